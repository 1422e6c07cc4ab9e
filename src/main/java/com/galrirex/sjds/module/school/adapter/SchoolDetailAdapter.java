/*
 * Renders comments in the view_item_comment layout: avatar, nickname, formatted creation date and
 * text, plus a reply block that depends on replyStatus.
 */
package com.galrirex.sjds.module.school.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.entity.base.CommentItem;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

public class SchoolDetailAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {

    public SchoolDetailAdapter() {
        super(R.layout.view_item_comment);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentItem item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivAvatar), item.headImage);
        // createDate here and replyDate below are both turned into text by
        // DateUtils.getDateString.
        helper.setText(R.id.tvName, item.nickName).setText(R.id.tvTime, DateUtils.getDateString(item.createDate)).setText(R.id.tvContent, item.content);
        ((LinearLayout) helper.getView(R.id.llReply)).setVisibility(item.replyStatus == 0 ? View.GONE : View.VISIBLE);
        // Reply time and text are set only when replyStatus is 1.
        if (item.replyStatus == 1) {
            ((TextView) helper.getView(R.id.tvReplyTime)).setText(DateUtils.getDateString(item.replyDate));
            ((TextView) helper.getView(R.id.tvReply)).setText(item.reply);
        }
    }
}
