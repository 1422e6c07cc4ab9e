package com.galrirex.sjds.entity.product;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.business.sjds.entity.User;

import java.util.List;

public class ProductComment implements MultiItemEntity {
    public String id;
    public String thumb;
    public String content;
    public List<String> images;
    public String videoUrl;
    public String videoSnapshot;
    public int status;
    public long replyDate;
    public String properties;
    // 是否有追评
    public int hasAppendComment;
    public long createDate;
    public String productName;
    /**
     * Per-aspect scores for this comment.
     */
    public CommentScore commentScore;
    // 商家回复
    public String reply;
    /**
     * Follow-up content; hasAppendComment above is the separate int flag for it.
     */
    public AppendComment appendComment;
    public String statusDesc;
    public String skuName;
    public User member;

    public ProductComment() {
    }


    /**
     * Always 0, so every comment uses one adapter view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
