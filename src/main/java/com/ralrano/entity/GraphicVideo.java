/*
 * Data holder for one post as shown in the post lists. The list fragment creates these from the
 * paged article response. It implements the adapter library's multi-item interface, so the
 * singleColumn flag chooses the row layout. check marks the post for deletion while the list is in
 * edit mode.
 */
package com.ralrano.entity;

import com.business.sjds.entity.SingleColumnConfig;
import com.business.sjds.entity.product.PropertySkus;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GraphicVideo implements MultiItemEntity {
    public String articleId;
    public String topicId;
    public String title;
    public String content;
    public int type;
    public String mediaImage;//封面
    public String mediaUrl;//文件地址
    public String authorId;
    public int incSortIndex;
//    属性
    public SingleColumnConfig singleColumnConfig;
//    图集

    public List<String> imageList;
    public PropertySkus sku;
//    圈子

    public String topicTitle;

//    主页
    public long createDate;
    public String likeFormat;
    public String commentCountFormat;
    public String transferCountFormat;
//    列表
    public String authorNickname;
    public String authorAvatar;
    public int checkStatus;
    public String checkStatusDesc;
    public int sortIndex;
    public int status;
    public String statusDesc;
    public String likeCountFormat;
    public int likeCount;
    public int commentCount;
    public int transferCount;
    public int hotStatus;
    public int likeStatus;
    public int followStatus;
    public int recommendStatus;

//    圈子列表
    public int followCount;
    public int articleCount;
    public int joinCount;
    public String bgUrl;

    //单栏模式
    public int singleColumn = 0;
    //编辑状态，是否选中 删除
    public boolean check = false;

    /**
     * Returns the layout mode the list fragment wrote after loading: 1 when single-column mode is
     * on, 0 for the staggered grid. The default 0 is used if it was never set.
     */
    @Override
    public int getItemType() {
        return singleColumn;
    }
}
