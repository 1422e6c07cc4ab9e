/*
 * Gson maps brandIcon, brandName and brandNameEn by these exact JSON keys, so renaming a field
 * keeps its mapping.
 */
package com.galrirex.sjds.entity.product;

import com.google.gson.annotations.SerializedName;

public class Brand {
    @SerializedName("brandIcon")
    public String brandIcon;
    @SerializedName("brandName")
    public String brandName;
    @SerializedName("brandNameEn")
    public String brandNameEn;


}
