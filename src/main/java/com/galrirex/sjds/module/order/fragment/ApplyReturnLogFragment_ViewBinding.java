/*
 * Looks up ApplyReturnLogFragment's list and refresh layout in the given root and stores them in
 * its fields. unbind nulls them again and throws if called twice.
 */
package com.galrirex.sjds.module.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class ApplyReturnLogFragment_ViewBinding implements Unbinder {
  private ApplyReturnLogFragment target;

  @UiThread
  public ApplyReturnLogFragment_ViewBinding(ApplyReturnLogFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id or a view of another type makes the lookup fail with
    // the quoted field name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyReturnLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of repeating.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
