/*
 * One material as listed in a category tab, with its author, counts and like state;
 * CommunityFragment opens its detail by libraryId. Being Serializable, it can be put into a Bundle
 * or Intent as a whole.
 */
package com.business.sjds.module.material.entity;

import com.business.sjds.entity.product.PropertySkus;

import java.io.Serializable;
import java.util.List;

public class MaterialLibraryItem implements Serializable {
    public String libraryId;
    public int type;//1.图片 其他.视频
    public String content;
    public List<String> libraryImages;
    public String mediaUrl;
    public String mediaImage;
    public PropertySkus sku;
    public String nickName;
    public String headImage;
    public long createDate;
    public int likeStatus;//1.已点赞
    public int likeCount;
    public int commentCount;
}
