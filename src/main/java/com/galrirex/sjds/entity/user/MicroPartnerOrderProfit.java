/*
 * Plain record of one order's profit rule row, with profit and maxProfit as ints and its sequence,
 * status and long dates.
 */
package com.galrirex.sjds.entity.user;

public class MicroPartnerOrderProfit {
    public String ruleId;
    public long addOrderDate;
    public String orderCode;
    public String skuName;
    public int profit;
    public int maxProfit;
    public int sequence;
    public int status;
    public String statusDesc;
    public long endDate;
}
