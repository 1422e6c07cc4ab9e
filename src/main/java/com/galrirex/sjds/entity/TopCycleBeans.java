package com.galrirex.sjds.entity;

/**
 * One cycle's entry, with its date, status text and a money amount in coinType.
 */
public class TopCycleBeans {
    public int cycleType;//4.年度
    public long cycleDate;
    public String cycleDateDesc;
    public String statusDesc;
    public int coinType;
    public long money;
    public int coinDecimal;
}
