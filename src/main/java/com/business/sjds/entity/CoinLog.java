/*
 * One coin log row: id, type text, a long amount with its coinDecimal, and a creation time.
 */
package com.business.sjds.entity;

public class CoinLog {
    public String logId;
    public String typeDesc;
    public long money;
    public int coinDecimal;
    public long createDate;
}
