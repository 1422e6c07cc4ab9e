/*
 * Binds the activity's view fields by id and attaches debounced click handlers to three views: the
 * head image, the submit button and the invite-confirm button. It keeps references to these three
 * views so unbind can remove their listeners. Each handler forwards to the activity method of the
 * same role.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class CompleteInformationActivity_ViewBinding implements Unbinder {
  private CompleteInformationActivity target;

  /**
   * These three are kept only so unbind can detach their click listeners; the other views are not
   * stored here.
   */
  private View ivHeadView;

  private View tvSubmitView;

  private View tvInviteConfirmView;

  public CompleteInformationActivity_ViewBinding(CompleteInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteInformationActivity_ViewBinding(final CompleteInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // `ivHead` is looked up once and used both as a field and as a click source; the description
    // names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'setHead'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", SimpleDraweeView.class);
    ivHeadView = view;
    // Taps go through the debouncing listener, which only then calls the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHead();
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    target.etInvitePhone = Utils.findRequiredViewAsType(source, R.id.etInvitePhone, "field 'etInvitePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'setInfo'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo();
      }
    });
    target.llInviteUser = Utils.findRequiredViewAsType(source, R.id.llInviteUser, "field 'llInviteUser'", LinearLayout.class);
    target.ivInviteHead = Utils.findRequiredViewAsType(source, R.id.ivInviteHead, "field 'ivInviteHead'", SimpleDraweeView.class);
    target.tvInviteMemberType = Utils.findRequiredViewAsType(source, R.id.tvInviteMemberType, "field 'tvInviteMemberType'", TextView.class);
    target.tvInviteNickName = Utils.findRequiredViewAsType(source, R.id.tvInviteNickName, "field 'tvInviteNickName'", TextView.class);
    target.tvInviteMemberPhone = Utils.findRequiredViewAsType(source, R.id.tvInviteMemberPhone, "field 'tvInviteMemberPhone'", TextView.class);
    // The confirm button is looked up only to attach its click handler; the activity has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.tvInviteConfirm, "method 'getInviteConfirm'");
    tvInviteConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getInviteConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    CompleteInformationActivity target = this.target;
    // Throws when called twice, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.etNickName = null;
    target.etInvitePhone = null;
    target.tvSubmit = null;
    target.llInviteUser = null;
    target.ivInviteHead = null;
    target.tvInviteMemberType = null;
    target.tvInviteNickName = null;
    target.tvInviteMemberPhone = null;

    // The listeners are removed and the view references dropped after the fields are cleared, so
    // no stored listener still holds the activity.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvInviteConfirmView.setOnClickListener(null);
    tvInviteConfirmView = null;
  }
}
