/*
 * Fills one row of the partner order profit list: status text, earned profit against its cap,
 * product name, and an HTML block holding the order code and the order time.
 */
package com.galrirex.sjds.module.micropartner.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.MicroPartnerOrderProfit;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

public class MicroPartnerOrderFragmentAdapter extends BaseQuickAdapter<MicroPartnerOrderProfit, BaseViewHolder> {

    public MicroPartnerOrderFragmentAdapter() {
        super(R.layout.item_fragment_micro_partner_order);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MicroPartnerOrderProfit item) {
        // Profit and maxProfit are converted separately and joined with a slash; if the
        // conversions give 12 and 50, the text reads 12/50.
        baseViewHolder.setText(R.id.tvStatusDesc, item.statusDesc)
                .setText(R.id.tvProfitToMaxProfit, String.format("%s/%s", ConvertUtil.cent2yuanNoZero(item.profit), ConvertUtil.cent2yuanNoZero(item.maxProfit)))
                .setText(R.id.tvSkuName, item.skuName)
                .setText(R.id.tvOrderDes, Html.fromHtml(
                        String.format("<font color='#999999'>订单号：</font>%s<br>" +
                                        "<font color='#999999'>下单：</font>%s",
                                item.orderCode,
                                DateUtils.millis2String(item.addOrderDate)
                        )
                ));
    }
}
