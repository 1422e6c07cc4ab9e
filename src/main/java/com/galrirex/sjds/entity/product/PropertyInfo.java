package com.galrirex.sjds.entity.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product property: its name and its list of values, with JSON keys fixed by SerializedName.
 */
public class PropertyInfo {
    @SerializedName("name")
    public String name;
    @SerializedName("values")
    public List<PropertyInfoValues> values;
}
