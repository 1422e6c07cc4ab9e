/*
 * Binds each PropertySkus to one item_category_list row; the adapter keeps no state beyond its
 * data list.
 */
package com.business.sjds.module.material.adapter;

import com.business.R;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Products to pick from: thumbnail, name and price.
 */
public class CategoryListAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {

    public CategoryListAdapter() {
        super(R.layout.item_category_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.iv), item.thumb);
        // ConvertUtil.centToCurrency turns the stored retailPrice into the price text, using the
        // row's context.
        helper.setText(R.id.tvTitle, item.skuName)
                .setText(R.id.tvRetailPrice, ConvertUtil.centToCurrency(mContext, item.retailPrice));
    }
}
