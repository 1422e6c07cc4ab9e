/*
 * Binds FrozenIcomeFragment's four view fields to the inflated layout and routes clicks on tvMont
 * to its onClick. unbind undoes all of this.
 */
package com.galrirex.sjds.module.user.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class FrozenIcomeFragment_ViewBinding implements Unbinder {
    private FrozenIcomeFragment target;

    /**
     * Kept so that unbind can detach the click listener from the tvMont view.
     */
    private View view2131297807;

    public FrozenIcomeFragment_ViewBinding(final FrozenIcomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent, so the layout
        // must contain tvMont. The same view becomes both the field and the click source.
        view = Utils.findRequiredView(source, R.id.tvMont, "field 'tvMont' and method 'onClick'");
        target.tvMont = Utils.castView(view, R.id.tvMont, "field 'tvMont'", TextView.class);
        view2131297807 = view;
        // The debouncing listener forwards the click to onClick with the tapped view, whose id the
        // fragment switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FrozenIcomeFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call. Nulling the fields
        // stops the fragment from holding views after the layout is gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMont = null;
        target.tvDesc = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;

        view2131297807.setOnClickListener(null);
        view2131297807 = null;
    }
}
