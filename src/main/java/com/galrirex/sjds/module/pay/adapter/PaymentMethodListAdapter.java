/*
 * Binds each Payment into a payment-method row with its icon, name and selected state. The row is
 * greyed out or coloured by status. Only pay type 2 rows show a recharge link, and a tap on it
 * passes the row's payType to the OnClickListener the caller set. Types 2 and 13 show the tip
 * text.
 */
package com.galrirex.sjds.module.pay.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.user.Payment;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.galrirex.yrkm.R;

public class PaymentMethodListAdapter extends BaseQuickAdapter<Payment, BaseViewHolder> {
    public PaymentMethodListAdapter() {
        super(R.layout.item_payment_method_list);
    }

    /**
     * Optional; while it is null, taps on the recharge link do nothing.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Payment item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivHead), item.iconUrl);
        TextView tvTitle = helper.getView(com.sobot.chat.R.id.tvTitle);
        TextView tvTip = helper.getView(R.id.tvTip);
        LinearLayout llItem = helper.getView(R.id.ll);
        tvTitle.setText(item.name);
        // item.bo marks the chosen method. It sets the row's selected state and, for status 1, its
        // background.
        llItem.setSelected(item.bo);
        // The listener is set again on every bind so it captures the current item, and a recycled
        // row reports its new payType.
        helper.setOnClickListener(R.id.tvToRecharge, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.setFun(item.payType);
                }
            }

        });

        // For example, type 13 shows the tip without the recharge link, while type 2 shows both.
        helper.setVisible(R.id.tvTip, item.payType == 2 || item.payType == 13 );
        helper.setVisible(R.id.tvToRecharge, item.payType == 2);
        // Status 0 greys the row out. Status 1 uses normal text colours, with a gold tip for type
        // 2. Any other status changes neither the colours nor the background.
        switch (item.status){
            case 0:
                llItem.setBackgroundResource(R.color.colorEE);
                tvTip.setTextColor(mContext.getResources().getColor(R.color.color99));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color99));
                break;
            case 1:
                if (item.payType==2){
                    tvTip.setTextColor(mContext.getResources().getColor(R.color.color_CFAE6D));
                }else {
                    tvTip.setTextColor(mContext.getResources().getColor(R.color.default_text_color));
                }
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.default_text_color));
                // The chosen method gets the ic_bg_pay_item background and the others get white.
                llItem.setBackgroundResource(item.bo?R.drawable.ic_bg_pay_item:R.color.white);
                break;
        }
    }

    /**
     * Called with the payType of the row whose recharge link was tapped.
     */
    public interface OnClickListener {

        void setFun(int type);
    }
}
