/*
 * Gson model of a treasure, holding its bonus totals and the ids that the list links use, and a
 * nested model for each payout.
 */
package com.business.sjds.module.loveloot.bean;

import com.google.gson.annotations.SerializedName;

public class LuckGroupTreasure {

    /**
     * LoveLootAdapter passes this to the payment-detail screen.
     */
    @SerializedName("connectId")
    public int connectId;
    /**
     * LoveLootAdapter sends this to the waiting-users screen.
     */
    @SerializedName("activityId")
    public String activityId;
    @SerializedName("title")
    public String title;
    /**
     * Together with sendBonus, this is held in the smallest unit and turned into display text with
     * decimal.
     */
    @SerializedName("bonus")
    public long bonus;
    @SerializedName("sendBonus")
    public long sendBonus;
    @SerializedName("decimal")
    public int decimal;

    /**
     * One payout of a treasure.
     */
    public static class DataBean {
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("profit")
        public long profit;
        @SerializedName("decimal")
        public int decimal;
        @SerializedName("createDate")
        public long createDate;
    }
}
