/*
 * Butter Knife binding for MyAwardRankingActivity. It assigns the six view fields from the root
 * view. tvCoinType is both a field and a click target, so it is found once, cast to TextView, and
 * given a debouncing listener that calls getCoinType. unbind clears the six fields and detaches
 * that listener, and throws if called twice.
 */
package com.business.sjds.module.rewar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class MyAwardRankingActivity_ViewBinding implements Unbinder {
  private MyAwardRankingActivity target;

  private View view1506;

  @UiThread
  public MyAwardRankingActivity_ViewBinding(MyAwardRankingActivity target) {
    // The default root is the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAwardRankingActivity_ViewBinding(final MyAwardRankingActivity target, View source) {
    this.target = target;

    View view;
    target.tvRuleName = Utils.findRequiredViewAsType(source, R.id.tvRuleName, "field 'tvRuleName'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    // The id is looked up once with a description naming both the field and the method, so a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tvCoinType, "field 'tvCoinType' and method 'getCoinType'");
    // castView checks the type of the already-found view instead of searching again.
    target.tvCoinType = Utils.castView(view, R.id.tvCoinType, "field 'tvCoinType'", TextView.class);
    // The view is kept only so unbind can remove its click listener.
    view1506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCoinType();
      }
    });
    target.tvRewardLog = Utils.findRequiredViewAsType(source, R.id.tvRewardLog, "field 'tvRewardLog'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAwardRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRuleName = null;
    target.tvTotalMoney = null;
    target.tvCoinType = null;
    target.tvRewardLog = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listener drops its reference to the activity.
    view1506.setOnClickListener(null);
    view1506 = null;
  }
}
