/*
 * Fills each row of a list of joined group-buy entries from a JoinActivityInfo: the joiner's
 * avatar and nickname, how many members are still needed, and a countdown timer driven by the
 * entry's expiry.
 */
package com.galrirex.sjds.view.product.adapter;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.entity.order.JoinActivityInfo;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

public class GroupOrderAdapter extends BaseQuickAdapter<JoinActivityInfo, BaseViewHolder> {

    public GroupOrderAdapter(){
        super(R.layout.item_view_group_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinActivityInfo item) {

        FrescoUtil.setImage((SimpleDraweeView)helper.getView(R.id.ivGroupAvatar),item.avatar);
        helper.setText(R.id.ivGroupNickName,item.nickName)
                .setText(R.id.ivGroupNum,String.format("还差%s人,  剩余",item.joinMemberNum - item.payOrderNum));
        CountdownView countdownView = helper.getView(R.id.countdownView);
        // The countdown starts from the value DateUtils derives from expiresDate and is restarted
        // each time the row is bound.
        countdownView.start(DateUtils.getMillisToDate(item.expiresDate));
    }
}
