/*
 * A single-layout adapter for the SKU list in StoreSkuShowType2. It binds the title with tags, the
 * masked thumbnail, the points view and the retail price, and it registers the add button for
 * child clicks.
 */
package com.store.view.adapter;

import com.business.R;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.IntegralView;
import com.business.sjds.view.TagTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class StoreSkuType2Adapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {//列表

    public StoreSkuType2Adapter() {
        super(R.layout.adapter_store_sku_type2);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {
        UiView.setSkuName((TagTextView) helper.getView(R.id.tvTitle), item.skuName, item.tags);
        FrescoUtil.setImgMask((SimpleDraweeView) helper.getView(R.id.iv), item.thumb, item.status, item.stock);
        // StoreSkuShowType2 handles this child click by opening the SKU chooser.
        helper.addOnClickListener(R.id.ivAdd);
        ((IntegralView) helper.getView(R.id.integralView)).setData(item);
        helper.setText(R.id.tvRetailPrice, UiView.getStringRetailPrice(mContext, item, true));
    }
}
