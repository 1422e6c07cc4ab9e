/*
 * ButterKnife binding for CoinPurseDetailsActivity. It looks up the status text, amount, both
 * lists and the remark and order sections in a root view and stores them in the activity's fields.
 * unbind nulls them again and may run only once. It attaches no click listeners.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class CoinPurseDetailsActivity_ViewBinding implements Unbinder {
  private CoinPurseDetailsActivity target;

  public CoinPurseDetailsActivity_ViewBinding(CoinPurseDetailsActivity target) {
    // With no explicit root, the window's decor view is used, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CoinPurseDetailsActivity_ViewBinding(CoinPurseDetailsActivity target, View source) {
    this.target = target;

    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tvStatusDesc, "field 'tvStatusDesc'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoinPurseDetailsActivity target = this.target;
    // A repeated unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusDesc = null;
    target.tvMoney = null;
    target.listRecyclerView = null;
    target.llRemark = null;
    target.tvRemark = null;
    target.llOrder = null;
    target.orderRecyclerView = null;
  }
}
