/*
 * Links the fragment's mSwipeRefreshLayout and mRecyclerView fields to the views with matching ids
 * inside the given root view. unbind sets both fields back to null and drops the reference to the
 * fragment. The binding holds the fragment until unbind is called. A second call to unbind throws
 * IllegalStateException, because the target was cleared by the first call.
 */
package com.ralrano.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class GraphicVideoTopicListFragment_ViewBinding implements Unbinder {
  private GraphicVideoTopicListFragment target;

  @UiThread
  public GraphicVideoTopicListFragment_ViewBinding(GraphicVideoTopicListFragment target,
      View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicVideoTopicListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
