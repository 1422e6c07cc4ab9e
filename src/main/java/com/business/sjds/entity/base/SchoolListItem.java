/*
 * Course list item usable in a multi-type BaseQuickAdapter list, carrying course text, image and
 * audio URLs, a PropertySkus, counters, status and timestamps.
 */
package com.business.sjds.entity.base;

import com.business.sjds.entity.product.PropertySkus;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SchoolListItem implements MultiItemEntity, Serializable {

    public String courseId;
    public String authorId;
    public String title;
    public String intro;
    public String content;
    public int courseType;
    public String thumbUrl;
    public int audioSecond;
    public String audioUrl;
    public String categoryId;
    public int likeStatus;
    public String audioBackground;
    public PropertySkus sku;
    public int status;
    public long createDate;
    public long updateDate;
    public int deleteFlag;
    public int browseCount;
    public int commentCount;
    public int favCount;
    public List<String> courseImages;

    /**
     * The item type is courseType unchanged, so rows with different courseType values become
     * different view types, e.g. courseType 2 gives item type 2.
     */
    @Override
    public int getItemType() {
        return courseType;
    }
}
