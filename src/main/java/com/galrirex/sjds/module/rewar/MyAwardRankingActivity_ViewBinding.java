/*
 * Fills MyAwardRankingActivity's six view fields from a root view and makes taps on the coin-type
 * label call getCoinType. unbind nulls the fields, detaches that listener, and throws if run a
 * second time. The one-argument constructor searches the activity's decor view, so the content
 * view must already be set.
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

public class MyAwardRankingActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private MyAwardRankingActivity target;
    private View tvCoinTypeView;

    public MyAwardRankingActivity_ViewBinding(MyAwardRankingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAwardRankingActivity_ViewBinding(final MyAwardRankingActivity target, View view) {
        this.target = target;
        target.tvRuleName = Utils.findRequiredViewAsType(view, R.id.tvRuleName, "field 'tvRuleName'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(view, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
        // tvCoinType is both a field and a click source, so it is found once and then cast.
        View view2 = Utils.findRequiredView(view, R.id.tvCoinType, "field 'tvCoinType' and method 'getCoinType'");
        target.tvCoinType = Utils.castView(view2, R.id.tvCoinType, "field 'tvCoinType'", TextView.class);
        tvCoinTypeView = view2;
        // The debouncing wrapper guards against rapid repeat taps on the coin label.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getCoinType();
            }
        });
        // Each required lookup throws if its id is missing or the view has another type.
        target.tvRewardLog = Utils.findRequiredViewAsType(view, R.id.tvRewardLog, "field 'tvRewardLog'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyAwardRankingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvRuleName = null;
        target.tvTotalMoney = null;
        target.tvCoinType = null;
        target.tvRewardLog = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;

        // Detaching the listener drops its reference to the activity.
        tvCoinTypeView.setOnClickListener(null);
        tvCoinTypeView = null;
    }
}
