package com.galrirex.sjds.entity.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Each key equals its field name; holds cover video, images, service entries and content.
 */
public class PropertyExt {
    @SerializedName("coverVideoUrl")
    public String coverVideoUrl;
    @SerializedName("images")
    public List<String> images;
    @SerializedName("coverVideoThumb")
    public String coverVideoThumb;
    @SerializedName("productId")
    public String productId;
    @SerializedName("serviceInfo")
    public List<ExtValue> serviceInfo;
    @SerializedName("content")
    public String content;

}
