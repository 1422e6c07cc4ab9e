/*
 * Binds a product card for a home swiper list: Glide image, retail price, sales count, title with
 * tags, market price and profit price. Tapping the card opens product details for the item's
 * product and SKU ids. The market price view is given both the item's market price and an activity
 * score, and is also passed to the profit view.
 */
package com.business.sjds.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.R;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.business.sjds.view.product.ProfitPriceView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeSwiperAdpter2 extends BaseQuickAdapter<Product, BaseViewHolder> {

    public HomeSwiperAdpter2() {
        super(R.layout.item_home_swiper_product2);
    }


    /**
     * Stores the value from setTyp; convert does not read it.
     */
    private int mTyp = 2;

    public void setTyp(int type) {
        this.mTyp = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        GlideUtil.setImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tvRetailPrice, UiView.getStringRetailPrice(mContext, item, 0L, true))
                .setText(R.id.tvHotSale, String.format("销量：%s件", item.sales));

        TagTextView mTvTitle = helper.getView(R.id.tvTitle);
        UiView.setSkuName(mTvTitle, item.skuName, item.tags);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.setProductDetails(mContext, item.productId, item.skuId);
            }
        });

        // The true flag and the item's ext and exchange info produce the score shown with the
        // market price.
        long marketP =UiView.getActivityScore(item.extInfo, item.exchangeInfo, true);
        TextView tvMarketPrice = helper.getView(R.id.tvMarketPrice);
        UiView.setMarketPrice(tvMarketPrice, item.marketPrice,marketP,item.activityType);
        TextView tvHotSale = helper.getView(R.id.tvHotSale);
        // Sales visibility comes from a global setting, not from this item.
        tvHotSale.setVisibility(UiView.getShowSales());
        ProfitPriceView tvProfitPrice = helper.getView(R.id.tvProfitPrice);

        // The market price view is passed in so the profit view can adjust it when profit is
        // shown.
        UiView.setProFitPrice(tvProfitPrice, item.showProfit, item.profitName, item.profitPrice,tvMarketPrice);
    }





}
