/*
 * Connects LuckyGroupOrderFragment's refresh layout and list fields to views in its inflated
 * layout, and clears both again in unbind.
 */
package com.galrirex.sjds.module.groupbuy.lucky.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class LuckyGroupOrderFragment_ViewBinding implements Unbinder {
  private LuckyGroupOrderFragment target;

  public LuckyGroupOrderFragment_ViewBinding(LuckyGroupOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in source or the view has another class, so the layout
    // must contain both views.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LuckyGroupOrderFragment target = this.target;
    // Calling unbind twice fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
