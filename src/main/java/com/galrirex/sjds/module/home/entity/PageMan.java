/*
 * Describes a configured page as received in JSON: its identifiers, a numeric type with its
 * description, a name, and the list of PageConfig components that make up the page.
 */
package com.galrirex.sjds.module.home.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PageMan implements Serializable {
    @SerializedName("pageId")
    public String pageId;
    @SerializedName("configId")
    public String configId;
    @SerializedName("type")
    public int type;
    @SerializedName("typeDesc")
    public String typeDesc;
    @SerializedName("pageName")
    public String pageName;
    @SerializedName("config")
    public List<PageConfig> config;

}
