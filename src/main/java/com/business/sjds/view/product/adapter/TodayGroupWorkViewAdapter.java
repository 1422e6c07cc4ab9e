/*
 * Fills each grid cell of a group-buy page with a SKU's thumbnail, sales count, group size and
 * retail price. The SKU fragment supplies the items and handles taps on the cells.
 */
package com.business.sjds.view.product.adapter;

import com.business.R;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class TodayGroupWorkViewAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {

    public TodayGroupWorkViewAdapter() {
        super(R.layout.item_today_group_sku);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {
        // The thumbnail view is resized through UiView before the image is loaded into it.
        UiView.setViewLayoutParams(3,helper.getView(R.id.ivSkuThumb),40);
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivSkuThumb), item.thumb);
        helper.setText(R.id.tvSales,String.format("已有%s人拼", item.sales))
                .setText(R.id.tvJoinMember,String.format("%s人团", item.extInfo.joinMember));
        // The value from getSkuRetailPrice is turned into a display string by centToCurrency using
        // the adapter's context.
        String retailPrice = ConvertUtil.centToCurrency(mContext, UiView.getSkuRetailPrice(item, true));
        helper.setText(R.id.tvRetailPrice,retailPrice);

    }
}
