/*
 * Connects the activity's swipe-refresh layout and recycler view fields to the views with matching
 * IDs, and clears both fields on unbind. No click listeners are attached here. Refresh and row
 * clicks are wired by the activity itself.
 */
package com.business.sjds.module.register;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class AssistRegistrationActivityActivity_ViewBinding implements Unbinder {
  private AssistRegistrationActivityActivity target;

  /**
   * Uses the window's decor view as the search root, so the IDs are looked up across the whole
   * activity layout.
   */
  public AssistRegistrationActivityActivity_ViewBinding(AssistRegistrationActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssistRegistrationActivityActivity_ViewBinding(AssistRegistrationActivityActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssistRegistrationActivityActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
