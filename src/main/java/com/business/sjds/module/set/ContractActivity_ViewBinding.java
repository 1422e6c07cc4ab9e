/*
 * Looks up the swipe-refresh layout and the RecyclerView of a ContractActivity by id, stores them
 * in its fields, and nulls both fields again on unbind.
 */
package com.business.sjds.module.set;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class ContractActivity_ViewBinding implements Unbinder {
    private ContractActivity target;

    public ContractActivity_ViewBinding(ContractActivity target) {
        // Searches from the activity window's decor view, so the layout must already be attached
        // to the window, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ContractActivity_ViewBinding(ContractActivity target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContractActivity target = this.target;
        // Unbind works once; a repeat call throws IllegalStateException, so each binding gets at
        // most one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
