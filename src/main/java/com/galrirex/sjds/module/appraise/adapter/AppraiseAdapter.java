/*
 * Fills one row of the item_appraise layout from a Product. It shows the image, title, properties,
 * retail and market price, and quantity, and strikes the market price through. It then hands the
 * product to the row's OrderFunView.
 */
package com.galrirex.sjds.module.appraise.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.OrderFunView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

/**
 * 评价
 */


public class AppraiseAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    public AppraiseAdapter() {
        super(R.layout.item_appraise);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.iv), item.productImage);
        TagTextView tagTextView = helper.getView(R.id.tvTitle);
        tagTextView.setText(item.skuName);
        helper.setText(R.id.tvProperties, item.properties);
        // Both prices are cent amounts that ConvertUtil turns into currency text. The quantity is
        // shown with an x prefix, so 2 becomes "x2".
        helper.setText(R.id.tvRetailPrice, ConvertUtil.centToCurrency(mContext, item.retailPrice))
                .setText(R.id.tvMarketPrice, ConvertUtil.centToCurrency(mContext, item.marketPrice))
                .setText(R.id.tvQuantity, String.format("x%s", String.valueOf(item.quantity)));
        UiView.setFlagsToSTRIKE_THRU_TEXT_FLAG(

                (TextView) helper.getView(R.id.tvMarketPrice));
        OrderFunView orderFunView = helper.getView(R.id.orderFunView);
        // The whole Product goes to the view together with the flag 3, so the row's action view
        // works on this row's own item.
        orderFunView.setAppraise(3, item);


    }
}
