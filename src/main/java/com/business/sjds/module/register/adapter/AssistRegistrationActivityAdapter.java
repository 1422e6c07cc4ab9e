/*
 * Binds each PropertySkus to a product card. Each card shows the image masked according to status
 * and stock, the title, the retail price, a struck-through market price and the sales count. The
 * sales line is shown or hidden by UiView.getShowSales. The pay button is registered as a child
 * click, so the host screen handles purchases through its OnItemChildClickListener rather than
 * here.
 */
package com.business.sjds.module.register.adapter;

import android.widget.TextView;

import com.business.R;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class AssistRegistrationActivityAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {

    public AssistRegistrationActivityAdapter() {
        super(R.layout.adapter_assist_registration_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {
        FrescoUtil.setImgMask((SimpleDraweeView) helper.getView(R.id.iv), item.thumb, item.status, item.stock);
        TagTextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.skuName);

        helper.setText(R.id.tvPrice, UiView.getStringRetailPrice(mContext, item, false));
//划线价
        long exchangeScore = UiView.getActivityScore(item.extInfo, item.exchangeInfo, true);
        UiView.setMarketPrice((TextView) helper.getView(R.id.tvMarketPrice), item.marketPrice, exchangeScore, item.activityType);
        helper.setText(R.id.tvSale, String.format("销量：%s件", item.sales));
        //是否显示销量
        helper.getView(R.id.tvSale).setVisibility(UiView.getShowSales());

        // Without this registration, taps on tvPaySku would not reach the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.tvPaySku);
    }
}
