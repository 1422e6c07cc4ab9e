/*
 * Binds the fragment's swipe-refresh layout and recycler view from the root view it is given, and
 * nulls them again in unbind. This binding has no decor-view constructor; the caller passes the
 * fragment's own view as the source.
 */
package com.galrirex.sjds.module.micropartner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class MicroPartnerFragment_ViewBinding implements Unbinder {
    private MicroPartnerFragment target;

    public MicroPartnerFragment_ViewBinding(MicroPartnerFragment target, View source) {
        this.target = target;
        // Both lookups are required, so a layout without either id makes construction throw.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MicroPartnerFragment target = this.target;
        // A second unbind throws, because the target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;

    }
}
