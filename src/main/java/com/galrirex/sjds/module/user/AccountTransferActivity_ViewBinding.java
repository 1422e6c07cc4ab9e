/*
 * Binds the rule text, amount input and submit button of AccountTransferActivity into its fields,
 * and routes submit clicks to setSubmit through a debouncing listener. Unbind clears the fields
 * and detaches that listener.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class AccountTransferActivity_ViewBinding implements Unbinder {
  private AccountTransferActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View tvSubmitView;

  public AccountTransferActivity_ViewBinding(AccountTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The final target is captured by the click listener below.
   */
  public AccountTransferActivity_ViewBinding(final AccountTransferActivity target, View source) {
    this.target = target;

    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'setSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops rapid repeat taps, so one tap starts only one confirmation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmit();
      }
    });
  }

  /**
   * Throws if called a second time, because target has already been set to null.
   */
  @Override
  public void unbind() {
    AccountTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRule = null;
    target.etContent = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
