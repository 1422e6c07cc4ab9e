/*
 * Plain result holder with a status flag and message and data strings.
 */
package com.galrirex.sjds.entity.user;

public class CoinExchangeMoney {
    public String message;
    public String data;
    public boolean status;

}
