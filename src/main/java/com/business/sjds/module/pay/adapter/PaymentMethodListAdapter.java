/*
 * Binds each Payment to an item_payment_method_list row. The row shows the icon and title, and its
 * selected state comes from item.bo. payType decides which tip and recharge views are visible, and
 * status decides colors and background. A tap on the recharge view sends that row's payType to the
 * OnClickListener set through setOnClickListener, if there is one.
 */
package com.business.sjds.module.pay.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.R;
import com.galrirex.sjds.entity.user.Payment;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class PaymentMethodListAdapter extends BaseQuickAdapter<Payment, BaseViewHolder> {

    /**
     * May be null; recharge taps are then ignored.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(PaymentMethodListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PaymentMethodListAdapter() {
        super(R.layout.item_payment_method_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Payment item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivHead), item.iconUrl);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvTip = helper.getView(R.id.tvTip);
        LinearLayout ll = helper.getView(R.id.ll);
        tvTitle.setText(item.name);
        ll.setSelected(item.bo);

        // The listener is set again on every bind, and item is final, so a tap reports the payType
        // of the Payment bound to that row at that moment.
        helper.setOnClickListener(R.id.tvToRecharge, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.setFun(item.payType);
                }
            }
        });
        int type = item.payType;
        // For example, type 2 shows both the tip and tvToRecharge, type 13 shows only the tip, and
        // any other type hides both.
        helper.setVisible(R.id.tvTip, type == 2 || type == 13);
        helper.setVisible(R.id.tvToRecharge, type == 2);

        // Only statuses 0 and 1 set colors and background here. Status 0 greys the row out
        // whatever its selection.
        switch (item.status) {
            case 0:
                ll.setBackgroundResource(R.color.colorEE);
                tvTip.setTextColor(mContext.getResources().getColor(R.color.color99));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color99));
                break;
            case 1:
                // With status 1, payType 2 gets color_CFAE6D for its tip; the other types use
                // default_text_color.
                if (type != 2) {
                    tvTip.setTextColor(mContext.getResources().getColor(R.color.default_text_color));
                } else {
                    tvTip.setTextColor(mContext.getResources().getColor(R.color.color_CFAE6D));
                }
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.default_text_color));
                // A selected row gets the ic_bg_pay_item drawable; an unselected row gets plain
                // white.
                ll.setBackgroundResource(item.bo ? R.drawable.ic_bg_pay_item : R.color.white);
                break;
        }

    }

    /**
     * Callback for recharge taps; it receives the payType of the tapped row.
     */
    public interface OnClickListener {
        void setFun(int payType);
    }
}
