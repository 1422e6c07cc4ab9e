/*
 * Connects ShareStatisticsFragment's two view fields to views found under the given root, and sets
 * them back to null in unbind.
 */
package com.business.sjds.module.share_statistics.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class ShareStatisticsFragment_ViewBinding implements Unbinder {
  private ShareStatisticsFragment target;

  public ShareStatisticsFragment_ViewBinding(ShareStatisticsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails rather than returning null when the id is missing or the view
    // has another type, so a layout without these views breaks at binding time.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareStatisticsFragment target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
