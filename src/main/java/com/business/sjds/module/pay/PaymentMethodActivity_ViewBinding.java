/*
 * Attaches PaymentMethodActivity's label, list and pay button fields to the layout. Pay button
 * clicks go through a debouncing listener to PaymentMethodActivity.onClick. The one-argument
 * constructor searches the activity window's decor view. unbind clears every field and the click
 * listener, and throws if run a second time.
 */
package com.business.sjds.module.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class PaymentMethodActivity_ViewBinding implements Unbinder {
    private PaymentMethodActivity target;

    private View butPayView;

    @UiThread
    public PaymentMethodActivity_ViewBinding(PaymentMethodActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentMethodActivity_ViewBinding(final PaymentMethodActivity target, View source) {
        this.target = target;

        target.tvMoneyTip = Utils.findRequiredViewAsType(source, R.id.tvMoneyTip, "field 'tvMoneyTip'", TextView.class);
        target.tvRegisterMoney = Utils.findRequiredViewAsType(source, R.id.tvRegisterMoney, "field 'tvRegisterMoney'", TextView.class);
        target.paymentRecyclerView = Utils.findRequiredViewAsType(source, R.id.paymentRecyclerView, "field 'paymentRecyclerView'", RecyclerView.class);

        View view;
        // butPay is both a field and a click target, so the view is fetched once and cast
        // separately. castView throws IllegalStateException when the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.butPay, "field 'butPay' and method 'onClick'");
        target.butPay = Utils.castView(view, R.id.butPay, "field 'butPay'", TextView.class);
        butPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentMethodActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoneyTip = null;
        target.tvRegisterMoney = null;
        target.paymentRecyclerView = null;
        target.butPay = null;

        // Removing the listener drops its reference to the activity, and clearing butPayView lets
        // the view go with it.
        butPayView.setOnClickListener(null);
        butPayView = null;
    }
}
