/*
 * Plain record of one score task read through Gson, holding counts, status and long start and end
 * times.
 */
package com.galrirex.sjds.entity.user;

import com.google.gson.annotations.SerializedName;

public class ScoreTask {
    /**
     * Each key equals its field name; the annotations keep the JSON keys fixed if a field is
     * renamed.
     */
    @SerializedName("name")
    public String name;
    @SerializedName("number")
    public int number;
    @SerializedName("type")
    public int type;
    @SerializedName("desc")
    public String desc;
    @SerializedName("activityId")
    public String activityId;
    @SerializedName("status")
    public int status;//是否完成:0.未完成 1.已完成
    @SerializedName("finishNumber")
    public int finishNumber;//完成次数
    @SerializedName("icon")
    public String icon;
    @SerializedName("startDate")
    public long startDate;
    @SerializedName("endDate")
    public long endDate;
}
