/*
 * Binds a ShoppingMoneyBalanceActivity's views and click handling to its layout, and later undoes
 * that binding. The constructor looks up four views by id and stores them in the activity's
 * fields. It then attaches debounced click listeners to the transfer and recharge buttons, and
 * each listener forwards the clicked view to the activity's onClick. The two button views are kept
 * in fields so unbind can detach their listeners; after unbind the activity's view fields are
 * null.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

/**
 * des ：购物金收益
 */
public class ShoppingMoneyBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ShoppingMoneyBalanceActivity target;

  private View viewRecharge;
  private View viewTransferAccounts;

  public ShoppingMoneyBalanceActivity_ViewBinding(ShoppingMoneyBalanceActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found.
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
    // findRequiredView throws if the id is missing from the searched views; the string names this
    // binding in that error message.
    view = Utils.findRequiredView(source, R.id.butTransferAccounts, "method 'onClick'");
    viewTransferAccounts = view;
    // The debouncing listener drops extra clicks while an earlier click is still pending, so a
    // rapid double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.butRecharge, "method 'onClick'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingMoneyBalanceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.tvProfitAmount = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    viewTransferAccounts.setOnClickListener(null);
    viewTransferAccounts = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
