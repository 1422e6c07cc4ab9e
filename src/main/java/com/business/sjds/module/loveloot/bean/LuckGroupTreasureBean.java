/*
 * Gson-mapped reward payload: a total profit that the reward dialog formats using the decimal
 * precision field, plus the list of individual profit entries.
 */
package com.business.sjds.module.loveloot.bean;

import com.business.sjds.entity.DataBeans;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LuckGroupTreasureBean {

    @SerializedName("totalProfit")
    public long totalProfit;

    @SerializedName("decimal")
    public int decimal;

    @SerializedName("profitList")
    public List<DataBeans> profitList;
}
