/*
 * Connects CartHomeFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's matching field and wires click listeners, and unbind later
 * undoes all of it. Clicks on the select-all box, edit and submit views go to onClick, and clicks
 * on tvGoWalk go to setTvGoWalk. The four clickable views are also kept here so unbind can detach
 * their listeners.
 */
package com.galrirex.sjds.module.home.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class CartHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which relies on that null to detect a second
   * call.
   */
  private CartHomeFragment target;

  private View cbSelectAllView;
  private View editView;
  private View submitView;
  private View goWalkView;

  /**
   * Every lookup is required: a missing id or wrong view type fails here, and the quoted
   * description names the field or method in that error.
   */
  public CartHomeFragment_ViewBinding(final CartHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_Select_all, "field 'cbSelectAll' and method 'onClick'");
    target.cbSelectAll = Utils.castView(view, R.id.cb_Select_all, "field 'cbSelectAll'", CheckBox.class);
    cbSelectAllView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, so a fast
    // double tap is forwarded once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onClick'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llDisplay = Utils.findRequiredViewAsType(source, R.id.llDisplay, "field 'llDisplay'", LinearLayout.class);
    target.llCartNo = Utils.findRequiredViewAsType(source, R.id.llCartNo, "field 'llCartNo'", ConstraintLayout.class);
    // tvGoWalk has no field in the fragment, so only the view kept for unbinding is stored.
    view = Utils.findRequiredView(source, R.id.tvGoWalk, "method 'setTvGoWalk'");
    goWalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTvGoWalk();
      }
    });
  }

  @Override
  public void unbind() {
    CartHomeFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.cbSelectAll = null;
    target.edit = null;
    target.tvSubmit = null;
    target.tvPrice = null;
    target.llDisplay = null;
    target.llCartNo = null;

    // Listeners are removed so the views no longer hold references back to the fragment through
    // the forwarding listeners.
    cbSelectAllView.setOnClickListener(null);
    cbSelectAllView = null;
    editView.setOnClickListener(null);
    editView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    goWalkView.setOnClickListener(null);
    goWalkView = null;
  }
}
