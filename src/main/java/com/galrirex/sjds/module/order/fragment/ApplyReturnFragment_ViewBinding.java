/*
 * Connects ApplyReturnFragment's annotated fields to views found in the given root and routes
 * clicks on the return button to its butRefundGoods method. unbind reverses this by nulling the
 * fields and removing the click listener; a second call throws.
 */
package com.galrirex.sjds.module.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class ApplyReturnFragment_ViewBinding implements Unbinder {
  private ApplyReturnFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View butRefundGoodsView;

  @UiThread
  public ApplyReturnFragment_ViewBinding(final ApplyReturnFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click handler; if the view is missing, the lookup
    // fails with the quoted description.
    View view = Utils.findRequiredView(source, R.id.butRefundGoods, "field 'butRefundGoods' and method 'butRefundGoods'");
    target.butRefundGoods = Utils.castView(view, R.id.butRefundGoods, "field 'butRefundGoods'", TextView.class);
    butRefundGoodsView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so a quick double
    // tap runs butRefundGoods once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.butRefundGoods();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyReturnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the exception above instead of
    // running again.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.butRefundGoods = null;

    butRefundGoodsView.setOnClickListener(null);
    butRefundGoodsView = null;
  }
}
