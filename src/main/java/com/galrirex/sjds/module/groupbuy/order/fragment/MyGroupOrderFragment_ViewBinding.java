/*
 * Connects MyGroupOrderFragment's swipe layout and recycler view fields to views found in the
 * inflated layout. unbind clears those fields again. A second unbind throws IllegalStateException,
 * because the target reference is nulled the first time.
 */
package com.galrirex.sjds.module.groupbuy.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class MyGroupOrderFragment_ViewBinding implements Unbinder {
  private MyGroupOrderFragment target;

  public MyGroupOrderFragment_ViewBinding(MyGroupOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType is required lookup: the layout must contain both ids with these
    // types.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyGroupOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
