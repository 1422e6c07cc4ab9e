/*
 * Connects MyRewardRankingFragment's annotated fields to views in its inflated layout, and
 * installs debouncing click listeners. Taps on the coin-type label call getCoinType and taps on
 * the reward-log view call setRewardLog. Every lookup is required, so a missing id throws while
 * the constructor is running. unbind nulls the bound fields, removes both listeners and clears its
 * own references, and it can succeed only once.
 */
package com.business.sjds.module.rewar.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class MyRewardRankingFragment_ViewBinding implements Unbinder {
  private MyRewardRankingFragment target;

  /**
   * Kept so unbind can detach the coin-type click listener.
   */
  private View tvCoinTypeView;

  /**
   * The reward-log view has no field on the fragment; this reference exists only so unbind can
   * remove its listener.
   */
  private View tvRewardLogView;

  public MyRewardRankingFragment_ViewBinding(final MyRewardRankingFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvRuleName = Utils.findRequiredViewAsType(source, R.id.tvRuleName, "field 'tvRuleName'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    // One lookup both fills the tvCoinType field and receives the click handler.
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
    // This view is looked up only for its click handler, so no cast to a concrete type is needed.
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
    // Calling unbind again after target was cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRuleName = null;
    target.tvTotalMoney = null;
    target.tvCoinType = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Both listeners are cleared so neither view keeps the fragment reachable through its
    // anonymous handler.
    tvCoinTypeView.setOnClickListener(null);
    tvCoinTypeView = null;
    tvRewardLogView.setOnClickListener(null);
    tvRewardLogView = null;
  }
}
