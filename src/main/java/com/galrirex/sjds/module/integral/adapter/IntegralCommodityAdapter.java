/*
 * Binds each PropertySkus to one row of item_integral_commodity, filling the thumbnail image, the
 * title and the retail price text through the shared UiView and FrescoUtil helpers.
 */
package com.galrirex.sjds.module.integral.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

public class IntegralCommodityAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {
    public IntegralCommodityAdapter() {
        super(R.layout.item_integral_commodity);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {
        // The thumbnail's layout parameters are reset through UiView on every bind, before the
        // image is loaded into that view. The arguments 2 and 0 pass through unchanged.
        UiView.setViewLayoutParams(2, helper.getView(R.id.iv), 0);
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.iv), item.thumb);
        helper.setText(R.id.tvTagTitle, UiView.getCommodityTitle(item))
                .setText(R.id.tvPrice, UiView.getStringRetailPrice(mContext, item))
        ;
    }
}
