package com.galrirex.sjds.entity.base;

public class SchoolCategory {
    public String categoryId;
    public String title;
    public String intro;
    public String iconUrl;
}
