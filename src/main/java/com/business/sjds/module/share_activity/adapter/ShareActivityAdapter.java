/*
 * Renders one PropertySkus row per item in the share activity list: the thumbnail, the SKU name
 * with its tags, and the retail price.
 */
package com.business.sjds.module.share_activity.adapter;

import com.business.R;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShareActivityAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {
    public ShareActivityAdapter() {
        super(R.layout.adapter_share_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {
        //用图片工具设置图片
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivThumb), item.thumb);

        //标签别名
        TagTextView tvTagTitle = helper.getView(R.id.tvTagTitle);
        tvTagTitle.setText(item.skuName);
        tvTagTitle.setTags(item.tags);
        //零售价
        helper.setText(R.id.tvRetailPrice, UiView.setNumSize(UiView.getStringRetailPrice(mContext, item, true), 1.3f));
        // Registers the share button as a child click target, so its taps reach the host's
        // OnItemChildClickListener instead of the item click listener.
        helper.addOnClickListener(R.id.butShare);
    }

}
