/*
 * Binds one PropertySkus to each grid cell of the day's group-buy list: a resized thumbnail, how
 * many have joined, the group size and the retail price formatted from cents.
 */
package com.galrirex.sjds.view.product.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

public class TodayGroupWorkViewAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {


    public TodayGroupWorkViewAdapter(){
        super(R.layout.item_today_group_sku);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {

        // The thumbnail's layout params are set before Fresco loads the image into the same view.
        UiView.setViewLayoutParams(3,helper.getView(R.id.ivSkuThumb),40);
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivSkuThumb),item.thumb);
        helper.setText(R.id.tvSales,String.format("已有%s人拼",item.sales))
                .setText(R.id.tvJoinMember,String.format("%s人团",item.extInfo.luckGroup != null ? item.extInfo.luckGroup.groupNeedNumber : 0));
        // UiView.getSkuRetailPrice yields cents, which ConvertUtil turns into a currency string
        // using this adapter's context.
        helper.setText(R.id.tvRetailPrice, ConvertUtil.centToCurrency(mContext,UiView.getSkuRetailPrice(item,true)));
    }
}
