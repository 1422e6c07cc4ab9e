/*
 * Shows one shopping-gold record per row: status, amount, time and type.
 */
package com.galrirex.sjds.module.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.ShopGold;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

public class ShoppingMoneyFragmentAdapter extends BaseQuickAdapter<ShopGold,BaseViewHolder> {
    public ShoppingMoneyFragmentAdapter() {
        // Uses the same row layout as IncomeFragmentAdapter, so both fill the same view ids.
        super(R.layout.item_income_fragment);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopGold item) {
        // The amount is read from shopGold, and the last line shows typeDesc where the income list
        // shows profitName.
        holder.setText(R.id.tvStatusDesc, String.format("类型：%s",item.statusDesc))
                .setText(R.id.tvProfitMoney,ConvertUtil.cent2yuanNoZeroSymbol(item.shopGold))
                .setText(R.id.tvCreateDate,String.format("时间：%s", DateUtils.millis2String(item.createDate)))
                .setText(R.id.tvProfitName,item.typeDesc);

    }
}
