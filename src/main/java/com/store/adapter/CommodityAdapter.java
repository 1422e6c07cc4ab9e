/*
 * Binds one product SKU row: thumbnail, name, price text and sales count, plus action controls
 * whose visibility follows two mode flags set by the owning screen. Taps on the checkbox and the
 * two buttons are only registered here as child clicks; the adapter's item-child-click listener
 * handles them.
 */
package com.store.adapter;

import com.business.R;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class CommodityAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {
    /**
     * 0 shows the shelf-toggle button and allows the top button; 1 shows only the checkbox. Any
     * other value hides all three.
     */
    int activityType = 0;
    /**
     * Chooses the toggle button's label: 0 gives the first text and any other value the second.
     * The top button also requires status 1, so with activityType 0 and status 0 only the toggle
     * button appears.
     */
    int status = 0;

    public CommodityAdapter() {
        super(R.layout.sjds_adapter_comment);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivThumb), item.thumb);
        TagTextView tvSkuName = (TagTextView) helper.getView(R.id.tvSkuName);
        tvSkuName.setText(item.skuName);
        helper.setText(R.id.tvRetailPrice, UiView.getStringRetailPrice(mContext, item, false));
        helper.setText(R.id.tvScore, String.format("销量：%s", item.sales));
        helper.setVisible(R.id.butTop, activityType == 0 && status == 1);
        helper.setVisible(R.id.butOff, activityType == 0);
        helper.setVisible(R.id.cb, activityType == 1);
        // The checkbox follows the model's isSelect flag, so a recycled row shows the right state
        // for its new item.
        helper.setChecked(R.id.cb, item.isSelect);
        helper.setText(R.id.butOff, status == 0 ? "上架" : "下架");
        helper.addOnClickListener(R.id.cb);
        helper.addOnClickListener(R.id.butTop);
        helper.addOnClickListener(R.id.butOff);
    }
}
