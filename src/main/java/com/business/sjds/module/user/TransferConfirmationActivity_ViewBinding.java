/*
 * Binds TransferConfirmationActivity's phone text, code and password fields and code row, and
 * routes clicks on the get-code and submit views to setGetCode and setSubmit. Both click views are
 * held so unbind can detach their listeners. unbind nulls the four fields and throws on a second
 * call, so it must run once per binding.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class TransferConfirmationActivity_ViewBinding implements Unbinder {
  private TransferConfirmationActivity target;

  private View viewSubmit;

  private View viewGetCode;

  public TransferConfirmationActivity_ViewBinding(TransferConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferConfirmationActivity_ViewBinding(final TransferConfirmationActivity target,
                                                  View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etPaw = Utils.findRequiredViewAsType(source, R.id.etPaw, "field 'etPaw'", EditText.class);
    // The layout id is llCode while the field is layoutCode; the message string uses the field
    // name for the missing-view error.
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'layoutCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode, "method 'setGetCode'");
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because setGetCode casts it to TextView for its countdown.
        target.setGetCode(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'setSubmit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // setSubmit takes no view and reads the bound fields directly.
        target.setSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    TransferConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.etPaw = null;
    target.layoutCode = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
