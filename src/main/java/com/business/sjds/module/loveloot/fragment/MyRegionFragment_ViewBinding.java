/*
 * Fills the list and pull-to-refresh fields of MyRegionFragment from a root view it is given, and
 * clears them in unbind. There is no window-based constructor here, so the caller must pass the
 * root.
 */
package com.business.sjds.module.loveloot.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class MyRegionFragment_ViewBinding implements Unbinder {
    private MyRegionFragment target;

    public MyRegionFragment_ViewBinding(MyRegionFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyRegionFragment target = this.target;
        // The first unbind clears the target, so any later call throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
