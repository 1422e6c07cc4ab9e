/*
 * Wires the bank details screen to its layout: nine views are bound to fields, and two click
 * targets are routed, butRelieve to setRelieve and butAgain to setAgain. Every lookup is required,
 * so a missing id or a wrong view type throws while binding. unbind nulls every field and detaches
 * both listeners, and it throws if the bindings were already cleared.
 */
package com.galrirex.sjds.module.bank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.yrkm.R;

public class BankDetailsActivity_ViewBinding implements Unbinder {
  private BankDetailsActivity target;

  private View butRelieveView;

  private View butAgainView;

  public BankDetailsActivity_ViewBinding(BankDetailsActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BankDetailsActivity_ViewBinding(final BankDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.llS = Utils.findRequiredViewAsType(source, R.id.llS, "field 'llS'", LinearLayout.class);
    // butRelieve is both a field and a click target, so one lookup feeds both the cast field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.butRelieve, "field 'butRelieve' and method 'setRelieve'");
    target.butRelieve = Utils.castView(view, R.id.butRelieve, "field 'butRelieve'", TextView.class);
    butRelieveView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap sends
    // one delete request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRelieve();
      }
    });
    target.ivBankHead = Utils.findRequiredViewAsType(source, R.id.ivBankHead, "field 'ivBankHead'", SimpleDraweeView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBankTypeDes = Utils.findRequiredViewAsType(source, R.id.tvBankTypeDes, "field 'tvBankTypeDes'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.llExamine = Utils.findRequiredViewAsType(source, R.id.llExamine, "field 'llExamine'", LinearLayout.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.llFail, "field 'llFail'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    // butAgain has no field; the View is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.butAgain, "method 'setAgain'");
    butAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAgain();
      }
    });
  }

  @Override
  public void unbind() {
    BankDetailsActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llS = null;
    target.butRelieve = null;
    target.ivBankHead = null;
    target.tvBankName = null;
    target.tvBankTypeDes = null;
    target.tvBankCard = null;
    target.llExamine = null;
    target.llFail = null;
    target.tvReason = null;

    // Clearing the listeners stops later clicks from calling setRelieve or setAgain on an unbound
    // activity.
    butRelieveView.setOnClickListener(null);
    butRelieveView = null;
    butAgainView.setOnClickListener(null);
    butAgainView = null;
  }
}
