/*
 * ButterKnife binding that stores LoveLootActivity's list and its refresh layout in the activity's
 * fields, and clears them again on unbind.
 */
package com.business.sjds.module.loveloot;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class LoveLootActivity_ViewBinding implements Unbinder {
    private LoveLootActivity target;

    public LoveLootActivity_ViewBinding(LoveLootActivity target) {
        // Without an explicit source view, the lookup runs under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public LoveLootActivity_ViewBinding(LoveLootActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks either id or a view has the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LoveLootActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
