/*
 * Binds PaymentMethodActivity's views by id from the window's decor view and routes butPay clicks
 * to the activity's onClick through a debouncing listener. unbind clears the fields and the
 * listener, and it throws if called twice.
 */
package com.galrirex.sjds.module.pay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class PaymentMethodActivity_ViewBinding implements Unbinder {
  private PaymentMethodActivity target;

  private View butPayView;

  public PaymentMethodActivity_ViewBinding(PaymentMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentMethodActivity_ViewBinding(final PaymentMethodActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoneyTip = Utils.findRequiredViewAsType(source, R.id.tvMoneyTip, "field 'tvMoneyTip'", TextView.class);
    target.tvRegisterMoney = Utils.findRequiredViewAsType(source, R.id.tvRegisterMoney, "field 'tvRegisterMoney'", TextView.class);
    target.paymentRecyclerView = Utils.findRequiredViewAsType(source, R.id.paymentRecyclerView, "field 'paymentRecyclerView'", RecyclerView.class);
    // butPay is both a field and a click target, so it is looked up once, cast to TextView, and
    // kept in butPayView for unbind.
    view = Utils.findRequiredView(source, R.id.butPay, "field 'butPay' and method 'onClick'");
    target.butPay = Utils.castView(view, R.id.butPay, "field 'butPay'", TextView.class);
    butPayView = view;
    // Debouncing drops a second click that arrives before the first is handled, which keeps a
    // double tap from starting two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentMethodActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-cleared
    // butPayView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyTip = null;
    target.tvRegisterMoney = null;
    target.paymentRecyclerView = null;
    target.butPay = null;

    // Removing the listener releases its reference to the activity.
    butPayView.setOnClickListener(null);
    butPayView = null;
  }
}
