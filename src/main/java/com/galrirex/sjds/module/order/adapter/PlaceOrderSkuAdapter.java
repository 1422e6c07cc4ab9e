/*
 * Renders one SKU line at checkout: thumbnail, property values, price scaled 1.2x, quantity "xN",
 * and a title with tags at 14sp. The order type and head-price flag come from the parent
 * PlaceOrderAdapter and select which retail price is shown.
 */
package com.galrirex.sjds.module.order.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

public class PlaceOrderSkuAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {

    int orderType=0;
    boolean headPrice;

    public PlaceOrderSkuAdapter() {
        super(R.layout.item_place_order_sku);
    }
    public void setOrderType(int orderType){
        this.orderType=orderType;
    }
    public void setHeadPrice(boolean headPrice){
        this.headPrice=headPrice;
    }
    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {
        SimpleDraweeView iv=helper.getView(R.id.ivHead);
        FrescoUtil.setImage(iv,item.thumb);
        // The second price argument is false only for order type 0 with activityType 10, and true
        // otherwise. headPrice is passed through unchanged. The price is in cents before currency
        // formatting.
        helper.setText(R.id.tv_tip,item.propertyValues)
                .setText(R.id.tvPrice, UiView.setNumSize(ConvertUtil.centToCurrency(mContext,UiView.getSkuRetailPrice(item,orderType==0&& item.activityType== 10?false:true,headPrice)),1.2f))
                .setText(R.id.displayQuantity,String.valueOf("x"+item.cartQuantity));


        TagTextView tvTitle=helper.getView(R.id.tvTitle);
        // The size is set in code on every bind, so it takes precedence over the layout's size.
        tvTitle.setTextSize(14f);
        tvTitle.setText(item.skuName);
        tvTitle.setTags(item.tags);
    }

}
