/*
 * Binds one coin list row: the amount text comes from item.getMoney() and the label from
 * aliasName. The rows have no clicks or state and show exactly what the list holds.
 */
package com.galrirex.sjds.module.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.yrkm.R;

public class MyCoinListAdapter extends BaseQuickAdapter<CoinList, BaseViewHolder> {
    public MyCoinListAdapter() {
        super(R.layout.item_fragment_my_coin);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoinList item) {
        helper.setText(R.id.tv, item.getMoney());
        helper.setText(R.id.tvAlias,item.aliasName);
    }
}
