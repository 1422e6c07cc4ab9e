/*
 * Binds IncomeFragment's swipe layout, RecyclerView and llMont fields to the inflated layout by
 * id, and clears them in unbind. No click handlers are attached.
 */
package com.galrirex.sjds.module.user.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class IncomeFragment_ViewBinding implements Unbinder {
    private IncomeFragment target;

    public IncomeFragment_ViewBinding(IncomeFragment target, View source) {
        this.target = target;

        // Each lookup fails with its description text if the id is missing from the layout.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.llMont = Utils.findRequiredViewAsType(source, R.id.llMont, "field 'llMont'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IncomeFragment target = this.target;
        // Calling unbind twice throws, because the first call clears target before nulling the
        // fragment's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.llMont = null;
    }
}
