/*
 * Binds each PropertySkus to a grid cell showing its thumbnail, tagged title, sales count, retail
 * and market price, plus a quantity stepper. The stepper writes the chosen count straight into the
 * item's quantity field, so the adapter's own data list holds the user's selection. After each
 * change it notifies the optional CallbackInt, which lets the owning screen recompute totals from
 * that list.
 */
package com.business.sjds.module.upgrade_package.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.business.R;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.callback.CallbackInt;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.business.sjds.view.product.AddQuantityView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UpgradePackageAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {

    /**
     * Optional listener; while null, quantity changes are only stored on the items.
     */
    CallbackInt callbackInt;

    public void setCallbackInt(CallbackInt callbackInt) {
        this.callbackInt = callbackInt;
    }

    public UpgradePackageAdapter() {
        super(R.layout.adapter_upgrade_package);
    }

    @Override
    protected void convert(BaseViewHolder holder, PropertySkus item) {
        GlideUtil.setImage(mContext, item.thumb, (ImageView) holder.getView(R.id.ivThumb));
        AddQuantityView addQuantityView = holder.getView(R.id.addQuantityView);
        // Set again on every bind so the callback captures the item now shown by this recycled
        // holder.
        addQuantityView.setListener(new AddQuantityView.OnValueChangeLister() {
            @Override
            public void changed(int num) {
                // Written before the callback runs, so a listener that sums the data list already
                // sees the new count.
                item.quantity = num;
                if (callbackInt != null) {
                    callbackInt.changed(num);
                }
            }
        });
        // The stepper starts from the item's own quantity, which is 0 for an item with none yet.
        addQuantityView.setReset(item.quantity, 1);

        TagTextView tagTextView = holder.getView(R.id.tvTitle);
        tagTextView.setText(item.skuName);
        tagTextView.setTags(item.tags);
        holder.setText(R.id.tvSale, String.format("销量：%s件", item.sales));
        //零售价
        holder.setText(R.id.tvRetailPrice, UiView.getStringRetailPrice(mContext, item, true));
        // The market price view is given the activity score worked out from extInfo, exchangeInfo
        // and activityType.
        UiView.setMarketPrice((TextView) holder.getView(R.id.tvMarketPrice), item.marketPrice, UiView.getActivityScore(item.extInfo, item.exchangeInfo, true), item.activityType);


    }
}
