/*
 * Binds the swipe layout, the recycler view and the rules text of ShareActivityFragment to views
 * found under the given root, and nulls them on unbind.
 */
package com.business.sjds.module.share_activity.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class ShareActivityFragment_ViewBinding implements Unbinder {
  private ShareActivityFragment target;

  /**
   * Only a root-view constructor exists here, so the caller supplies the fragment's inflated view;
   * each required lookup fails if its id is missing or the view has the wrong type.
   */
  public ShareActivityFragment_ViewBinding(ShareActivityFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareActivityFragment target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvContent = null;
  }
}
