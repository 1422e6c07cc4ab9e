/*
 * One service entry with icon, id, title, content and an int sort index, each bound by Gson to the
 * JSON key of the same name.
 */
package com.galrirex.sjds.entity.product;

import com.google.gson.annotations.SerializedName;

public class ExtValue {
    @SerializedName("serviceIcon")
    public String serviceIcon;
    @SerializedName("serviceId")
    public String serviceId;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("sortIndex")
    public int sortIndex;
}
