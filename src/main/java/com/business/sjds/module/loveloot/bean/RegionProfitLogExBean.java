/*
 * Gson-mapped profit summary: total, sent and unsent amounts as longs plus coinDecimal, each read
 * from the JSON key of the same name.
 */
package com.business.sjds.module.loveloot.bean;

import com.google.gson.annotations.SerializedName;

public class RegionProfitLogExBean {
    @SerializedName("totalProfit")
    public long totalProfit;
    @SerializedName("sendProfit")
    public long sendProfit;
    @SerializedName("unSendProfit")
    public long unSendProfit;
    @SerializedName("coinDecimal")
    public int coinDecimal;
}
