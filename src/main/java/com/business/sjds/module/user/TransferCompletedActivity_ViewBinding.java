/*
 * Binds TransferCompletedActivity's message, amount and list views, and routes clicks on the done
 * view to setSuccess. The done view is kept only so unbind can remove its listener. unbind nulls
 * the three view fields and throws if the binding was already cleared.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class TransferCompletedActivity_ViewBinding implements Unbinder {
  private TransferCompletedActivity target;

  /**
   * Held only for unbind; it is not assigned to any activity field.
   */
  private View viewSuccess;

  public TransferCompletedActivity_ViewBinding(TransferCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferCompletedActivity_ViewBinding(final TransferCompletedActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.exchangeRecyclerView = Utils.findRequiredViewAsType(source, R.id.exchangeRecyclerView, "field 'exchangeRecyclerView'", RecyclerView.class);
    // Only a listener is bound here, with no field, so the message string names the method.
    view = Utils.findRequiredView(source, R.id.tvSuccess, "method 'setSuccess'");
    viewSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // setSuccess takes no argument, so the clicked view is not forwarded.
        target.setSuccess();
      }
    });
  }

  @Override
  public void unbind() {
    TransferCompletedActivity target = this.target;
    // Rejects a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvMoney = null;
    target.exchangeRecyclerView = null;

    viewSuccess.setOnClickListener(null);
    viewSuccess = null;
  }
}
