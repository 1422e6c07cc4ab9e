/*
 * Connects FindPasswordActivity's view fields to the views in its layout and wires the confirm
 * button. The constructor looks up each view by ID under the source view, casts it to the field's
 * type and assigns it. It then attaches a debouncing click listener to tvSure that calls
 * findPassword. unbind reverses this by clearing the fields and the listener, and it can succeed
 * only once per binding.
 */
package com.galrirex.sjds.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  private View tvSureView;

  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // When only the activity is given, the window's decor view is the root searched for every ID.
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'mEtCode'", EditText.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'mTvGetCode'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'mEtPassword'", EditText.class);
    target.mIvShowPassword = Utils.findRequiredViewAsType(source, R.id.ivShowPassword, "field 'mIvShowPassword'", ImageView.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'mEtNewPassword'", EditText.class);
    target.mIvShowNewPassword = Utils.findRequiredViewAsType(source, R.id.ivShowNewPassword, "field 'mIvShowNewPassword'", ImageView.class);
    // tvSure is looked up once. That one view fills mTvSure and is also kept in tvSureView so
    // unbind can later detach its click listener.
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'mTvSure' and method 'findPassword'");
    target.mTvSure = Utils.castView(view, R.id.tvSure, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPassword(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPasswordActivity target = this.target;
    // target is set to null right after this check, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mIvShowPassword = null;
    target.mEtNewPassword = null;
    target.mIvShowNewPassword = null;
    target.mTvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
