/*
 * Binds the swipe-refresh layout and recycler view of SharerRegionDetailedActivity from its layout
 * into the activity's fields, and clears them again on unbind.
 */
package com.business.sjds.module.shareholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class SharerRegionDetailedActivity_ViewBinding implements Unbinder {
  private SharerRegionDetailedActivity target;

  /**
   * Uses the window's decor view as the root, so both ids must be found somewhere in the
   * activity's whole view tree.
   */
  public SharerRegionDetailedActivity_ViewBinding(SharerRegionDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, so the layout must
   * contain both views.
   */
  public SharerRegionDetailedActivity_ViewBinding(SharerRegionDetailedActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Allowed once only: the stored target is cleared first, so a second call finds null and throws.
   */
  @Override
  public void unbind() {
    SharerRegionDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
