/*
 * Connects WinnerListActivity's list and refresh layout to the views with matching ids. The
 * one-argument constructor searches the window's decor view. unbind nulls both fields and may run
 * only once. There are no click listeners to detach, since the accept button is wired through the
 * adapter.
 */
package com.business.sjds.module.prize;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class WinnerListActivity_ViewBinding implements Unbinder {
    private WinnerListActivity target;

    public WinnerListActivity_ViewBinding(WinnerListActivity target) {
        // The decor view serves as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public WinnerListActivity_ViewBinding(WinnerListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WinnerListActivity target = this.target;
        // A second unbind throws because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
