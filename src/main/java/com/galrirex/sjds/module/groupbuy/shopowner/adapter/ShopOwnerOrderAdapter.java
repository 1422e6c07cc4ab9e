/*
 * Renders each StoreGroupMemberGroup as a group-buy card. The card shows the needed head count as
 * "N人团", a status description, and a grid with one inflated cell per joined member. It also shows
 * an update date, visible only when status is 2. The grid is emptied before each refill because
 * holders are reused, and setMember adds exactly one cell per list entry.
 */
package com.galrirex.sjds.module.groupbuy.shopowner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.product.JoinMember;
import com.galrirex.sjds.entity.user.StoreGroupMemberGroup;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

public class ShopOwnerOrderAdapter extends BaseQuickAdapter<StoreGroupMemberGroup,BaseViewHolder> {
    public ShopOwnerOrderAdapter() {
        super(R.layout.item_shop_owner_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGroupMemberGroup item) {

        helper.setText(R.id.tvJoinGroup,String.format("%s人团",item.groupNeedNumber))
                .setText(R.id.tvStatusDesc,item.statusDesc);
        GridLayout listGridLayout = helper.getView(R.id.listGridLayout);
        // A reused holder still holds the previous item's member cells; without clearing, cells
        // would pile up on every bind.
        listGridLayout.removeAllViews();
        // Cells are added in list order, one per entry, null entries included.
        for (int i = 0;i<item.joinMember.size();i++){
            setMember(listGridLayout,item.joinMember.get(i));
        }
        helper.setText(R.id.tvUpdateDate, DateUtils.millis2String(item.updateDate));
            // The date text is set on every row but shown only when status is 2.
            helper.setVisible(R.id.tvUpdateDate,item.status == 2);


    }
    private void setMember(GridLayout listGridLayout, JoinMember item) {
        // Inflated without a parent; the GridLayout gives it layout params when addView attaches
        // it.
        View addView = LayoutInflater.from(mContext).inflate(R.layout.view_group_joinmember,null);
        // A null member still gets a blank cell, so later members keep the same grid positions as
        // in the list.
        if (item == null){
            listGridLayout.addView(addView);
            return;
        }

        SimpleDraweeView ivGroupAvatar1 = (SimpleDraweeView) addView.findViewById(R.id.ivGroupAvatar1);
        // Avatar and nickname are filled only when the cell layout has ivGroupAvatar1; otherwise
        // the cell is added unfilled.
        if(ivGroupAvatar1!=null){
            FrescoUtil.setImage(ivGroupAvatar1,item.orderMemberAvatar);
            ((TextView)addView.findViewById(R.id.tvGroupName1)).setText(item.orderMemberNickName);
        }

        listGridLayout.addView(addView);
    }
}
