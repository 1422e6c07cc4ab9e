/*
 * Shows one frozen coin log entry per row: status, signed amount, time and type.
 */
package com.galrirex.sjds.module.user.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.CoinFreezeLog;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

public class FrozenIcomeFragmentAdapter extends BaseQuickAdapter<CoinFreezeLog,BaseViewHolder> {
    public FrozenIcomeFragmentAdapter() {
        super(R.layout.item_fragment_frozen_icome);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinFreezeLog item) {
        holder.setText(R.id.tvStatusDesc, String.format("%s",item.statusDesc))
                .setText(R.id.tvProfitMoney,(item.money<0?"-":"+")+ConvertUtil.cent2yuanNoZero(item.money,item.coinDecimal))
                .setText(R.id.tvCreateDate,String.format("时间：%s", DateUtils.millis2String(item.createDate)))
                .setText(R.id.tvProfitName,String.format("类型：%s", item.typeDesc));

        // The amount view also receives the raw money value, so its appearance can follow the
        // sign.
        UiView.setSymbol(item.money,(TextView) holder.getView(R.id.tvProfitMoney),mContext);
    }
}
