/*
 * Serializable holder, mapped by Gson key names, for a coin type with its name, decimal count, a
 * title and a long profit value.
 */
package com.business.sjds.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataBeans implements Serializable {
    @SerializedName("coinType")
    public int coinType;//币种类型
    @SerializedName("coinName")
    public String coinName;//币种名称
    @SerializedName("decimal")
    public int decimal;//小数点
    @SerializedName("title")
    public String title;
    @SerializedName("profit")
    public long profit;
}
