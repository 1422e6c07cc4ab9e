/*
 * Wires the activity's eight view fields to their layout views by id, and clears them again in
 * unbind. Nothing here registers a listener.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class CoinPurseDetailsActivity_ViewBinding implements Unbinder {
  private CoinPurseDetailsActivity target;

  /**
   * When no root view is given, the window's decor view is used, so every id is looked up in the
   * whole activity layout.
   */
  public CoinPurseDetailsActivity_ViewBinding(CoinPurseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is "required". The quoted field name becomes part of the error raised when an id
   * is missing or its view has the wrong type.
   */
  public CoinPurseDetailsActivity_ViewBinding(CoinPurseDetailsActivity target, View source) {
    this.target = target;

    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tvStatusDesc, "field 'tvStatusDesc'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
    target.tvOrderDes = Utils.findRequiredViewAsType(source, R.id.tvOrderDes, "field 'tvOrderDes'", TextView.class);
  }

  @Override
  public void unbind() {
    CoinPurseDetailsActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing, because the
    // first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusDesc = null;
    target.tvMoney = null;
    target.listRecyclerView = null;
    target.llRemark = null;
    target.tvRemark = null;
    target.llOrder = null;
    target.orderRecyclerView = null;
    target.tvOrderDes = null;
  }
}
