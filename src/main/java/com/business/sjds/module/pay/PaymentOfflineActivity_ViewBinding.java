/*
 * Wires PaymentOfflineActivity's bound view fields and its butSubmit click to views in the layout,
 * and undoes that wiring in unbind.
 */
package com.business.sjds.module.pay;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class PaymentOfflineActivity_ViewBinding implements Unbinder {
  private PaymentOfflineActivity target;

  private View view7f090132;

  /**
   * Uses the activity window's decor view as the root under which every id is looked up.
   */
  public PaymentOfflineActivity_ViewBinding(PaymentOfflineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentOfflineActivity_ViewBinding(final PaymentOfflineActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here with an exception naming the field,
    // instead of leaving the field null.
    target.rvRemittance = Utils.findRequiredViewAsType(source, R.id.rvRemittance, "field 'rvRemittance'", RecyclerView.class);
    target.loadBaseRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadBaseRecyclerView, "field 'loadBaseRecyclerView'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.llQR = Utils.findRequiredViewAsType(source, R.id.llQR, "field 'llQR'", LinearLayout.class);
    target.QRRecyclerView = Utils.findRequiredViewAsType(source, R.id.QRRecyclerView, "field 'QRRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.butSubmit, "method 'onClick'");
    view7f090132 = view;
    // DebouncingOnClickListener filters out a repeated click that arrives before its reset runs,
    // so a quick double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentOfflineActivity target = this.target;
    // A second unbind is an error; clearing target on the first call is what makes this check
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRemittance = null;
    target.loadBaseRecyclerView = null;
    target.llContent = null;
    target.llQR = null;
    target.QRRecyclerView = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbinding.
    view7f090132.setOnClickListener(null);
    view7f090132 = null;
  }
}
