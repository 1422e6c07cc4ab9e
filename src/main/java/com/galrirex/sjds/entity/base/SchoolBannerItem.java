package com.galrirex.sjds.entity.base;

public class SchoolBannerItem {
    public String banner;
}
