/*
 * Wires the four buttons of PrivacyDialog to its handlers with ButterKnife, one debouncing
 * listener per button, and keeps each button so unbind can detach it. No view is written into
 * dialog fields, so unbind only clears the target reference and the listeners.
 */
package com.business.sjds.uitl.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
  private PrivacyDialog target;

  private View view7f090105;

  private View view7f090108;

  private View view7f0900bb;

  private View view7f0900ca;

  public PrivacyDialog_ViewBinding(PrivacyDialog target) {
    // Searches from the window's decor view; findRequiredView throws if any of the four ids is
    // absent from the loaded layout.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.butPrivacy, "method 'onButPrivacy'");
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onButPrivacy and butUserAgreement take no argument, so the clicked view is dropped here,
        // while onClose and onConfirm receive it.
        target.onButPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.butUserAgreement, "method 'butUserAgreement'");
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.butUserAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClose'");
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onConfirm'");
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is cleared before the listeners, and the null check on it makes a second unbind fail
    // instead of touching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
