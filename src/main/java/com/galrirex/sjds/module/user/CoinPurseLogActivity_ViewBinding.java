/*
 * ButterKnife binding for CoinPurseLogActivity. It finds the refresh layout and the list in a root
 * view and stores them in the activity. unbind nulls both and throws if called a second time.
 */
package com.galrirex.sjds.module.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class CoinPurseLogActivity_ViewBinding implements Unbinder {
  private CoinPurseLogActivity target;

  public CoinPurseLogActivity_ViewBinding(CoinPurseLogActivity target) {
    // The decor view serves as the default root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CoinPurseLogActivity_ViewBinding(CoinPurseLogActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoinPurseLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
