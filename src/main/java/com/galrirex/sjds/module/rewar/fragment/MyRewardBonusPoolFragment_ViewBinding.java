/*
 * Binds the views of MyRewardBonusPoolFragment and its coin click from an inflated layout, and
 * clears them again. The constructor looks up each required view by id, assigns it to the
 * fragment's field, and sends tvCoinType clicks to getCoinType through a debouncing listener.
 * unbind undoes all of this and may run only once.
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

public class MyRewardBonusPoolFragment_ViewBinding implements Unbinder {
    private MyRewardBonusPoolFragment target;

    /**
     * Kept so unbind can remove the click listener after the fragment's own field has been
     * cleared.
     */
    private View tvCoinTypeView;

    public MyRewardBonusPoolFragment_ViewBinding(final MyRewardBonusPoolFragment target, View source) {
        this.target = target;

        View view;
        target.tvRuleName = Utils.findRequiredViewAsType(source, R.id.tvRuleName, "field 'tvRuleName'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
        // One lookup serves both the field and the click handler, so the error text names both.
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
        MyRewardBonusPoolFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of clearing
        // things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRuleName = null;
        target.tvTotalMoney = null;
        target.tvCoinType = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listener drops the view's reference to target through the anonymous class.
        tvCoinTypeView.setOnClickListener(null);
        tvCoinTypeView = null;
    }
}
