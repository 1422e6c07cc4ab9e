/*
 * Lists group members with avatar and nickname. It marks award winners and the one member whose id
 * matches the id set on the adapter.
 */
package com.business.sjds.module.groupbuy.lucky.adapter;

import android.net.Uri;
import android.text.TextUtils;

import com.business.R;
import com.galrirex.sjds.entity.product.JoinMember;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class LuckyMemberAdapter extends BaseQuickAdapter<JoinMember, BaseViewHolder> {
    /**
     * Compared with each item's memberId to show the tvMemberId marker. By default it matches only
     * items whose memberId is also empty.
     */
    String memberId = "";
    /**
     * Defaults to 1, the only value for which the award label can appear.
     */
    int activityType = 1;


    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public LuckyMemberAdapter() {
        super(R.layout.item_lucky_group_mumber);
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinMember item) {
        // The avatar is loaded only for members that have a memberId; otherwise it is cleared.
        if(!TextUtils.isEmpty(item.memberId)) {
            FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivGroupAvatar), item.avatar);
        } else {
            ((SimpleDraweeView) helper.getView(R.id.ivGroupAvatar)).setImageURI((Uri) null);
        }
        // A null memberId hides the marker instead of calling equals. An awardStatus of 1 shows
        // the award label only while activityType is 1.
        helper.setText(R.id.tvGroupName, item.nickName)
                .setVisible(R.id.tvAwardStatus,item.awardStatus==1&&activityType==1)
                .setVisible(R.id.tvMemberId,memberId!=null?memberId.equals(item.memberId):false);

    }
}
