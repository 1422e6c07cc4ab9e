/*
 * Plain record of one region profit log: its ids, order code, long profit and time, and decimal
 * count.
 */
package com.galrirex.sjds.entity.user;

/**
 * 区级代理区域利润详情
 */
public class RegionProfitDetail {
    public String logId;
    public String regionId;
    public String orderCode;
    public int regionType;
    public int coinType;
    public long profit;
    public long createDate;
    public int sortIndex;
    public int decimal;
}
