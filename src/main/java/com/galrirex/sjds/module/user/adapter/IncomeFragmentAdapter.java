/*
 * Shows one profit record per row: status, amount, creation time and profit name.
 */
package com.galrirex.sjds.module.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.Profit;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

public class IncomeFragmentAdapter extends BaseQuickAdapter<Profit,BaseViewHolder> {
    public IncomeFragmentAdapter() {
        super(R.layout.item_income_fragment);
    }

    @Override
    protected void convert(BaseViewHolder holder, Profit item) {
        // Status and time get Chinese prefixes; the amount uses cent2yuanNoZeroSymbol, which takes
        // no precision argument.
        holder.setText(R.id.tvStatusDesc, String.format("类型：%s",item.statusDesc))
                .setText(R.id.tvProfitMoney,ConvertUtil.cent2yuanNoZeroSymbol(item.profitMoney))
                .setText(R.id.tvCreateDate,String.format("时间：%s", DateUtils.millis2String(item.createDate)))
                .setText(R.id.tvProfitName,item.profitName);

    }
}
