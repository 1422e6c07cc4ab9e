/*
 * Shows one cart row per store, each holding its own nested list of SKUs rendered by
 * CartSkuAdapter. When that inner adapter reports a SKU removed, the SKU row goes, and the store
 * row goes too once it is empty. Tapping a SKU's check box flips that SKU's selection and then
 * fires the onEvent callback. A non-empty storeId hides the store header and the check boxes.
 */
package com.business.sjds.module.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.business.sjds.entity.base.Cart;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CartAdapter extends BaseQuickAdapter<Cart, BaseViewHolder> {
    public CartAdapter() {
        super(R.layout.item_cart);
    }
    /**
     * Optional listener; it is fired after every SKU selection toggle and skipped when unset.
     */
    onEvent onEvent;
    public interface onEvent {
        void onEvent();
    }
    public void setonEvent(onEvent onEvent) {
        this.onEvent = onEvent;
    }
    /**
     * Read on every bind, so set it before data is shown; null and empty both mean the ordinary
     * cart with selection boxes.
     */
    String storeId;
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, Cart item) {
        helper.setText(R.id.tvTitle, item.storeName)
                .setChecked(R.id.cb, item.isSelect);
        // A fresh inner adapter is built on each bind and passes its storeId on to it.
        CartSkuAdapter cartSkuAdapter = new CartSkuAdapter();
        RecyclerViewUtils.configRecycleViewNONoData(mContext, (RecyclerView) helper.getView(R.id.cartSkuRV), cartSkuAdapter);
        cartSkuAdapter.setNewData(item.list);
        cartSkuAdapter.setStoreId(storeId);
        cartSkuAdapter.setOnEventChanged(new CartSkuAdapter.onEventChanged() {
            @Override
            public void onEventChanged(int position) {
                // Removes the SKU locally after the server confirmed; if the store has none left,
                // e.g. its only SKU was set to zero, the whole store row is removed at its current
                // layout position.
                cartSkuAdapter.remove(position);
                if (cartSkuAdapter.getData().size() == 0) {
                    remove(helper.getLayoutPosition());
                }
            }
        });
        helper.setVisible(R.id.cb, TextUtils.isEmpty(storeId));
        // The store check box click is reported to this adapter's own child-click listener, set by
        // the owner.
        helper.addOnClickListener(R.id.cb);
        helper.setVisible(R.id.llStoreName, TextUtils.isEmpty(storeId));
        cartSkuAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The inner adapter registers only its check box as a clickable child, so this
                // toggles the tapped SKU's isSelect in the shared item list.
                item.list.get(position).isSelect = !item.list.get(position).isSelect;
                if (onEvent != null) {
                    onEvent.onEvent();
                }
            }
        });
    }



}
