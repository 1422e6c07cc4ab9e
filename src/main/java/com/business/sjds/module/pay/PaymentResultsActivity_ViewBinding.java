/*
 * Attaches PaymentResultsActivity's view fields and its two click handlers, for tvViewOrder and
 * tvComplete, to the views in the layout, and clears them again in unbind.
 */
package com.business.sjds.module.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class PaymentResultsActivity_ViewBinding implements Unbinder {
  private PaymentResultsActivity target;

  private View view7f09039a;

  private View view7f090132;

  /**
   * Looks up every id under the activity window's decor view.
   */
  public PaymentResultsActivity_ViewBinding(PaymentResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentResultsActivity_ViewBinding(final PaymentResultsActivity target, View source) {
    this.target = target;

    View view;
    target.llCountDown = Utils.findRequiredViewAsType(source, R.id.llCountDown, "field 'llCountDown'", LinearLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.llDetails, "field 'llDetails'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatusStr = Utils.findRequiredViewAsType(source, R.id.tvStatusStr, "field 'tvStatusStr'", TextView.class);
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tvTipContent, "field 'tvTipContent'", TextView.class);
    // tvViewOrder is both a bound field and a click source: the view is found once, cast into the
    // field, kept in view7f09039a for unbind, and given a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.tvViewOrder, "field 'tvViewOrder' and method 'onClick'");
    target.tvViewOrder = Utils.castView(view, R.id.tvViewOrder, "field 'tvViewOrder'", TextView.class);
    view7f09039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvComplete follows the same pattern, with its view kept in view7f090132.
    view = Utils.findRequiredView(source, R.id.tvComplete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tvComplete, "field 'tvComplete'", TextView.class);
    view7f090132 = view;
    // The debouncing listener filters out a repeated click that arrives before its reset runs, so
    // a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentResultsActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCountDown = null;
    target.tvCountDown = null;
    target.llDetails = null;
    target.ivStatus = null;
    target.tvStatusStr = null;
    target.tvTipContent = null;
    target.tvViewOrder = null;
    target.tvComplete = null;

    // Both click listeners are removed before the fields are dropped, so neither view keeps a path
    // back to the activity.
    view7f09039a.setOnClickListener(null);
    view7f09039a = null;
    view7f090132.setOnClickListener(null);
    view7f090132 = null;
  }
}
