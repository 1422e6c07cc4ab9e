/*
 * Shows, per coin, a region reward's total, received and unreceived profit. Tapping a row opens
 * that coin's region detail through JumpUtil. The shop rule and region ids used for that jump are
 * fixed when the adapter is built and are the same for every row.
 */
package com.business.sjds.module.loveloot.adapter;

import android.view.View;

import com.business.R;
import com.business.sjds.module.loveloot.bean.RegionDetailBean;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 区域奖励明细Adapter
 *
 */
public class RegionRewardChildItemAdapter extends BaseQuickAdapter<RegionDetailBean.RegionDetailDataBean, BaseViewHolder> {

    String mShopRuleId;
    String mRegionId;

    public RegionRewardChildItemAdapter(List<RegionDetailBean.RegionDetailDataBean> data, String shopRuleId, String regionId) {
        super(R.layout.item_child_region_reward, data);
        this.mShopRuleId = shopRuleId;
        this.mRegionId = regionId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RegionDetailBean.RegionDetailDataBean item) {
        // The profit fields are strings parsed with Long.parseLong, so a null or non-numeric value
        // throws NumberFormatException while the row is bound.
        helper.setText(R.id.tvTotal, ConvertUtil.cent2yuanNoZero(Long.parseLong(item.totalProfit), item.coinDecimal))
                .setText(R.id.tvSendProfit, "已到账:" + ConvertUtil.cent2yuanNoZero(Long.parseLong(item.sendProfit), item.coinDecimal))
                .setText(R.id.tvUnSendProfit, "未到账:" + ConvertUtil.cent2yuanNoZero(Long.parseLong(item.unSendProfit), item.coinDecimal))
                .setText(R.id.tvName, item.coinAliasName);
        // The listener is set again on each bind, replacing the one from the row's previous item,
        // so a tap always uses the item currently shown.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.setRegionDetail(mContext, mShopRuleId, mRegionId, item.coinType);
            }
        });
    }

}
