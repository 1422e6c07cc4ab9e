/*
 * Shows one balance log entry per row: type, creation time and amount.
 */
package com.galrirex.sjds.module.user.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.Balance;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

public class CoinPuresLogAdapter extends BaseQuickAdapter<Balance,BaseViewHolder> {
    public CoinPuresLogAdapter() {
        super(R.layout.item_coin_pures_log);
    }

    @Override
    protected void convert(BaseViewHolder holder, Balance item) {
        // Labels are prefixed in Chinese ("类型：" type, "时间：" time); createDate goes through
        // DateUtils.millis2String.
        holder.setText(R.id.tvName, String.format("类型：%s",item.typeDesc))
                .setText(R.id.tvDate,String.format("时间：%s", DateUtils.millis2String(item.createDate)))
                .setText(R.id.tvPrice, ConvertUtil.cent2yuanNoZeroSymbol(item.money));
        // The price view receives both the formatted text above and the raw money value, so its
        // appearance can follow the sign.
        UiView.setSymbol(item.money,(TextView) holder.getView(R.id.tvPrice),mContext);

    }


}
