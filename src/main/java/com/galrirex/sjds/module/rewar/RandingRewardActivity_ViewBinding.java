/*
 * Binds the RandingRewardActivity's views into its fields and wires the coin type click, then
 * undoes both in unbind. The constructor looks each view up by id under a source view, stores it
 * on the activity, and attaches a debounced listener to tvCoinType that calls getCoinType. unbind
 * nulls those fields and detaches the listener.
 */
package com.galrirex.sjds.module.rewar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class RandingRewardActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private RandingRewardActivity target;

    /**
     * Kept apart from the activity field so unbind can still reach the view to remove its click
     * listener.
     */
    private View tvCoinTypeView;

    public RandingRewardActivity_ViewBinding(RandingRewardActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public RandingRewardActivity_ViewBinding(final RandingRewardActivity target, View source) {
        this.target = target;

        target.tvRuleName = Utils.findRequiredViewAsType(source, R.id.tvRuleName, "field 'tvRuleName'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
        View view;
        // A required lookup throws when the id is missing instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.tvCoinType, "field 'tvCoinType' and method 'getCoinType'");
        target.tvCoinType = Utils.castView(view, R.id.tvCoinType, "field 'tvCoinType'", TextView.class);
        tvCoinTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCoinType();
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RandingRewardActivity target = this.target;
        // A second unbind call fails here rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRuleName = null;
        target.tvTotalMoney = null;
        target.tvCoinType = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;

        tvCoinTypeView.setOnClickListener(null);
        tvCoinTypeView = null;
    }
}
