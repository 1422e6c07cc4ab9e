/*
 * Connects MyShopActivity's fields to views found under a root view and detaches them again on
 * unbind. The constructor must run after the content view is set, since every lookup is required
 * and throws if the id is absent.
 */
package com.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

/**
 * Binds MyShopActivity's containers, cart icon and total labels, and sends cart icon and submit
 * taps to onClick.
 */
public class MyShopActivity_ViewBinding implements Unbinder {
  private MyShopActivity target;

  /**
   * Both clickable views are held here only so unbind can remove their listeners; the submit
   * button has no field on the activity.
   */
  private View ivCartView;

  private View butSubmitView;

  public MyShopActivity_ViewBinding(MyShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyShopActivity_ViewBinding(final MyShopActivity target, View source) {
    this.target = target;

    View view;
    target.llStoreSkuFun = Utils.findRequiredViewAsType(source, R.id.llStoreSkuFun, "field 'llStoreSkuFun'", LinearLayout.class);
    target.llCartFun = Utils.findRequiredViewAsType(source, R.id.llCartFun, "field 'llCartFun'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivCart, "field 'ivCart' and method 'onClick'");
    target.ivCart = Utils.castView(view, R.id.ivCart, "field 'ivCart'", ImageView.class);
    ivCartView = view;
    // The debouncing listener passes the tapped view on, and onClick tells the two taps apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvTotalNumber, "field 'tvTotalNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.butSubmit, "method 'onClick'");
    butSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyShopActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStoreSkuFun = null;
    target.llCartFun = null;
    target.ivCart = null;
    target.tvAllMoney = null;
    target.tvTotalNumber = null;

    // Listeners are removed so these views no longer call back into the released activity.
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    butSubmitView.setOnClickListener(null);
    butSubmitView = null;
  }
}
