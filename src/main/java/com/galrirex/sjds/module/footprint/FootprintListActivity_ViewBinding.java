/*
 * Binds the activity's swipe-refresh layout and recycler view by looking up their ids in a root
 * view, and releases them again. The one-argument constructor uses the window's decor view as that
 * root. unbind clears both fields and nulls its own target, so a second call throws
 * IllegalStateException.
 */
package com.galrirex.sjds.module.footprint;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class FootprintListActivity_ViewBinding implements Unbinder {
  private FootprintListActivity target;

  public FootprintListActivity_ViewBinding(FootprintListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FootprintListActivity_ViewBinding(FootprintListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // field name appears in that error.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FootprintListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
