/*
 * Connects the verification screen's four views to the activity's fields and attaches debouncing
 * click listeners. The get-code view forwards clicks to getCode with the clicked view, and the
 * submit button forwards them to setWithdrawalSubmit. unbind clears the fields and both listeners,
 * and throws if it is called twice.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class WithdrawalVerificationActivity_ViewBinding implements Unbinder {
  private WithdrawalVerificationActivity target;

  private View tvGetCodeView;

  private View butWithdrawalSubmitView;

  public WithdrawalVerificationActivity_ViewBinding(WithdrawalVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalVerificationActivity_ViewBinding(final WithdrawalVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // tvGetCode is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'getCode'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because getCode takes a View parameter.
        target.getCode(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // The submit button has no field on the activity; it is kept only here so its listener can be
    // detached.
    view = Utils.findRequiredView(source, R.id.butWithdrawalSubmit, "method 'setWithdrawalSubmit'");
    butWithdrawalSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWithdrawalSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalVerificationActivity target = this.target;
    // Reusing the binding after unbind is rejected, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPassword = null;

    // Detaching the listeners removes the last references from the views back to the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    butWithdrawalSubmitView.setOnClickListener(null);
    butWithdrawalSubmitView = null;
  }
}
