/*
 * Shows one ordered product per row with its image, SKU name, price and quantity.
 */
package com.galrirex.sjds.module.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.user.Items;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.yrkm.R;

public class CoinPurseDetailOrderAdapter extends BaseQuickAdapter<Items, BaseViewHolder> {
    public CoinPurseDetailOrderAdapter() {
        super(R.layout.item_coin_purse_detail_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, Items item) {
        SimpleDraweeView iv = holder.getView(R.id.iv);
        // The image is loaded through FrescoUtil into the row's SimpleDraweeView.
        FrescoUtil.setImage(iv,item.productImage);
        holder.setText(R.id.tvName,item.skuName)
                .setText(R.id.tvPrice, ConvertUtil.centToCurrency(mContext,item.price))
                .setText(R.id.tvNumber,"x"+item.amount);

    }
}
