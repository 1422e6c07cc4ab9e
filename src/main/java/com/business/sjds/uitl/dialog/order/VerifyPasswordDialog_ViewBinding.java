/*
 * Connects VerifyPasswordDialog's password field to the layout and routes its cancel and confirm
 * buttons to onClose and onConfirm; unbind removes that wiring again.
 */
package com.business.sjds.uitl.dialog.order;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class VerifyPasswordDialog_ViewBinding implements Unbinder {
  private VerifyPasswordDialog target;

  private View cancelBtnView;
  private View confirmBtnView;

  public VerifyPasswordDialog_ViewBinding(VerifyPasswordDialog target) {
    // Views are looked up in the dialog window's decor view, so the dialog's layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPasswordDialog_ViewBinding(final VerifyPasswordDialog target, View source) {
    this.target = target;

    View view;
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClose'");
    cancelBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onConfirm'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPasswordDialog target = this.target;
    // A second unbind call throws here because the first call clears target; the listeners and
    // view references are then cleared so the buttons no longer reach the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
