/*
 * Connects RegisterActivity's eleven view fields to the views with matching IDs. It routes clicks
 * on tvRegister, tvAgreement and tvPrivacy to target.onClick through DebouncingOnClickListener,
 * which ignores rapid repeat clicks. tvGetCode and tvClickedLogin are bound as fields only and get
 * no listener here. The three clickable views are kept in their own fields so unbind can detach
 * their listeners after nulling the activity's fields. A second unbind throws because target is
 * cleared on the first.
 */
package com.business.sjds.module.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.business.sjds.view.sms.SmsView;
import com.facebook.drawee.view.SimpleDraweeView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvRegisterView;

  private View tvAgreementView;

  private View tvPrivacyView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view as the search root, so every ID is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'mEtCode'", EditText.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'mTvGetCode'", TextView.class);
    // tvRegister is needed both as a field and as a click source, so it is found once, cast for
    // the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tvRegister, "field 'mTvRegister'", TextView.class);
    tvRegisterView = view;
    // Forwards the click to onClick, whose switch uses the view ID to pick the register branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llInviteUser = Utils.findRequiredViewAsType(source, R.id.llInviteUser, "field 'llInviteUser'", LinearLayout.class);
    target.ivMemberInvite = Utils.findRequiredViewAsType(source, R.id.ivMemberInvite, "field 'ivMemberInvite'", SimpleDraweeView.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tvInviteName, "field 'tvInviteName'", TextView.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layoutCode, "field 'layoutCode'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.smsView = Utils.findRequiredViewAsType(source, R.id.smsView, "field 'smsView'", SmsView.class);
    target.cb_xy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cb_xy'", CheckBox.class);
    target.tvClickedLogin = Utils.findRequiredViewAsType(source, R.id.tvClickedLogin, "field 'tvClickedLogin'", TextView.class);
    // The agreement and privacy views have no activity field. They are found only to receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tvAgreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mTvRegister = null;
    target.llInviteUser = null;
    target.ivMemberInvite = null;
    target.tvInviteName = null;
    target.layoutCode = null;
    target.ivLogo = null;
    target.smsView = null;
    target.cb_xy = null;
    target.tvClickedLogin = null;

    // Detaching the listeners stops later clicks from calling onClick on an activity whose fields
    // are now null.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
