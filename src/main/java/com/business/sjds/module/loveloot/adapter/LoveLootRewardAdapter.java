/*
 * Renders each DataBeans item as one row showing its coin name and its profit, converted by
 * ConvertUtil.cent2yuanNoZero using the item's decimal field.
 */
package com.business.sjds.module.loveloot.adapter;

import com.business.R;
import com.business.sjds.entity.DataBeans;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LoveLootRewardAdapter extends BaseQuickAdapter<DataBeans, BaseViewHolder> {

    public LoveLootRewardAdapter() {
        super(R.layout.item_get_love_loot_reward);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBeans item) {
        helper.setText(R.id.tvMoneyRegion, item.coinName)
                .setText(R.id.tvMoneyValue, ConvertUtil.cent2yuanNoZero(item.profit, item.decimal));
    }
}
