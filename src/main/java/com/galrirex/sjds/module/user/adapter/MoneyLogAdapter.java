/*
 * Shows one coin log entry per row: type, time and amount.
 */
package com.galrirex.sjds.module.user.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.business.sjds.entity.CoinLog;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

public class MoneyLogAdapter extends BaseQuickAdapter<CoinLog,BaseViewHolder> {
    public MoneyLogAdapter() {
        super(R.layout.item_money_log);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinLog item) {
        holder.setText(R.id.tvName,item.typeDesc)
                .setText(R.id.tvDate, DateUtils.millis2String(item.createDate))
                .setText(R.id.tvPrice, ConvertUtil.cent2yuanNoZero(item.money,item.coinDecimal,true));
        // The price view also receives the raw money value, so its appearance can follow the sign.
        UiView.setSymbol(item.money,(TextView) holder.getView(R.id.tvPrice),mContext);

    }
}
