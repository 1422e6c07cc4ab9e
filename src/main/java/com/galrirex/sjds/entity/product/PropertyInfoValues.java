package com.galrirex.sjds.entity.product;

import com.google.gson.annotations.SerializedName;

/**
 * One property value and its selection status, read from the JSON keys value and status.
 */
public class PropertyInfoValues {
    @SerializedName("value")
    public String value;
    @SerializedName("status")
    public int status;//0.未选 1.选中 2.不可选
}
