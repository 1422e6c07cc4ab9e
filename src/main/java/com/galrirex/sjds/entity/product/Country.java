/*
 * Country name, English name and icon, bound to JSON keys by Gson and starting as empty strings.
 */
package com.galrirex.sjds.entity.product;

import com.google.gson.annotations.SerializedName;

public class Country {
    @SerializedName("countryName")
    public String countryName = "";
    @SerializedName("countryNameEn")
    public String countryNameEn = "";
    @SerializedName("countryIcon")
    public String countryIcon = "";

}
