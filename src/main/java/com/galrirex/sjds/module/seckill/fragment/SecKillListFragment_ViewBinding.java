/*
 * Looks up the fragment's refresh layout and recycler view in the given root view, stores them in
 * its fields, and clears them on unbind.
 */
package com.galrirex.sjds.module.seckill.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class SecKillListFragment_ViewBinding implements Unbinder {
  private SecKillListFragment target;

  public SecKillListFragment_ViewBinding(SecKillListFragment target, View source) {
    this.target = target;

    // Throws if either view is missing or of another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SecKillListFragment target = this.target;
    // Unbinding twice throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
