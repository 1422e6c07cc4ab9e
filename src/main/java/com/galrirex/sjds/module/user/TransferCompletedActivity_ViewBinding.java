/*
 * Wires a TransferCompletedActivity's content text, amount text and list view into its fields, and
 * routes taps on the done button to setSuccess. unbind reverses all of this and may be called only
 * once.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class TransferCompletedActivity_ViewBinding implements Unbinder {
  private TransferCompletedActivity target;

  private View tvSuccessView;

  public TransferCompletedActivity_ViewBinding(TransferCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferCompletedActivity_ViewBinding(final TransferCompletedActivity target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.exchangeRecyclerView = Utils.findRequiredViewAsType(source, R.id.exchangeRecyclerView, "field 'exchangeRecyclerView'", RecyclerView.class);
    View view;
    // The done button is not a field, so the view is kept here only so unbind can detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.tvSuccess, "method 'setSuccess'");
    tvSuccessView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a double tap does not call setSuccess twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSuccess();
      }
    });
  }

  @Override
  public void unbind() {
    TransferCompletedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvMoney = null;
    target.exchangeRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity, which would
    // otherwise keep the activity reachable from the view.
    tvSuccessView.setOnClickListener(null);
    tvSuccessView = null;
  }
}
