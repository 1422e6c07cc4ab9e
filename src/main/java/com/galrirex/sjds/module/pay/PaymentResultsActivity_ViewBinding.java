/*
 * Binds PaymentResultsActivity's views with Butter Knife. The constructor finds each view in the
 * source view and assigns it to the activity's matching field. It also sends clicks on the two
 * buttons to the activity's onClick, and unbind reverses all of this. The binding keeps the two
 * clickable views so that unbind can remove their listeners.
 */
package com.galrirex.sjds.module.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class PaymentResultsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private PaymentResultsActivity target;

  private View tvViewOrderView;
  private View tvCompleteView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public PaymentResultsActivity_ViewBinding(PaymentResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentResultsActivity_ViewBinding(final PaymentResultsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // description names the field in the message.
    target.llCountDown = Utils.findRequiredViewAsType(source, R.id.llCountDown, "field 'llCountDown'", LinearLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.llDetails, "field 'llDetails'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatusStr = Utils.findRequiredViewAsType(source, R.id.tvStatusStr, "field 'tvStatusStr'", TextView.class);
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tvTipContent, "field 'tvTipContent'", TextView.class);
    // findRequiredView and castView are split here because this view also needs a listener, which
    // is why the description mentions the method too.
    view = Utils.findRequiredView(source, R.id.tvViewOrder, "field 'tvViewOrder' and method 'onClick'");
    target.tvViewOrder = Utils.castView(view, R.id.tvViewOrder, "field 'tvViewOrder'", TextView.class);
    tvViewOrderView = view;
    // DebouncingOnClickListener drops a repeat click that comes right after the first, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComplete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tvComplete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentResultsActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.llCountDown = null;
    target.tvCountDown = null;
    target.llDetails = null;
    target.ivStatus = null;
    target.tvStatusStr = null;
    target.tvTipContent = null;
    target.tvViewOrder = null;
    target.tvComplete = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    tvViewOrderView.setOnClickListener(null);
    tvViewOrderView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
