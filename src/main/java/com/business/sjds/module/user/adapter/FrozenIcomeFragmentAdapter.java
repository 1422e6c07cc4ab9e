/*
 * Renders each frozen-income log entry as a list row showing its status text, the amount, its time
 * and its type. Each row uses its own decimal setting for the amount and then has a sign style
 * applied from the raw money value.
 */
package com.business.sjds.module.user.adapter;

import android.widget.TextView;

import com.business.R;
import com.galrirex.sjds.entity.user.CoinFreezeLog;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FrozenIcomeFragmentAdapter extends BaseQuickAdapter<CoinFreezeLog, BaseViewHolder> {


    public FrozenIcomeFragmentAdapter() {
        super(R.layout.item_fragment_frozen_icome);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinFreezeLog item) {
        // The amount is formatted by ConvertUtil with the entry's own coinDecimal, so entries with
        // different decimal settings each display correctly.
        helper.setText(R.id.tvStatusDesc, String.format("%s", item.statusDesc))
                .setText(R.id.tvProfitMoney, ConvertUtil.cent2yuanNoZero(item.money, item.coinDecimal, true))
                .setText(R.id.tvCreateDate, String.format("时间：%s", DateUtils.millis2String(item.createDate)))
                .setText(R.id.tvProfitName, String.format("类型：%s", item.typeDesc));
        // Gets the raw money and the amount view, so it runs after the formatted text has been
        // set.
        UiView.setSymbol(item.money, (TextView) helper.getView(R.id.tvProfitMoney), mContext);

    }
}
