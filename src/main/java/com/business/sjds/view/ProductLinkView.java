/*
 * Shows a compact product card for one SKU, with a thumbnail, a title of at most two lines and the
 * retail price, and opens the product detail page when tapped. The card starts hidden and setData
 * reveals it only for a SKU with a non-empty skuId.
 */
package com.business.sjds.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.R;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;

public class ProductLinkView extends LinearLayout {
    ImageView ivThumb;
    TagTextView tvTitle;
    TextView tvMoney;
    private View view;
    public ProductLinkView(Context context) {
        super(context);
        initView();
    }
    public ProductLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    void initView(){
        view=View.inflate(getContext(), R.layout.view_product_link,this);
        ivThumb=findViewById(R.id.ivThumb);
        tvTitle=findViewById(R.id.tvTitle);
        tvMoney=findViewById(R.id.tvMoney);

        // Both line limits of the title are set to 2.
        tvTitle.setLineMax(2);
        tvTitle.setLineMix(2);

        // Stays hidden until setData receives a usable SKU.
        setVisibility(View.GONE);
    }

    public void setData(PropertySkus sku){
        // Hiding first means a null or id-less SKU clears a card that an earlier call had filled.
        setVisibility(View.GONE);
        if (sku==null||TextUtils.isEmpty(sku.skuId))
            return ;
        setVisibility(View.VISIBLE);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               JumpUtil.setProductDetails(getContext(),sku.productId,sku.skuId);
            }
        });
        tvTitle.setText(sku.skuName);
        tvMoney.setText(UiView.getStringRetailPrice(getContext(),sku,true));
        // Loads the thumbnail with a corner radius of 5.
        GlideUtil.setImageRoundedCorners(getContext(),sku.thumb,ivThumb, 5);
    }
}
