/*
 * Binds one of the user's coupons into an item_coupons row. It fills the icon, type, title,
 * validity period, value, condition and rule text. The rule text starts hidden and is toggled by
 * tvRules. couponStatus 1 gets the active background and a use button. Any other status gets the
 * invalid background and a stamp image: used for 3, expired for 4. tvUse is registered as a
 * child-click target for whoever owns the adapter.
 */
package com.galrirex.sjds.module.coupon.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.entity.product.Activities;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

public class CouponAdapter extends BaseQuickAdapter<Activities, BaseViewHolder> {

    public CouponAdapter() {
        super(R.layout.item_coupons);
    }

    @Override
    protected void convert(BaseViewHolder helper, Activities activities) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivCoupon), activities.icon);

        helper.setText(R.id.tvTypeDesc, activities.couponTypeDesc)
                .setText(R.id.tvTitle, activities.title)
                .setText(R.id.tvTime, String.format("有效期：%s", UiView.getCouponTime(activities)));
        // The value string goes through UiView.setNumSize with a factor of 1.5.
        helper.setText(R.id.tvCouponVal, UiView.setNumSize(UiView.getCouponVal(activities), 1.5f));
        helper.setText(R.id.tvCondition, UiView.getCondition(activities));
        helper.setText(R.id.tvRule, activities.rules);
        // Rows are recycled, so the rules toggle is reset to unselected and the text to hidden.
        // Without this, an expanded row would carry over to another coupon.
        helper.getView(R.id.tvRules).setSelected(false);
        helper.setVisible(R.id.tvRule, false);
        helper.setOnClickListener(R.id.tvRules, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the selected state, and the rule text's visibility follows it.
                view.setSelected(!view.isSelected());
                helper.setVisible(R.id.tvRule, view.isSelected());
            }
        });

        ((TextView) helper.getView(R.id.tvRule)).setSelected(activities.couponStatus == 1);
        // Status 1 picks the normal coupon background; every other status gets the invalid one.
        helper.setBackgroundRes(R.id.llCoupon, activities.couponStatus == 1 ? R.drawable.img_coupon_bg : R.drawable.img_coupon_bg_invalid);
        helper.setVisible(R.id.tvUse, activities.couponStatus == 1);
        helper.setVisible(R.id.ivCouponStatusDes, activities.couponStatus != 1);
        ((TextView) helper.getView(R.id.tvTypeDesc)).setSelected(activities.couponStatus == 1);

        // Status 1 hides the stamp, so it needs no image; only 3 and 4 set one.
        switch (activities.couponStatus) {
            case 3:
                helper.setImageResource(R.id.ivCouponStatusDes, R.drawable.ic_coupon_used);
                break;
            case 4:
                helper.setImageResource(R.id.ivCouponStatusDes, R.drawable.ic_coupon_expired);
                break;
        }

        // Taps on tvUse reach the adapter's child-click listener with the row position.
        helper.addOnClickListener(R.id.tvUse);
    }
}
