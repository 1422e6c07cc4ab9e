/*
 * Binds each viewed product sku to a row of the collect-list layout: a thumbnail, a tagged name,
 * the sales count, the prices and a delete control.
 */
package com.galrirex.sjds.module.footprint.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

public class FootprintListAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {
    public FootprintListAdapter() {
        super(R.layout.item_collect_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {
        // Status and stock are passed along with the thumbnail, so setImgMask can use them for the
        // image mask.
        FrescoUtil.setImgMask((SimpleDraweeView) helper.getView(R.id.iv), item.thumb, item.status, item.stock);
        TagTextView tagTextView = helper.getView(R.id.tvSkuName);
        tagTextView.setText(item.skuName);
        tagTextView.setTags(item.tags);

        ((TextView) helper.getView(R.id.tvSale)).setVisibility(UiView.getShowSales());
        // Both prices go through centToCurrency, and the retail price text is then passed to
        // setNumSize with a factor of 1.3.
        helper.setText(R.id.tvSale, String.format("销量：%s件", item.sales))
                .setText(R.id.tvRetailPrice,
                        UiView.setNumSize((ConvertUtil.centToCurrency(mContext, item.retailPrice)), 1.3f))
                .setText(R.id.tvMarketPrice, ConvertUtil.centToCurrency(mContext, item.marketPrice));
        UiView.setFlagsToSTRIKE_THRU_TEXT_FLAG(((TextView) helper.getView(R.id.tvMarketPrice)));
        // This registration makes the activity's item-child click listener fire for the delete
        // icon.
        helper.addOnClickListener(R.id.ivDelete);
        // setProFitPrice receives the market price view as well as the profit value and its own
        // text view.
        UiView.setProFitPrice((TextView) helper.getView(R.id.tvProfitPrice),
                item.profitPrice, (TextView) helper.getView(R.id.tvMarketPrice));

    }
}
