/*
 * Wires a TransferPhoneActivity's avatar, name, phone, submit button, amount input and remark
 * label into its fields, and routes taps on the submit button to setTvSubmit. unbind clears all
 * fields and the listener, and a second call throws.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.yrkm.R;

public class TransferPhoneActivity_ViewBinding implements Unbinder {
  private TransferPhoneActivity target;

  private View tvSubmitView;

  public TransferPhoneActivity_ViewBinding(TransferPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferPhoneActivity_ViewBinding(final TransferPhoneActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", SimpleDraweeView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    // tvSubmit is both a bound field and a click target, so it is looked up once. castView then
    // checks that the view is a TextView before assigning it.
    View view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'setTvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Debouncing keeps a double tap from opening the confirmation screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvSubmit();
      }
    });
    // These lookups run after the submit wiring. Order does not matter here, because the target's
    // code does not read these fields until initView.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvNickName = null;
    target.tvUserPhone = null;
    target.tvSubmit = null;
    target.etContent = null;
    target.tvRemark = null;

    // Detaching the listener releases the anonymous class's reference to the activity. The view
    // reference is then dropped too.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
