/*
 * Binds StoreListActivity's annotated fields to views inside a source view and sends taps on
 * llArea and llCity to the activity's onClick through DebouncingOnClickListener. The one-argument
 * constructor uses the window's decor view as that source. unbind undoes all of this and can run
 * only once.
 */
package com.business.sjds.module.store;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class StoreListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  private StoreListActivity target;

  private View view1125;

  private View view1131;

  public StoreListActivity_ViewBinding(StoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is not in the layout; the string names the field for that error.
    target.etBusinessInquiry = Utils.findRequiredViewAsType(source, R.id.etBusinessInquiry, "field 'etBusinessInquiry'", EditText.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    // Both click targets share one onClick, which tells them apart by view id.
    view1125 = Utils.findRequiredView(source, R.id.llArea, "method 'onClick'");
    view1125.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1131 = Utils.findRequiredView(source, R.id.llCity, "method 'onClick'");
    view1131.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBusinessInquiry = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvCity = null;
    target.tvArea = null;

    // Listeners are removed from the clicked views, so they stop holding the activity.
    view1125.setOnClickListener(null);
    view1125 = null;
    view1131.setOnClickListener(null);
    view1131 = null;
  }
}
