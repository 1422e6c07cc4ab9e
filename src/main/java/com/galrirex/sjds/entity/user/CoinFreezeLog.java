/*
 * Plain record of one coin freeze log entry, holding its amount and the unfreeze schedule fields.
 */
package com.galrirex.sjds.entity.user;

public class CoinFreezeLog {
    public String logId;

    public String code;
    public long coinExtType;

    public long money;

    public int type;
    public String typeDesc;
    public int status;
    public String statusDesc;
    public long createDate;

    public int unfreezeTimes;
    public int unfreezeTimeType;
    public int unfreezeDay;
    /**
     * This is an int while money above is a long, so assigning money to it needs a narrowing cast.
     */
    public int unfreezeMoney;
    public int currentTimes;
    public int coinDecimal;
    public String unFreezeRuleDesc;
   public int coinType;
}
