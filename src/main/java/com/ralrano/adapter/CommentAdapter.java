/*
 * Binds each comment item into the gv_adapter_comment layout. It loads the avatar through Fresco
 * and fills in the nickname, the creation date (converted by DateUtils.millis2String) and the
 * text.
 */
package com.ralrano.adapter;

import com.business.R;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralrano.entity.GraphicVideoComment;

/**
 * @Describe 评论列表
 */

public class CommentAdapter extends BaseQuickAdapter<GraphicVideoComment, BaseViewHolder> {

    public CommentAdapter() {
        super(R.layout.gv_adapter_comment);
    }
    @Override
    protected void convert(BaseViewHolder helper, GraphicVideoComment item) {
        // The ivAvatar view must be a SimpleDraweeView for this cast to succeed, because
        // FrescoUtil.setImage takes that type.
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivAvatar), item.avatar);
        helper.setText(R.id.tvNickName, item.nickName)
                .setText(R.id.tvDate, DateUtils.millis2String(item.createDate))
                .setText(R.id.tvContent, item.content);

    }
}
