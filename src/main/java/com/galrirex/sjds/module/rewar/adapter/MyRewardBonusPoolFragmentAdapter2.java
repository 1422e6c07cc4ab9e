/*
 * Renders one bonus pool cycle: its date text and either a status text or a money amount.
 */
package com.galrirex.sjds.module.rewar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.SalePoolCycleBeans;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

public class MyRewardBonusPoolFragmentAdapter2 extends BaseQuickAdapter<SalePoolCycleBeans, BaseViewHolder> {

    int decimal = 2;

    public MyRewardBonusPoolFragmentAdapter2() {
        super(R.layout.item_fragmnet_bonus_pool_bean);
    }

    public void setDecimal(int decimal) {
        this.decimal = decimal;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalePoolCycleBeans item) {
        // Status 0 shows statusDesc in place of the amount; any other status shows the coin type's
        // symbol followed by profit, formatted with the decimal set by the parent adapter, or 2 by
        // default.
        helper.setText(R.id.tvDateDesc, item.dateDesc).setText(R.id.tvProfitSum, item.status == 0 ? item.statusDesc : UiView.getMoneySymbolShow(item.coinType, 1) + ConvertUtil.cent2yuanNoZero(item.profit, decimal));
    }
}
