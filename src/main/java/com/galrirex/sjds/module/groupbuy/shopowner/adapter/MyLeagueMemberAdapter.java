/*
 * Renders each StoreGroupMemberLower as an item_my_league_member row: avatar, level name,
 * nickname, the lowerPhone value under the department label, and the creation date. A status view
 * is shown only when status is 0, and it is registered as a child click target so its taps are
 * reported separately from the row.
 */
package com.galrirex.sjds.module.groupbuy.shopowner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.user.StoreGroupMemberLower;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

public class MyLeagueMemberAdapter extends BaseQuickAdapter<StoreGroupMemberLower,BaseViewHolder> {


    public MyLeagueMemberAdapter() {
        super(R.layout.item_my_league_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGroupMemberLower item) {

        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivAvatar),item.lowerAvatar);
        helper.setText(R.id.tvLowerLevelName,item.lowerLevelName);
        helper.setText(R.id.tvLowerUserName,item.lowerNickName);
        helper.setText(R.id.tvDepartment,String.format("所在部门：%s",item.lowerPhone));
        helper.setText(R.id.tvDateDesc, DateUtils.millis2String(item.createDate));
        // Only status 0 shows the status view; any other value hides it.
        helper.setVisible(R.id.tvStatus,item.status ==0);
        // Lets the adapter's item-child click listener receive taps on the status view.
        helper.addOnClickListener(R.id.tvStatus);
    }
}
