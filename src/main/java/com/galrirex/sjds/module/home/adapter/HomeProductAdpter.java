/*
 * Binds home product tiles: a square image sized from the screen width and masked by status and
 * stock, the name, retail and market price, and tags. A click opens product details by productId
 * and skuId.
 */
package com.galrirex.sjds.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.fresco.ScreenUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

public class HomeProductAdpter extends BaseQuickAdapter<Product, BaseViewHolder> {
    /**
     * Spacing per column in dp, multiplied by number before conversion to pixels.
     */
    int deviationValue = 10;
    /**
     * Columns per row; a new value from setNumber changes the image size on the next bind.
     */
    int number = 4;

    public HomeProductAdpter() {
        super(R.layout.item_home_list_product);
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Product item) {
        ImageView imageView = helper.getView(R.id.iv);
        // Width left for images after spacing, split evenly into squares: with a 1080 px screen,
        // number 4 and dip2px(40) returning 120, width is 960 and each image is 240 by 240.
        int width = ScreenUtils.getScreenWidth() - ConvertUtil.dip2px(deviationValue * number);
        // Skips resizing when there is no width or no column count, which also keeps width /
        // number from dividing by zero.
        if (width != 0 && number != 0) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = width / number;
            layoutParams.width = width / number;
            imageView.setLayoutParams(layoutParams);
        }

        FrescoUtil.setImgMask(((SimpleDraweeView) helper.getView(R.id.iv)), item.thumb, item.status, item.stock);
        TagTextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.skuName);
        helper.setText(R.id.tvPrice, UiView.getStringRetailPrice(mContext, item, 0));

        UiView.setMarketPrice(helper.getView(R.id.tvMarketPrice), item.marketPrice, UiView.getActivityScore(item.extInfo), item.activityType);
        tvTitle.setLineMix(2);
        TagTextView tvProfitPrice = helper.getView(R.id.tvTag);
        tvProfitPrice.setTags(item.tags);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setProductDetails(mContext, item.productId, item.skuId);
            }
        });
    }


}
