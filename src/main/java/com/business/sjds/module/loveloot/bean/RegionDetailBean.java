/*
 * Gson model of one region and its rewards, with one entry per coin type in data.
 */
package com.business.sjds.module.loveloot.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegionDetailBean {

    @SerializedName("regionId")
    public String regionId;
    @SerializedName("regionName")
    public String regionName;
    /**
     * Each entry holds one coin type's totals for this region.
     */
    @SerializedName("data")
    public List<RegionDetailDataBean> data;

    public static class RegionDetailDataBean {
        /**
         * Profits are sent as text holding whole cents.
         */
        @SerializedName("totalProfit")
        public String totalProfit;
        @SerializedName("sendProfit")
        public String sendProfit;
        @SerializedName("unSendProfit")
        public String unSendProfit;
        @SerializedName("coinType")
        public int coinType;
        /**
         * The number of decimal places used to turn the profit strings into display amounts.
         */
        @SerializedName("coinDecimal")
        public int coinDecimal;
        @SerializedName("coinAliasName")
        public String coinAliasName;
    }
}
