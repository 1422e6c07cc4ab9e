/*
 * Connects MyLeagueMemberActivity's swipe layout and recycler view fields to views in its window,
 * and sends clicks on tvShopOwnerOrder to setShopOwnerOrder. The clicked view is kept in a field
 * so unbind can remove its listener. unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.galrirex.sjds.module.groupbuy.shopowner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class MyLeagueMemberActivity_ViewBinding implements Unbinder {
  private MyLeagueMemberActivity target;

  private View tvShopOwnerOrderView;

  public MyLeagueMemberActivity_ViewBinding(MyLeagueMemberActivity target) {
    // The single-argument form binds against the activity's decor view, so every view in the
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyLeagueMemberActivity_ViewBinding(final MyLeagueMemberActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvShopOwnerOrder, "method 'setShopOwnerOrder'");
    tvShopOwnerOrderView = view;
    // DebouncingOnClickListener routes the click through doClick, which calls the activity's
    // setShopOwnerOrder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShopOwnerOrder();
      }
    });
  }

  @Override
  public void unbind() {
    MyLeagueMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    tvShopOwnerOrderView.setOnClickListener(null);
    tvShopOwnerOrderView = null;
  }
}
