/*
 * Connects the views in GraphicVideoListFragment's layout to its fields, sends butMore clicks to
 * onClick, and undoes both in unbind. Each lookup throws if the view is missing or has another
 * type. Clicks go through DebouncingOnClickListener, which ignores rapid repeat clicks.
 * butMoreClickView keeps the button so unbind can remove its listener after the field has been
 * cleared. A second unbind throws IllegalStateException, because target is already null.
 */
package com.ralrano.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.ralrano.view.SearchLayout;

public class GraphicVideoListFragment_ViewBinding implements Unbinder {
  private GraphicVideoListFragment target;

  private View butMoreClickView;

  @UiThread
  public GraphicVideoListFragment_ViewBinding(final GraphicVideoListFragment target, View source) {
    this.target = target;

    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.llSearchLayout, "field 'llSearchLayout'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.mSearchLayout, "field 'mSearchLayout'", SearchLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.butMore, "field 'butMore' and method 'onClick'");
    target.butMore = Utils.castView(view, R.id.butMore, "field 'butMore'", ImageView.class);
    butMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicVideoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearchLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mSearchLayout = null;
    target.mRecyclerView = null;
    target.butMore = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    butMoreClickView.setOnClickListener(null);
    butMoreClickView = null;
  }
}
