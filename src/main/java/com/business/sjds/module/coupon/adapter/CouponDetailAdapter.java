/*
 * Uses the item_item row layout and writes each entity's name and content into tvName and
 * tvContent; rows appear once the owner hands data to the base adapter.
 */
package com.business.sjds.module.coupon.adapter;

import com.business.R;
import com.business.sjds.entity.CouponDetailEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The coupon's details as name and content rows.
 */
public class CouponDetailAdapter extends BaseQuickAdapter<CouponDetailEntity, BaseViewHolder> {

    /**
     * No data list is passed, so the adapter starts empty.
     */
    public CouponDetailAdapter() {
        super(R.layout.item_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponDetailEntity item) {
        helper.setText(R.id.tvName, item.name)
                .setText(R.id.tvContent, item.content);
    }
}
