/*
 * Binds the withdrawal verification screen's phone label, code and password inputs, and get-code
 * button to the activity's fields, and wires two click handlers. The constructor looks up each
 * view by id under a root view, assigns the activity's fields, and keeps the two clickable views
 * so unbind can detach them. unbind must be called at most once.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class WithdrawalVerificationActivity_ViewBinding implements Unbinder {
  private WithdrawalVerificationActivity target;

  private View view7f0905d7;

  private View view7f0900c7;

  /**
   * Uses the window's decor view as the root, so every id is searched in the activity's whole view
   * tree.
   */
  public WithdrawalVerificationActivity_ViewBinding(WithdrawalVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalVerificationActivity_ViewBinding(final WithdrawalVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // tvGetCode is looked up once and used both as a field and as a click target, so the error
    // text names both uses.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'getCode'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    view7f0905d7 = view;
    // Butter Knife's debouncing listener ignores repeated clicks that arrive in quick succession,
    // so a double tap does not request a code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getCode(clicked);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.butWithdrawalSubmit, "method 'setWithdrawalSubmit'");
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setWithdrawalSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalVerificationActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPassword = null;

    // Removing the listeners drops the anonymous objects that still reference the activity.
    view7f0905d7.setOnClickListener(null);
    view7f0905d7 = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
  }
}
