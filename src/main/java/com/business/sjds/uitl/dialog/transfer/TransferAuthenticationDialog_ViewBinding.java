/*
 * Binds TransferAuthenticationDialog's avatar, name, phone, name-entry and tip views and routes
 * its cancel and confirm buttons to onClose and onConfirm; unbind releases all of them.
 */
package com.business.sjds.uitl.dialog.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TransferAuthenticationDialog_ViewBinding implements Unbinder {
  private TransferAuthenticationDialog target;

  private View cancelBtnView;
  private View confirmBtnView;

  public TransferAuthenticationDialog_ViewBinding(TransferAuthenticationDialog target) {
    // The dialog window's decor view is the search root, so the dialog's layout must be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public TransferAuthenticationDialog_ViewBinding(final TransferAuthenticationDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing or the view has a
    // different type. The layout must therefore contain all five ids with matching widget classes.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.llTip, "field 'llTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClose'");
    cancelBtnView = view;
    // Clicks go through a debouncing listener, so rapid repeated taps on a button call the handler
    // once.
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
    TransferAuthenticationDialog target = this.target;
    // Unbinding twice throws, because target is cleared on the first call before the view fields
    // and listeners are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.etName = null;
    target.llTip = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
