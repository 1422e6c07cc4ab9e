/*
 * Connects MyRewardBonusPoolFragment's annotated fields to views in its inflated layout, and sends
 * taps on the coin-type label to getCoinType through a debouncing listener. The constructor does
 * all the binding at once, and ButterKnife's required-view lookups throw if an id is missing from
 * the layout. unbind reverses this by nulling the fields, clearing the listener and dropping its
 * own references.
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

public class MyRewardBonusPoolFragment_ViewBinding implements Unbinder {
  private MyRewardBonusPoolFragment target;

  /**
   * Holds the clicked view so unbind can detach its listener later.
   */
  private View tvCoinTypeView;

  public MyRewardBonusPoolFragment_ViewBinding(final MyRewardBonusPoolFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvRuleName = Utils.findRequiredViewAsType(source, R.id.tvRuleName, "field 'tvRuleName'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    // A single lookup serves both the tvCoinType field and the click handler, so the view is found
    // once and then cast.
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
    // A second unbind throws because target was already cleared, so unbind can run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRuleName = null;
    target.tvTotalMoney = null;
    target.tvCoinType = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // The listener is removed so the view no longer refers to the fragment through the anonymous
    // click handler.
    tvCoinTypeView.setOnClickListener(null);
    tvCoinTypeView = null;
  }
}
