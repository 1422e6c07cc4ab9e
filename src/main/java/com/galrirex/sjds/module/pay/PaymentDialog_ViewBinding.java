/*
 * Wires PaymentDialog's views. It looks up the recycler view and the money text by id and routes
 * clicks on the submit, instructions and close views to the dialog's onClick through debouncing
 * listeners. unbind reverses all of this and may be called only once.
 */
package com.galrirex.sjds.module.pay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class PaymentDialog_ViewBinding implements Unbinder {
  private PaymentDialog target;

  private View tvSubmitView;
  private View tvPaymentInstructionsView;
  private View ivEscView;

  public PaymentDialog_ViewBinding(PaymentDialog target) {
    // This single-argument form binds against the dialog window's decor view, so the dialog's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentDialog_ViewBinding(final PaymentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPaymentInstructions, "method 'onClick'");
    tvPaymentInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEsc, "method 'onClick'");
    ivEscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvMoney = null;

    // Detaching the listeners drops the anonymous listeners' references to target.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvPaymentInstructionsView.setOnClickListener(null);
    tvPaymentInstructionsView = null;
    ivEscView.setOnClickListener(null);
    ivEscView = null;
  }
}
