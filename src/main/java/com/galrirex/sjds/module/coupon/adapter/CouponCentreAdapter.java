/*
 * Binds one coupon-centre activity into an item_coupon_centre row. Its tvReceive button changes
 * with acceptStatus. Status 1 or 3 shows a selected, white-text "立即领取" button and hides the
 * accept-status image. Any other value shows "去使用" in a gold colour with the image visible.
 * CouponCentreActivity listens for taps on tvReceive.
 */
package com.galrirex.sjds.module.coupon.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.entity.product.Activities;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

public class CouponCentreAdapter extends BaseQuickAdapter<Activities, BaseViewHolder> {

    public CouponCentreAdapter() {
        super(R.layout.item_coupon_centre);
    }

    @Override
    protected void convert(BaseViewHolder helper, Activities item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivCoupon), item.icon);


        helper.setText(R.id.tvTypeDesc, item.couponTypeDesc)
                .setText(R.id.tvTitle, item.title)
                .setText(R.id.tvCouponVal, UiView.setNumSize(UiView.getCouponVal(item), 1.5f))
                .setText(R.id.tvCondition, UiView.getCondition(item));

        // Registers tvReceive so its taps reach CouponCentreActivity's child-click listener with
        // the row position.
        helper.addOnClickListener(R.id.tvReceive);

        // Same claimable test as CouponCentreActivity. For example, after a claim sets
        // acceptStatus to 2, this is false and the row shows "去使用".
        boolean isShowReceive = item.acceptStatus == 1 || item.acceptStatus == 3;
        helper.setVisible(R.id.ivCouponAcceptStatus, !isShowReceive);

        ((TextView) helper.getView(R.id.tvTypeDesc)).setSelected(true);
        TextView tvReceive = ((TextView) helper.getView(R.id.tvReceive));
        // Every branch sets selected state, colour and text, so recycled rows never keep a
        // previous item's button look.
        tvReceive.setSelected(isShowReceive);
        tvReceive.setTextColor(mContext.getResources().getColor(isShowReceive ? R.color.white : R.color.color_CFAE6D));
        tvReceive.setText(isShowReceive ? "立即领取" : "去使用");
    }
}
