/*
 * Binds each PropertySkus into one row of the item_fragment_lucky_group layout for the product
 * list that LuckyGroupFragment shows. convert fills in the thumbnail, the profit and group-size
 * labels, both prices and a tagged title, then strikes through the market price.
 */
package com.galrirex.sjds.module.groupbuy.lucky.adapter;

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

public class LuckyGroupFragmentAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {

    public LuckyGroupFragmentAdapter() {
        super(R.layout.item_fragment_lucky_group);
    }

    @Override
    protected void convert(BaseViewHolder holder, PropertySkus item) {
        FrescoUtil.setImage((SimpleDraweeView) holder.getView(R.id.ivGroupAvatar), item.thumb);
        // Both labels read through item.extInfo, and the group number reads through
        // item.extInfo.luckGroup, so every item needs these nested objects.
        holder.setText(R.id.tvBaiNa, String.format("白拿%s", ConvertUtil.centToCurrency2(mContext, item.extInfo.groupProfit)))
                .setText(R.id.tvGroupNumber, String.format("%s开团人数", item.extInfo.luckGroup.groupNumber))
                .setText(R.id.tvRetailPrice, ConvertUtil.centToCurrency(mContext, item.retailPrice))
                .setText(R.id.tvMarketPrice, ConvertUtil.centToCurrency(mContext, item.marketPrice))
        ;
        TagTextView tvTitle = holder.getView(R.id.tagTitle);
        tvTitle.setText(item.skuName);
        tvTitle.setTags(item.tags);
        // This runs on every bind, so a recycled row always shows the market price struck through
        // beside the retail price.
        UiView.setFlagsToSTRIKE_THRU_TEXT_FLAG((TextView) holder.getView(R.id.tvMarketPrice));
    }
}
