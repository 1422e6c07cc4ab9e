package com.business.sjds.entity.base;

import com.galrirex.sjds.entity.base.SchoolBannerItem;
import com.galrirex.sjds.entity.base.SchoolCategory;

import java.util.List;

public class School {
    public String title;
    public List<SchoolBannerItem> bannerList;
    public List<SchoolCategory> categoryList;
}
