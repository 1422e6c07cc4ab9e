/*
 * Connects ShoppingMoneyBalanceActivity to its layout. The constructor looks up the four bound
 * views by id into the activity's fields, then hooks the transfer and recharge buttons to the
 * shared onClick through debouncing listeners. The two buttons have no fields in the activity, so
 * their views are kept here only so unbind can detach the listeners. unbind clears everything and
 * can succeed only once.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class ShoppingMoneyBalanceActivity_ViewBinding implements Unbinder {
  private ShoppingMoneyBalanceActivity target;

  private View butTransferAccountsView;

  private View butRechargeView;

  public ShoppingMoneyBalanceActivity_ViewBinding(ShoppingMoneyBalanceActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingMoneyBalanceActivity_ViewBinding(final ShoppingMoneyBalanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tvTabTitle, "field 'tvTabTitle'", TextView.class);
    target.tvProfitAmount = Utils.findRequiredViewAsType(source, R.id.tvProfitAmount, "field 'tvProfitAmount'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // target as method 'onClick'.
    view = Utils.findRequiredView(source, R.id.butTransferAccounts, "method 'onClick'");
    butTransferAccountsView = view;
    // Both buttons call the same onClick, which tells them apart by view id. The debouncing
    // wrapper drops a click that comes too soon after the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butRecharge, "method 'onClick'");
    butRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingMoneyBalanceActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.tvProfitAmount = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listeners stops the button views from holding a reference back to the
    // activity.
    butTransferAccountsView.setOnClickListener(null);
    butTransferAccountsView = null;
    butRechargeView.setOnClickListener(null);
    butRechargeView = null;
  }
}
