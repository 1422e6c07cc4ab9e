/*
 * Binds each Payment into an item_payment row with its icon, a checked pay button and its name.
 * Once setStatBasic supplies balances, rows of pay type 15 or 1 also show an available amount,
 * formatted by ConvertUtil.centToCurrency.
 */
package com.galrirex.sjds.module.pay.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.user.Payment;
import com.business.sjds.entity.user.StatBasic;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.yrkm.R;

public class PaymentMethodAdapter extends BaseQuickAdapter<Payment, BaseViewHolder> {
    /**
     * Null until setStatBasic runs; while it is null, rows show names only.
     */
    StatBasic statBasic;
    public PaymentMethodAdapter() {
        super(R.layout.item_payment);
    }

    @Override
    protected void convert(BaseViewHolder helper, Payment item) {
        // Taps on butPay go to the adapter's item-child click listener, not to the row.
        helper.addOnClickListener(R.id.butPay);
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivPay), item.iconUrl);

        helper.setChecked(R.id.butPay, item.bo);
        StringBuffer sb = new StringBuffer();
        sb.append(item.name);
        if (statBasic!=null) {
            // Type 15 appends shopGold and type 1 appends money, in the form "name (当前可用:amount)".
            // Any other type shows the bare name.
            if (item.payType == 15) {
                sb.append(String.format(" (当前可用:%s)", ConvertUtil.centToCurrency(mContext, statBasic.shopGold)));
            }else  if (item.payType == 1) {
                sb.append(String.format(" (当前可用:%s)", ConvertUtil.centToCurrency(mContext, statBasic.money)));
            }
        }

        helper.setText(R.id.tvPayName, sb.toString());

    }

    public void setStatBasic(StatBasic statBasic) {
        this.statBasic = statBasic;
        // Rebinds every row so the new balances appear.
        notifyDataSetChanged();
    }
}
