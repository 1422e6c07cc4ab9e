/*
 * Connects LoginConvenientActivity's inviter-row views to its layout and wires two clickable
 * views. Each field's view is looked up by ID under the source view and cast to the field's type.
 * tvWxLogin gets a debouncing listener that calls setWxLogin, and tvToLogin gets one that calls
 * setToLogin. unbind clears the fields and detaches both listeners, and it throws if called a
 * second time.
 */
package com.galrirex.sjds.module.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.yrkm.R;

public class LoginConvenientActivity_ViewBinding implements Unbinder {
  private LoginConvenientActivity target;

  private View tvWxLoginView;

  private View tvToLoginView;

  public LoginConvenientActivity_ViewBinding(LoginConvenientActivity target) {
    // The decor view of the activity's window serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LoginConvenientActivity_ViewBinding(final LoginConvenientActivity target, View source) {
    this.target = target;

    View view;
    target.llInviteUser = Utils.findRequiredViewAsType(source, R.id.llInviteUser, "field 'llInviteUser'", LinearLayout.class);
    target.ivMemberInvite = Utils.findRequiredViewAsType(source, R.id.ivMemberInvite, "field 'ivMemberInvite'", SimpleDraweeView.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tvInviteName, "field 'tvInviteName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvWxLogin, "method 'setWxLogin'");
    // The two clickable views have no field on the activity, so they are kept here only so that
    // unbind can remove their listeners.
    tvWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWxLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToLogin, "method 'setToLogin'");
    tvToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setToLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginConvenientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInviteUser = null;
    target.ivMemberInvite = null;
    target.tvInviteName = null;

    tvWxLoginView.setOnClickListener(null);
    tvWxLoginView = null;
    tvToLoginView.setOnClickListener(null);
    tvToLoginView = null;
  }
}
