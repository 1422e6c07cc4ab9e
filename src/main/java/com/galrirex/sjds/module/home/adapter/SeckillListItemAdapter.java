/*
 * Binds a flash-sale list row: image, tagged title, activity price against a struck-through market
 * price, a countdown tag, a sales progress bar and an end marker. The price, countdown and
 * progress all read from item.extInfo.
 */
package com.galrirex.sjds.module.home.adapter;

import android.graphics.Paint;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

public class SeckillListItemAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    public SeckillListItemAdapter() {
        super(R.layout.item_home_seckill_list_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Product item) {
        FrescoUtil.setImage(((SimpleDraweeView) helper.getView(R.id.iv)), item.thumb);
        TagTextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.skuName);
        tvTitle.setTags(item.tags);
        helper.setText(R.id.tvRetailPrice, ConvertUtil.centToCurrency(helper.itemView.getContext(), item.extInfo.activityPrice))
                .setText(R.id.tvMarketPrice, ConvertUtil.centToCurrency(helper.itemView.getContext(), item.marketPrice));
        // Fills the countdown tag; the returned value is not used here, and the call is made again
        // below to decide the end marker.
        DateUtils.getCountTimeItem(item.extInfo, (TextView) helper.getView(R.id.tvmTvTag), null, 0);

        // Progress comes from activitySales against activityStock, with the percentage written to
        // tvPercent.
        UiView.setSeckillBar(((ProgressBar) helper.getView(R.id.progressBar)), ((TextView) helper.getView(R.id.tvPercent)), item.extInfo.activitySales, item.extInfo.activityStock);
        ((TextView) helper.getView(R.id.tvMarketPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // tvEnd is visible only when getCountTimeItem returns 0; any other value hides it.
        helper.setVisible(R.id.tvEnd, DateUtils.getCountTimeItem(item.extInfo, (TextView) helper.getView(R.id.tvmTvTag), null, 0) == 0);
    }
}
