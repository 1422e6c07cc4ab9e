/*
 * Plain record of a region's long assignableSum, with coin, rule and region ids and a decimal
 * count.
 */
package com.galrirex.sjds.entity.user;

public class ShareRegionProfit {
    public long assignableSum;
    public int regionType;
    public int coinType;
    public String coinTypeDesc;
    public String ruleId;
    public String regionId;
    public int decimal;
}
