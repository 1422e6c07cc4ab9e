/*
 * Connects ShoppingMoneyBalanceRechargeActivity to its layout. The amount field and the confirm
 * view are found by id into the activity's fields, and clicks on the confirm view reach onClick
 * through a debouncing listener. unbind clears the fields and the listener, and can succeed only
 * once.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class ShoppingMoneyBalanceRechargeActivity_ViewBinding implements Unbinder {
  private ShoppingMoneyBalanceRechargeActivity target;

  private View tvRegisterClickView;

  public ShoppingMoneyBalanceRechargeActivity_ViewBinding(ShoppingMoneyBalanceRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingMoneyBalanceRechargeActivity_ViewBinding(final ShoppingMoneyBalanceRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    target.etRechargeMoney = Utils.findRequiredViewAsType(source, R.id.etRechargeMoney, "field 'etRechargeMoney'", EditText.class);
    // One lookup serves both the tvRegister field and the click hook, which is why the error text
    // describes both.
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingMoneyBalanceRechargeActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRechargeMoney = null;
    target.tvRegister = null;

    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
  }
}
