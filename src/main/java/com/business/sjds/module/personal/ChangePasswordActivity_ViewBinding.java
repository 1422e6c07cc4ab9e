/*
 * Butter Knife binding for ChangePasswordActivity. It finds the three password EditTexts under the
 * given root and routes clicks on tvSubmit, showOldPassword, showpassword and showConfirmPassword
 * to the single onClick through debouncing listeners. Each clickable view is kept in a field so
 * unbind can detach its listener. unbind nulls the EditText fields and throws if called twice.
 */
package com.business.sjds.module.personal;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * tvSubmit, kept for unbind.
   */
  private View view7f0913a3;

  /**
   * showOldPassword, kept for unbind.
   */
  private View view7f0911bd;

  /**
   * showpassword, kept for unbind.
   */
  private View view7f0911c1;

  /**
   * showConfirmPassword, kept for unbind.
   */
  private View view7f0911ba;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Binds against the window's decor view, which must already contain the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, so layout
    // and fields must agree.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.etOldPassword, "field 'etOldPassword'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    view7f0913a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can switch on its id; all four listeners call the
        // same method.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showOldPassword, "method 'onClick'");
    view7f0911bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showpassword, "method 'onClick'");
    view7f0911c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showConfirmPassword, "method 'onClick'");
    view7f0911ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later call fail at the check above.
    this.target = null;

    target.etOldPassword = null;
    target.etPassword = null;
    target.etConfirmPassword = null;

    // Each listener is removed so the views no longer reference the activity after unbinding.
    view7f0913a3.setOnClickListener(null);
    view7f0913a3 = null;
    view7f0911bd.setOnClickListener(null);
    view7f0911bd = null;
    view7f0911c1.setOnClickListener(null);
    view7f0911c1 = null;
    view7f0911ba.setOnClickListener(null);
    view7f0911ba = null;
  }
}
