/*
 * Binds a flash-sale SKU card with a countdown, image, activity price and sold count. Everything
 * except the thumbnail is taken from the item's extInfo.
 */
package com.galrirex.sjds.module.home.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.view.CountDown;
import com.galrirex.yrkm.R;

public class HomeSeckillAdapter  extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {

    public HomeSeckillAdapter() {
        super(R.layout.item_home_man_seckill);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PropertySkus skus) {
        CountDown CD = helper.getView(R.id.eleCountDown);
        // DateUtils works out the remaining time from extInfo, updates the tag text view, and
        // returns the time for the countdown view.
        long diff = DateUtils.getCountTime(skus.extInfo, (TextView) helper.getView(R.id.tvmTvTag),CD);
        CD.setTimeLeft(diff,null);
        CD.setDetachedFromWindow(false);
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.iv),skus.thumb);
        helper.setText(R.id.tvPrice, ConvertUtil.centToCurrency(mContext, skus.extInfo.activityPrice));
        // Fills the sold count into the "%s件已抢" template; because the format is %s, activitySales
        // is printed in its string form.
        helper.setText(R.id.tvShow,String.format("%s件已抢",skus.extInfo.activitySales));
    }
}
