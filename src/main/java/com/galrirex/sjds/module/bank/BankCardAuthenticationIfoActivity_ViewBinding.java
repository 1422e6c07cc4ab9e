/*
 * Binds the bank card verification screen's views to its fields and routes clicks to its two
 * handlers, then undoes all of this in unbind. The one-argument constructor searches from the
 * activity window's decor view. Every lookup is required, so a missing id or a wrong view type
 * throws during construction. The two clickable views are also kept in their own fields so unbind
 * can clear their listeners.
 */
package com.galrirex.sjds.module.bank;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.yrkm.R;

public class BankCardAuthenticationIfoActivity_ViewBinding implements Unbinder {
  private BankCardAuthenticationIfoActivity target;

  private View tvGetCodeView;

  private View tvSubmitView;

  public BankCardAuthenticationIfoActivity_ViewBinding(
      BankCardAuthenticationIfoActivity target) {
    // Searches the whole window, so the activity's content view must already be set when binding
    // happens.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardAuthenticationIfoActivity_ViewBinding(
      final BankCardAuthenticationIfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivBankHead = Utils.findRequiredViewAsType(source, R.id.ivBankHead, "field 'ivBankHead'", SimpleDraweeView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.etCodePhone, "field 'etCodePhone'", TextView.class);
    // tvGetCode is both a field and a click target. It is looked up once as a plain View, then
    // cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'getCode'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // calls getCode once rather than starting two captcha chains.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'setSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setSubmit takes no View parameter, so the clicked view is not passed on.
        target.setSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    BankCardAuthenticationIfoActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of touching views
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankHead = null;
    target.tvBankName = null;
    target.tvBankCard = null;
    target.tvUserName = null;
    target.tvCard = null;
    target.tvPhone = null;
    target.etCodePhone = null;
    target.tvGetCode = null;
    target.tvSubmit = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
