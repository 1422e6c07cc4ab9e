/*
 * Binds the RecyclerView and the swipe-refresh layout of a StoreAftermarketActivity into its
 * fields, and nulls both fields on unbind.
 */
package com.business.sjds.module.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class StoreAftermarketActivity_ViewBinding implements Unbinder {
    private StoreAftermarketActivity target;

    public StoreAftermarketActivity_ViewBinding(StoreAftermarketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreAftermarketActivity_ViewBinding(StoreAftermarketActivity target, View source) {
        this.target = target;

        // Field names and ids differ here: mRecyclerView comes from R.id.recyclerView and
        // mSwipeRefreshLayout from R.id.swipeRefreshLayout, so renaming either id means changing
        // these lookups.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StoreAftermarketActivity target = this.target;
        // A second unbind throws IllegalStateException rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
