/*
 * Butter Knife binding for AccountTransferActivity. It looks up the rule text, input field and
 * submit view, and routes submit clicks through a debouncing listener to setSubmit. unbind nulls
 * those fields and detaches the listener, and it may run only once.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class AccountTransferActivity_ViewBinding implements Unbinder {
  private AccountTransferActivity target;

  private View tvSubmitView;

  public AccountTransferActivity_ViewBinding(AccountTransferActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccountTransferActivity_ViewBinding(final AccountTransferActivity target, View source) {
    this.target = target;

    View view;
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // One view serves as both the tvSubmit field and the click target, so it is looked up once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'setSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    AccountTransferActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRule = null;
    target.etContent = null;
    target.tvSubmit = null;

    // Removing the listener means the view no longer holds a reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
