/*
 * Wires a TransferConfirmationActivity's phone label, code and password inputs and code row into
 * its fields. It routes taps on the get-code button to setGetCode and taps on the submit button to
 * setSubmit. unbind clears the fields and both listeners, and may run only once.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class TransferConfirmationActivity_ViewBinding implements Unbinder {
  private TransferConfirmationActivity target;

  private View tvGetCodeView;

  private View tvSubmitView;

  public TransferConfirmationActivity_ViewBinding(TransferConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferConfirmationActivity_ViewBinding(final TransferConfirmationActivity target,
      View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etPaw = Utils.findRequiredViewAsType(source, R.id.etPaw, "field 'etPaw'", EditText.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'layoutCode'", LinearLayout.class);
    View view;
    // setGetCode receives the tapped view itself, because it runs the countdown text on that view.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "method 'setGetCode'");
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGetCode(p0);
      }
    });
    // The submit button shares the same local variable. Its own field keeps the view so unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'setSubmit'");
    tvSubmitView = view;
    // Debouncing stops a quick double tap from sending the transfer request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    TransferConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.etPaw = null;
    target.layoutCode = null;

    // Both listeners are detached so neither button keeps a reference to the activity after
    // unbind.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
