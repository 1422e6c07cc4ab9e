/*
 * Binds the views of MyRewardRankingFragment and its two click handlers from an inflated layout,
 * and clears them again. The constructor assigns each required view to the fragment's field.
 * tvCoinType clicks go to getCoinType and tvRewardLog clicks go to setRewardLog, each through a
 * debouncing listener. unbind reverses every assignment and listener and throws if it is called a
 * second time.
 */
package com.galrirex.sjds.module.rewar.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class MyRewardRankingFragment_ViewBinding implements Unbinder {
    private MyRewardRankingFragment target;

    private View tvCoinTypeView;

    /**
     * tvRewardLog has no field in the fragment, only a click, so this reference exists only so
     * unbind can detach its listener.
     */
    private View tvRewardLogView;

    public MyRewardRankingFragment_ViewBinding(final MyRewardRankingFragment target, View source) {
        this.target = target;

        View view;
        target.tvRuleName = Utils.findRequiredViewAsType(source, R.id.tvRuleName, "field 'tvRuleName'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
        // One lookup fills the field and also receives the click listener; the message names both
        // uses.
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
        // The message names only the method, since nothing is assigned to the fragment.
        view = Utils.findRequiredView(source, R.id.tvRewardLog, "method 'setRewardLog'");
        tvRewardLogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setRewardLog();
            }
        });
    }

    @Override
    public void unbind() {
        MyRewardRankingFragment target = this.target;
        // target is cleared on the first call, so repeat calls fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRuleName = null;
        target.tvTotalMoney = null;
        target.tvCoinType = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;

        tvCoinTypeView.setOnClickListener(null);
        tvCoinTypeView = null;

        // Both views kept here lose their listeners, so neither view holds the fragment any
        // longer.
        tvRewardLogView.setOnClickListener(null);
        tvRewardLogView = null;
    }
}
