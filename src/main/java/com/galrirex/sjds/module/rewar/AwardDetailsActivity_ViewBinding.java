/*
 * Fills AwardDetailsActivity's refresh layout and list fields from a root view, and clears them in
 * unbind; it binds no clicks. The one-argument form searches the window decor view, and a second
 * unbind throws.
 */
package com.galrirex.sjds.module.rewar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class AwardDetailsActivity_ViewBinding implements Unbinder {

    private AwardDetailsActivity target;

    public AwardDetailsActivity_ViewBinding(AwardDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AwardDetailsActivity_ViewBinding(AwardDetailsActivity target, View view) {
        this.target = target;
        // Throws if either id is missing or the view has a different type.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AwardDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
