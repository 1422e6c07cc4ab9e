/*
 * Binds each JoinMember into a row showing an avatar and a nickname, plus two markers. An award
 * label shows when awardStatus is 1, and tvMemberId shows on the row whose member id matches the
 * one set through setMemberId.
 */
package com.galrirex.sjds.module.groupbuy.lucky.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.product.JoinMember;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.galrirex.yrkm.R;

public class LuckyMemberAdapter extends BaseQuickAdapter<JoinMember, BaseViewHolder> {
    public LuckyMemberAdapter() {
        super(R.layout.item_lucky_group_mumber);
    }

    /**
     * Starts empty. setMemberId changes only rows bound after the call, so call it before setting
     * data or refresh the list afterwards.
     */
    String memberId = "";

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    protected void convert(BaseViewHolder holder, JoinMember entity) {

        // The avatar is loaded only for entries that have a member id; otherwise it is cleared.
        if (!TextUtils.isEmpty(entity.memberId))
            FrescoUtil.setImage((SimpleDraweeView) holder.getView(R.id.ivGroupAvatar), entity.avatar);
        else
            ((SimpleDraweeView) holder.getView(R.id.ivGroupAvatar)).setImageURI((String) null);
        holder.setText(R.id.tvGroupName, entity.nickName);
        holder.setVisible(R.id.tvAwardStatus, entity.awardStatus == 1);
        holder.setVisible(R.id.tvMemberId, entity.memberId.equals(memberId));
    }
}
