/*
 * Binds store entries to list rows that show the cover image, name, detail text and formatted
 * distance; one flag shared by all rows can hide the distance label.
 */
package com.business.sjds.module.store.adapter;

import com.business.R;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.Store;

public class StoreItemAdapter extends BaseQuickAdapter<Store, BaseViewHolder> {

    boolean showDistance = true;

    public StoreItemAdapter() {
        super(R.layout.adapter_store_item);
    }

    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }

    @Override
    protected void convert(BaseViewHolder holder, Store store) {

        FrescoUtil.setImage((SimpleDraweeView) holder.getView(R.id.ivSurfacePlot), store.surfacePlot);
        holder.setText(R.id.tvStoreName, store.storeName).setText(R.id.tvStoreDetail, store.detail);


        // The distance text is set even while hidden. Changing the flag only affects rows bound
        // afterwards, so rows already on screen need a rebind.
        holder.setVisible(R.id.tvDistance, showDistance);
        holder.setText(R.id.tvDistance, UiView.getDistance(store.distance));
    }
}
