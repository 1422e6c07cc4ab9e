/*
 * Binds user rows with an avatar, a nickname, a fans/likes summary line and a follow button. The
 * button's selection and label depend on followStatus being 1. The button is only registered as a
 * child-click target, so the host listener does the following or unfollowing.
 */
package com.ralrano.adapter;

import android.widget.TextView;

import com.business.R;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralrano.entity.GraphicVideoArticleMemberHome;

/**
 * @Describe 用户列表
 */

public class GraphicVideoUserListAdapter extends BaseQuickAdapter<GraphicVideoArticleMemberHome, BaseViewHolder> {

    public GraphicVideoUserListAdapter() {
        super(R.layout.gv_adapter_user_list);
    }
    @Override
    protected void convert(BaseViewHolder helper, GraphicVideoArticleMemberHome item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivAvatar), item.avatar);
        helper.setText(R.id.tvNickname, item.nickname)
                .setText(R.id.tvFormat, String.format("粉丝：%s   获赞：%s", item.fanAmountFormat, item.likeAmountFormat));

        TextView tvFollowStatus = helper.getView(R.id.tvFollowStatus);
        tvFollowStatus.setSelected(item.followStatus == 1);
        tvFollowStatus.setText(item.followStatus == 1 ? "已关注" : "关注");
        helper.addOnClickListener(R.id.tvFollowStatus);

    }
}
