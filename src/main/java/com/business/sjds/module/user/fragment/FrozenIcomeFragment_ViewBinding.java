/*
 * Connects FrozenIcomeFragment's annotated fields to views found by id under the given root view,
 * and routes taps on tvMont to the fragment's onClick through a debouncing listener that drops
 * rapid repeat taps. unbind undoes all of this and may run only once.
 */
package com.business.sjds.module.user.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class FrozenIcomeFragment_ViewBinding implements Unbinder {
  private FrozenIcomeFragment target;

  private View tvMontClickView;

  public FrozenIcomeFragment_ViewBinding(final FrozenIcomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView does not return null: if the layout lacks this id it throws, and the
    // description string names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tvMont, "field 'tvMont' and method 'onClick'");
    target.tvMont = Utils.castView(view, R.id.tvMont, "field 'tvMont'", TextView.class);
    // The clicked view is kept so that unbind can remove its listener after the fragment's fields
    // are cleared.
    tvMontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FrozenIcomeFragment target = this.target;
    // target is set to null on the first unbind, so a second call is rejected here rather than
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMont = null;
    target.tvDesc = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    tvMontClickView.setOnClickListener(null);
    tvMontClickView = null;
  }
}
