/*
 * Catch-all holder for token, order totals, share and cloud names, and several status switches.
 * Fields marked @SerializedName use Gson keys identical to their field names, and the other fields
 * fall back to Gson's default name matching. Strings start empty and longs start at zero.
 */
package com.business.sjds.entity;

import com.google.gson.annotations.SerializedName;

public class BaseEntity {
    @SerializedName("token")
    public String token = "";
    @SerializedName("totalFee")
    public long totalFee = 0;

    @SerializedName("orderCode")
    public String orderCode = "";
    @SerializedName("totalProductMoney")
    public long totalProductMoney = 0;
    @SerializedName("totalQuantity")
    public long totalQuantity = 0;
    @SerializedName("minMoney")
    public long minMoney = 0;
    @SerializedName("payMinMoney")
    public long payMinMoney = 0;
    @SerializedName("shareCode")
    public String shareCode = "";
    @SerializedName("cloudName")
    public String cloudName = "";

    public int type;
    public String tradeNo;
    public String depositCode;
    public long createDate;
    public int hotTopicStatus;
    public String likeAmount;
    /**
     * Nested block of column status fields, left null until assigned.
     */
    public SingleColumnConfig singleColumnConfig;
    public int bannerShowStatus;
    public String shipmentId;
    public int categoryStatus;
    public int searchStatus;
    public int followStatus;
    public int mineStatus;
}
