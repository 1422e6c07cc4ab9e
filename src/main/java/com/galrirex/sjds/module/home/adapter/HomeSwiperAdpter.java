/*
 * Binds product cards in a paged grid. Each image is a square sized from the screen width and the
 * column count, and the row's padding depends on the card's column. The card also shows retail,
 * market and profit price and a one-line title, and opens product details on click.
 */
package com.galrirex.sjds.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.uitl.fresco.ScreenUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

public class HomeSwiperAdpter extends BaseQuickAdapter<Product, BaseViewHolder> {
    int deviationValue = 10;
    /**
     * Columns per page; it must be positive, since it divides the width and is the modulus in the
     * column check below.
     */
    int number = 4;
    int mTyp = 1;

    public HomeSwiperAdpter() {
        super(R.layout.item_home_swiper_product);
    }

    public void setNumber(int number) {
        this.number = number;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, Product item) {
        ImageView imageView = helper.getView(R.id.ivThumb);
        int width = ScreenUtils.getScreenWidth() - ConvertUtil.dip2px(deviationValue * number);
        if (width != 0 && number != 0) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = width / number;
            layoutParams.width = width / number;
            imageView.setLayoutParams(layoutParams);
        }
        LinearLayout l = helper.getView(R.id.ll);
        int lp = helper.getLayoutPosition() + 1;
        // With number 4, lp 1 and 5 are first columns and get left padding, lp 4 and 8 are last
        // columns and get right padding, and lp 2, 3, 6 and 7 get both; every card keeps 10 px of
        // bottom padding.
        if (lp % number == 1 || lp == 0) {
            l.setPadding(10, 0, 0, 10); //添加space
        } else if (lp % number == 0) {
            l.setPadding(0, 0, 10, 10);
        } else {
            l.setPadding(10, 0, 10, 10);
        }

        GlideUtil.setImage(mContext, item.thumb, imageView);
        TagTextView tvTitle = helper.getView(R.id.tvTitle);
        // Size and line limit are set again on each bind, so a recycled title view gets the same
        // style.
        tvTitle.setTextSize(12);
        tvTitle.setLineMax(1);
        tvTitle.setText(item.skuName);
        helper.setText(R.id.tvRetailPrice, UiView.getStringRetailPrice(mContext, item, 0));

        UiView.setMarketPrice(helper.getView(R.id.tvMarketPrice), item.marketPrice, UiView.getActivityScore(item.extInfo), item.activityType);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setProductDetails(mContext, item.productId, item.skuId);
            }
        });
        // Runs after the market price is set and receives that view as well.
        UiView.setProFitPrice(helper.getView(R.id.tvProfitPrice), item.profitPrice, helper.getView(R.id.tvMarketPrice));
    }


}
