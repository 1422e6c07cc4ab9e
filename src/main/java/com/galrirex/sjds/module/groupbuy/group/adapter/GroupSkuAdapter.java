/*
 * Fills each group-buy sku row with its thumbnail, its name, a sold count read from
 * extInfo.joinMember, the price returned by getSkuRetailPrice and a labelled single-purchase
 * market price.
 */
package com.galrirex.sjds.module.groupbuy.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

public class GroupSkuAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {
    public GroupSkuAdapter() {
        super(R.layout.item_group_sku);
    }

    @Override
    protected void convert(BaseViewHolder holder, PropertySkus item) {
        // Uses plain setImage, so unlike the footprint list, status and stock play no part in the
        // image.
        FrescoUtil.setImage((SimpleDraweeView) holder.getView(R.id.ivSkuThumb), item.thumb);
        ((TagTextView) holder.getView(R.id.tvSkuName)).setText(item.skuName);
        holder.setText(R.id.tvSales, String.format("%s已售", item.extInfo.joinMember));
        // The true flag selects how getSkuRetailPrice computes the price, and its result goes
        // through the same currency conversion as the market price below.
        holder.setText(R.id.tvRetailPrice,
                ConvertUtil.centToCurrency(mContext, UiView.getSkuRetailPrice(item, true)));

        holder.setText(R.id.tvMarketPrice,
                String.format("单买价%s", ConvertUtil.centToCurrency(mContext, item.marketPrice)));
    }
}
