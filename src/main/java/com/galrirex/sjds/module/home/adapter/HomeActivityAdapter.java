/*
 * Shows one image per page-config entry, loading item.image into the row's ImageView with
 * GlideUtil. The row has no text and no click listener of its own, so any reaction to taps is left
 * to the code that holds the adapter.
 */
package com.galrirex.sjds.module.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.module.home.entity.PageConfigData;
import com.business.sjds.uitl.ui.GlideUtil;
import com.galrirex.yrkm.R;

public class HomeActivityAdapter extends BaseQuickAdapter<PageConfigData, BaseViewHolder> {
    public HomeActivityAdapter() {
        super(R.layout.item_home_activity_iv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PageConfigData item) {
        ImageView iv = helper.getView(R.id.iv);
        GlideUtil.setImage(mContext,item.image,iv);
    }
}
