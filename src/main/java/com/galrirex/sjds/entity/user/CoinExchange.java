/*
 * Plain record that pairs a coin type and alias with a long amount and a decimal count.
 */
package com.galrirex.sjds.entity.user;

public class CoinExchange {
    public String aliasName;
    public int coinType;
    public long money;
    public int decimal;
}
