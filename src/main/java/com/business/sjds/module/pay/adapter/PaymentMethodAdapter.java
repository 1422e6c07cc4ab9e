/*
 * Binds each Payment to an item_payment row: loads its icon, checks butPay from item.bo and shows
 * its name. Once setStatBasic has supplied a StatBasic, payType 15 rows add shopGold and payType 1
 * rows add money as an available amount formatted by ConvertUtil.centToCurrency.
 */
package com.business.sjds.module.pay.adapter;

import com.business.R;
import com.galrirex.sjds.entity.user.Payment;
import com.business.sjds.entity.user.StatBasic;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 支付方式
 */
public class PaymentMethodAdapter extends BaseQuickAdapter<Payment, BaseViewHolder> {

    /**
     * Stays null until setStatBasic is called; while null, every row shows only the payment name.
     */
    StatBasic statBasic;

    public PaymentMethodAdapter() {
        super(R.layout.item_payment);
    }

    @Override
    protected void convert(BaseViewHolder helper, Payment item) {
        // Clicks on butPay reach the adapter's child-click listener, not a handler set here.
        helper.addOnClickListener(R.id.butPay);

        SimpleDraweeView iconUrl = helper.getView(R.id.ivPay);
        FrescoUtil.setImage(iconUrl, item.iconUrl);
        helper.setChecked(R.id.butPay, item.bo);
        StringBuffer buffer = new StringBuffer();
        buffer.append(item.name);
        if (statBasic != null) {
            // Other payTypes get no amount. For example, payType 1 with money as the input appends
            // " (当前可用:" plus the centToCurrency result.
            if (item.payType == 15) {
                buffer.append(String.format(" (当前可用:%s)", ConvertUtil.centToCurrency(mContext, statBasic.shopGold)));
            } else if (item.payType == 1) {
                buffer.append(String.format(" (当前可用:%s)", ConvertUtil.centToCurrency(mContext, statBasic.money)));
            }
        }

        helper.setText(R.id.tvPayName, buffer.toString());
    }

    public void setStatBasic(StatBasic statBasic) {
        this.statBasic = statBasic;
        // Redraws every row, so amounts appear on rows already shown when the StatBasic arrives.
        notifyDataSetChanged();
    }
}
