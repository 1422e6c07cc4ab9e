/*
 * Binds product cards with an image, retail price, a "热销：%s件" sales count, a tagged title, and
 * market and profit price. A click opens product details by productId and skuId. Whether the sales
 * count shows is decided globally by UiView.getShowSales rather than per item.
 */
package com.galrirex.sjds.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

public class HomeSwiperAdpter2 extends BaseQuickAdapter<Product, BaseViewHolder> {
    private int mTyp = 2;


    public HomeSwiperAdpter2() {
        super(R.layout.item_home_swiper_product2);
    }


    public void setTyp(int typ) {
        mTyp = typ;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, Product item) {
        GlideUtil.setImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tvRetailPrice, UiView.getStringRetailPrice(mContext, item, 0))
                .setText(R.id.tvHotSale, String.format("热销：%s件", item.sales));
        UiView.setSkuName((TagTextView) helper.getView(R.id.tvTitle), item.skuName, item.tags);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setProductDetails(mContext, item.productId, item.skuId);
            }
        });
        UiView.setMarketPrice(helper.getView(R.id.tvMarketPrice), item.marketPrice, UiView.getActivityScore(item.extInfo), item.activityType);
        ((TextView) helper.getView(R.id.tvHotSale)).setVisibility(UiView.getShowSales());
        // Called last with the market price view, after setMarketPrice has filled it.
        UiView.setProFitPrice(helper.getView(R.id.tvProfitPrice), item.profitPrice, helper.getView(R.id.tvMarketPrice));
    }
}
