/*
 * Connects PersonalDataActivity to its layout. It finds the avatar, label and row views by id,
 * assigns the ones that have fields, and routes clicks on the avatar and four rows to the
 * activity's onClick. It keeps its own reference to each clickable view so unbind can detach those
 * listeners after clearing the activity's fields. Unbind is allowed once.
 */
package com.business.sjds.module.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * Held only so unbind can remove the click listeners. The nickname, phone and password rows have
   * no field on the activity.
   */
  private View ivHeadView;
  private View llInviteMemberNickNameView;
  private View llNickNameView;
  private View llPhoneView;
  private View llHasPasswordView;

  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Searching the decor view covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is required: a missing id throws at bind time, and this description names the
    // field and method in the error message.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", SimpleDraweeView.class);
    ivHeadView = view;
    // DebouncingOnClickListener ignores further clicks, on any such listener, until its posted
    // reset runs. As a result, a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvHasPassword = Utils.findRequiredViewAsType(source, R.id.tvHasPassword, "field 'tvHasPassword'", TextView.class);
    target.tvInviteMemberNickName = Utils.findRequiredViewAsType(source, R.id.tvInviteMemberNickName, "field 'tvInviteMemberNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llInviteMemberNickName, "field 'llInviteMemberNickName' and method 'onClick'");
    target.llInviteMemberNickName = Utils.castView(view, R.id.llInviteMemberNickName, "field 'llInviteMemberNickName'", LinearLayout.class);
    llInviteMemberNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only; the activity reads the current nickname from tvNickName instead.
    view = Utils.findRequiredView(source, R.id.llNickName, "method 'onClick'");
    llNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhone, "method 'onClick'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHasPassword, "method 'onClick'");
    llHasPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.tvHasPassword = null;
    target.tvInviteMemberNickName = null;
    target.llInviteMemberNickName = null;

    // Listeners are removed as well as references dropped, so these views no longer call into the
    // released activity.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llInviteMemberNickNameView.setOnClickListener(null);
    llInviteMemberNickNameView = null;
    llNickNameView.setOnClickListener(null);
    llNickNameView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llHasPasswordView.setOnClickListener(null);
    llHasPasswordView = null;
  }
}
