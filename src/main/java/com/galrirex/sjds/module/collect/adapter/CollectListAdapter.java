/*
 * Binds each PropertySkus in the collection list to item_collect_list: the image, the name with
 * its tags, sales, the retail, market and profit prices, and a delete icon. Taps on that icon go
 * to the item-child click listener that CollectListActivity sets.
 */
package com.galrirex.sjds.module.collect.adapter;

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

public class CollectListAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {

    public CollectListAdapter() {
        super(R.layout.item_collect_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {
        SimpleDraweeView ivView = helper.getView(R.id.iv);
        FrescoUtil.setImgMask(ivView, item.thumb, item.status, item.stock);

        TagTextView tvSkuName = helper.getView(R.id.tvSkuName);
        tvSkuName.setText(item.skuName);
        tvSkuName.setTags(item.tags);

        TextView tvSale = helper.getView(R.id.tvSale);
        // UiView.getShowSales decides whether sales are visible, but the sales text is filled in
        // either way.
        tvSale.setVisibility(UiView.getShowSales());
        helper.setText(R.id.tvSale, String.format("销量：%s件", item.sales))
                .setText(R.id.tvRetailPrice, UiView.setNumSize(ConvertUtil.centToCurrency(mContext, item.retailPrice), 1.3f))
                .setText(R.id.tvMarketPrice, ConvertUtil.centToCurrency(mContext, item.marketPrice));

        // The market price text is drawn with a strike-through line.
        UiView.setFlagsToSTRIKE_THRU_TEXT_FLAG(helper.getView(R.id.tvMarketPrice));

        helper.addOnClickListener(R.id.ivDelete);

        TextView tvProfitPrice = helper.getView(R.id.tvProfitPrice);
        // The profit price is set through UiView.setProFitPrice, which also receives the market
        // price view.
        UiView.setProFitPrice(tvProfitPrice, item.profitPrice, helper.getView(R.id.tvMarketPrice));
    }

}
