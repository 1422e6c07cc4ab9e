/*
 * Looks up MainCategoryActivity's two swipe-refresh layouts and two recycler views under the given
 * root view, stores them in the activity's fields, and routes taps on the submit button to
 * setSubmit. The constructor must run after the layout is set, because every lookup is required,
 * and unbind can clear everything only once.
 */
package com.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class MainCategoryActivity_ViewBinding implements Unbinder {
  private MainCategoryActivity target;

  private View butSubmitView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be in the activity's
   * current content view.
   */
  public MainCategoryActivity_ViewBinding(MainCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainCategoryActivity_ViewBinding(final MainCategoryActivity target, View source) {
    this.target = target;

    target.categorySwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.categorySwipeRefreshLayout, "field 'categorySwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'categoryRecyclerView'", RecyclerView.class);
    target.itemSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.itemSwipeRefreshLayout, "field 'itemSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemRecyclerView, "field 'itemRecyclerView'", RecyclerView.class);
    // The submit button has no field on the activity; the view is kept here only so unbind can
    // detach its listener.
    butSubmitView = Utils.findRequiredView(source, R.id.butSubmit, "method 'setSubmit'");
    butSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    MainCategoryActivity target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categorySwipeRefreshLayout = null;
    target.categoryRecyclerView = null;
    target.itemSwipeRefreshLayout = null;
    target.itemRecyclerView = null;

    butSubmitView.setOnClickListener(null);
    butSubmitView = null;
  }
}
