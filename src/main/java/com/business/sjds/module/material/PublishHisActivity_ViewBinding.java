/*
 * Looks up the list and refresh layout of PublishHisActivity under the activity's decor view or a
 * root it is given, and clears both in unbind. The stored target also acts as a once-only flag:
 * unbind clears it first, so a second call throws instead of nulling the fields again.
 */
package com.business.sjds.module.material;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class PublishHisActivity_ViewBinding implements Unbinder {
    private PublishHisActivity target;

    public PublishHisActivity_ViewBinding(PublishHisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublishHisActivity_ViewBinding(PublishHisActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PublishHisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
