/*
 * A title with banner and category lists; serializing it works only if the list items are
 * Serializable too.
 */
package com.business.sjds.entity.base;

import com.galrirex.sjds.entity.base.SchoolBannerItem;
import com.galrirex.sjds.entity.base.SchoolCategory;

import java.io.Serializable;
import java.util.List;

public class School implements Serializable {
    public String title;
    public List<SchoolBannerItem> bannerList;
    public List<SchoolCategory> categoryList;
}
