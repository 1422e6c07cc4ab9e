/*
 * Connects CompleteInformationActivity's view fields and click handlers to views found under a
 * root view, and undoes that link in unbind. The constructor looks up each required view by id and
 * casts it into a field on the activity. For three of those views it installs debounced click
 * listeners that call setHead, setInfo and getInviteConfirm, and it keeps those three views so
 * unbind can detach the listeners. unbind may run only once, because a second call finds target
 * null and throws IllegalStateException.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.yrkm.R;

public class CompleteInformationActivity_ViewBinding implements Unbinder {
  private CompleteInformationActivity target;

  /**
   * These three views are held only so unbind can remove their listeners. The invite-confirm view
   * has no field on the activity, so this reference is the only one kept for it.
   */
  private View headClickView;
  private View submitClickView;
  private View inviteConfirmClickView;

  @UiThread
  public CompleteInformationActivity_ViewBinding(CompleteInformationActivity target) {
    // The window's decor view is the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInformationActivity_ViewBinding(final CompleteInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names both the field
    // and the method so that error message says what needed the view.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'setHead'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", SimpleDraweeView.class);
    headClickView = view;
    // A debounced listener, so a quick double tap does not call setHead twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHead();
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    target.etInvitePhone = Utils.findRequiredViewAsType(source, R.id.etInvitePhone, "field 'etInvitePhone'", EditText.class);
    // Same pattern as ivHead: the view fills the tvSubmit field and also triggers setInfo.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'setInfo'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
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
    // Only a click handler is bound here, and no activity field is set for this view.
    view = Utils.findRequiredView(source, R.id.tvInviteConfirm, "method 'getInviteConfirm'");
    inviteConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getInviteConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInformationActivity target = this.target;
    // A second unbind, or unbind after a failed clear, stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes any repeat call hit the guard above.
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

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    headClickView.setOnClickListener(null);
    headClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    inviteConfirmClickView.setOnClickListener(null);
    inviteConfirmClickView = null;
  }
}
