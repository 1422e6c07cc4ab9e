/*
 * Binds ShoppingMoneyBalanceRechargeActivity's amount field and submit view, and routes submit
 * clicks to the activity's onClick. The submit view is both a field and a click target, so one
 * lookup serves both uses. The view is cast to TextView for the field and also kept for unbind.
 * unbind clears both fields, detaches the listener, and throws if it is called a second time.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class ShoppingMoneyBalanceRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private ShoppingMoneyBalanceRechargeActivity target;

  private View viewRegister;

  public ShoppingMoneyBalanceRechargeActivity_ViewBinding(ShoppingMoneyBalanceRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingMoneyBalanceRechargeActivity_ViewBinding(final ShoppingMoneyBalanceRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    target.etRechargeMoney = Utils.findRequiredViewAsType(source, R.id.etRechargeMoney, "field 'etRechargeMoney'", EditText.class);
    // A single lookup serves both the field and the listener; the description string covers both
    // uses in the missing-view error.
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
    // castView throws if the view under this id is not a TextView.
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the activity's onClick can match its id.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingMoneyBalanceRechargeActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRechargeMoney = null;
    target.tvRegister = null;

    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
