/*
 * Shows a list of image URL strings, loading each one into its row's ImageView through GlideUtil
 * with the adapter's context.
 */
package com.galrirex.sjds.module.product.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.business.sjds.uitl.ui.GlideUtil;
import com.galrirex.yrkm.R;

public class ProductCommentViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProductCommentViewAdapter() {
        super(R.layout.item_view_product_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // mContext is supplied by BaseQuickAdapter, so it is only set once the adapter is attached
        // to a RecyclerView.
        GlideUtil.setImage(mContext, item,
                ((ImageView) helper.getView(R.id.iv)));
    }
}
