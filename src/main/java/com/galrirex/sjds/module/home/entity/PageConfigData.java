/*
 * Carries the display and navigation settings of one entry: image, colours, label text, and an
 * event with its target and url, each read from the JSON key of the same name.
 */
package com.galrirex.sjds.module.home.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageConfigData implements Serializable {
    @SerializedName("image")
    public String image;
    @SerializedName("key")
    public String key;
    @SerializedName("color")
    public String color;
    @SerializedName("background")
    public String background;
    @SerializedName("label")
    public String label;
    @SerializedName("event")
    public String event;
    @SerializedName("target")
    public String target;
    @SerializedName("url")
    public String url;
    @SerializedName("icon")
    public String icon;
    @SerializedName("activityColor")
    public String activityColor;
    @SerializedName("navigationColor")
    public String navigationColor;
}
