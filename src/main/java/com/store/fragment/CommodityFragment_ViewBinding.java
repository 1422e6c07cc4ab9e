/*
 * Fills CommodityFragment's five view fields from the given root view and sends taps on cbAll to
 * the fragment's onClick through a debouncing listener. unbind nulls those fields, removes the
 * listener and drops the stored checkbox reference. A second unbind throws because the first one
 * clears target.
 */
package com.store.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class CommodityFragment_ViewBinding implements Unbinder {
  private CommodityFragment target;

  /**
   * Held here so unbind can still remove the listener after target.cbAll has been set to null.
   */
  private View viewCbAll;

  /**
   * Each lookup throws if its id is missing from source or the view has the wrong type, naming the
   * field in the message.
   */
  public CommodityFragment_ViewBinding(final CommodityFragment target, View source) {
    this.target = target;

    View view;
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'categoryRecyclerView'", RecyclerView.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.itemRecyclerView, "field 'itemRecyclerView'", RecyclerView.class);
    target.categorySwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.categorySwipeRefreshLayout, "field 'categorySwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.butBatchProcessing = Utils.findRequiredViewAsType(source, R.id.butBatchProcessing, "field 'butBatchProcessing'", TextView.class);
    // cbAll is fetched as a plain View so one lookup serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.cbAll, "field 'cbAll' and method 'onClick'");
    target.cbAll = Utils.castView(view, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    viewCbAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryRecyclerView = null;
    target.itemRecyclerView = null;
    target.categorySwipeRefreshLayout = null;
    target.butBatchProcessing = null;
    target.cbAll = null;

    viewCbAll.setOnClickListener(null);
    viewCbAll = null;
  }
}
