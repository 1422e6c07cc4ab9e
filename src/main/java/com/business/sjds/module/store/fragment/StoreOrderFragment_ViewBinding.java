/*
 * Binds a StoreOrderFragment's RecyclerView, swipe-refresh layout and inquiry EditText from the
 * view passed in, and nulls all three on unbind.
 */
package com.business.sjds.module.store.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class StoreOrderFragment_ViewBinding implements Unbinder {
    private StoreOrderFragment target;

    /**
     * There is no single-argument form: a Fragment has no window, so the caller passes the
     * fragment's root view as source.
     */
    public StoreOrderFragment_ViewBinding(StoreOrderFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Each of the three lookups throws if its id is missing from source or the view has
        // another class.
        target.etBusinessInquiry = Utils.findRequiredViewAsType(source, R.id.etBusinessInquiry, "field 'etBusinessInquiry'", EditText.class);
    }

    @Override
    public void unbind() {
        StoreOrderFragment target = this.target;
        // A repeat unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.etBusinessInquiry = null;
    }
}
