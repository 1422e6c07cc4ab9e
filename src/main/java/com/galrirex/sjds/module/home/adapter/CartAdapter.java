/*
 * Shows one cart row per store with a checkbox and a nested list of that store's SKUs, each bind
 * building its own CartSkuAdapter for the row. A click on a SKU checkbox flips that SKU's isSelect
 * in the Cart's list and then calls the registered onEvent callback, so the owner can react after
 * the data has changed. Clicks on the store checkbox are reported through this adapter's own
 * child-click listener.
 */
package com.galrirex.sjds.module.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.business.sjds.entity.base.Cart;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.yrkm.R;

public class CartAdapter extends BaseQuickAdapter<Cart, BaseViewHolder> {
    public CartAdapter() {
        super(R.layout.item_cart);
    }

    public interface onEvent {
        void onEvent();
    }

    /**
     * Optional callback; while it is null, SKU toggles only change the data and nothing is
     * notified.
     */
    onEvent onEvent;

    public void setonEvent(onEvent onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Cart item) {

        helper.setText(R.id.tvTitle, item.storeName)
                .setChecked(R.id.cb, item.isSelect);
        CartSkuAdapter adapter = new CartSkuAdapter();
        RecyclerView rv = helper.getView(R.id.cartSkuRV);
        RecyclerViewUtils.configRecycleView(mContext, rv, adapter);
        adapter.setNewData(item.list);
        helper.addOnClickListener(R.id.cb);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
                item.list.get(position).isSelect = !item.list.get(position).isSelect;
                if (onEvent != null) {
                    onEvent.onEvent();
                }
            }
        });
    }
}
