/*
 * Gson-mapped popup settings: event, first limit, media type and URL, show status and target;
 * event starts as an empty string, the other fields take Java defaults.
 */
package com.business.sjds.module.loveloot.bean;

import com.google.gson.annotations.SerializedName;

public class LevelPopupBean {

    @SerializedName("event")
    public String event= "";
    @SerializedName("firstLimit")
    public int firstLimit;
    @SerializedName("mediaType")
    public int mediaType;
    @SerializedName("mediaUrl")
    public String mediaUrl;
    @SerializedName("showStatus")
    public int showStatus;
    @SerializedName("target")
    public String target;

}
