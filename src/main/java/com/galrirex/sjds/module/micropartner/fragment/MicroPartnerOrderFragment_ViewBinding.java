/*
 * Connects MicroPartnerOrderFragment's two view fields to views found by id under a given root
 * view, and clears them again on unbind.
 */
package com.galrirex.sjds.module.micropartner.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class MicroPartnerOrderFragment_ViewBinding implements Unbinder {
  private MicroPartnerOrderFragment target;

  public MicroPartnerOrderFragment_ViewBinding(MicroPartnerOrderFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing either id fails here instead of later.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MicroPartnerOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so a second unbind call throws instead of
    // running twice.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
