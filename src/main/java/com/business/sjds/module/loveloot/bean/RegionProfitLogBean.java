/*
 * Gson model of one row in a region's profit log.
 */
package com.business.sjds.module.loveloot.bean;

import com.google.gson.annotations.SerializedName;

public class RegionProfitLogBean {
    @SerializedName("title")
    public String title;
    /**
     * Held in the smallest unit and scaled by coinDecimal for display.
     */
    @SerializedName("profit")
    public long profit;
    @SerializedName("coinDecimal")
    public int coinDecimal;
    @SerializedName("status")
    public int status;//1.已到账
    /**
     * Epoch millis, shown by RegionDetailsActivity as yyyy-MM-dd HH:mm.
     */
    @SerializedName("createDate")
    public long createDate;
}
