/*
 * Renders one ranking reward cycle: its date text, an optional status label and the amount with
 * the coin type's symbol.
 */
package com.galrirex.sjds.module.rewar.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.TopCycleBeans;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

public class RandingRewardAdapter2 extends BaseQuickAdapter<TopCycleBeans, BaseViewHolder> {

    public RandingRewardAdapter2() {
        super(R.layout.adapter_randing_rewar2);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopCycleBeans item) {
        helper.setText(R.id.tvDateDesc, item.cycleDateDesc);
        helper.setText(R.id.tvStatusDesc, item.statusDesc);
        // TextUtils.isEmpty covers null as well, so missing status text hides the label.
        helper.setVisible(R.id.tvStatusDesc,!TextUtils.isEmpty(item.statusDesc));
        // Each item carries its own coinDecimal, so rows in one list can show different precision.
        helper.setText(R.id.tvProfitSum, String.format("%s%s", UiView.getMoneySymbolShow(item.coinType,1),ConvertUtil.cent2yuanNoZero(item.money, item.coinDecimal)));
    }
}
