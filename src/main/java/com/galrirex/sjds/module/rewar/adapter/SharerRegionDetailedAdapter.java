/*
 * Renders one regional profit record: order code and formatted time on two lines, and the profit
 * amount, whose view UiView.setSymbol then adjusts.
 */
package com.galrirex.sjds.module.rewar.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.RegionProfitDetail;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

public class SharerRegionDetailedAdapter extends BaseQuickAdapter<RegionProfitDetail, BaseViewHolder> {

    public SharerRegionDetailedAdapter() {
        super(R.layout.item_sharer_region_detailed);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionProfitDetail item) {
        // The "\n" puts order number and time on two lines of one TextView.
        helper.setText(R.id.tvContent, String.format("订单号：%s\n时间：%s",item.orderCode, DateUtils.millis2String(item.createDate)))
                .setText(R.id.tvMoney, ConvertUtil.cent2yuanNoZero(item.profit,item.decimal,1));
        // Gets the raw profit and the same TextView after its text has been set above.
        UiView.setSymbol(item.profit,(TextView) helper.getView(R.id.tvMoney),mContext);
    }
}
