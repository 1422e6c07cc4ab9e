/*
 * Binds one profit-return detail record to a list row: the record's coin type description, its
 * profit date formatted from milliseconds, and its profit money converted by ConvertUtil with the
 * record's own decimal setting, behind a fixed text prefix.
 */
package com.galrirex.sjds.module.micropartner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.MicroPartnerOrderProfitDetail;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

public class MicroPartnerOrderDetailsAdapter extends BaseQuickAdapter<MicroPartnerOrderProfitDetail, BaseViewHolder> {

    public MicroPartnerOrderDetailsAdapter() {
        super(R.layout.item_micro_partner_order_detail);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MicroPartnerOrderProfitDetail item) {
        // The money conversion passes the record's decimal field, so each row can use its own
        // precision.
        baseViewHolder.setText(R.id.tvAliasName, item.coinTypeDesc)
                .setText(R.id.tvProfitDate, DateUtils.millis2String(item.profitDate))
                .setText(R.id.tvProfitMoney, "返还"+ConvertUtil.cent2yuanNoZero(item.profitMoney,item.decimal));

    }
}
