/*
 * Connects WithdrawalActivity's annotated fields and click methods to views in its layout, and
 * undoes that wiring on unbind. The one-argument constructor searches the window's decor view.
 * Every lookup is required, so a missing id fails at bind time with the field or method name in
 * the message. The tvAll and tvSubmit views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  private View view7f09058a;

  private View view7f09065b;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
    target.tvWithdrawalDes = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalDes, "field 'tvWithdrawalDes'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll, "method 'getAll'");
    view7f09058a = view;
    // The debouncing listener filters out repeat clicks that arrive before the first one is
    // handled, so getAll and setSubmit do not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'setSubmit'");
    view7f09065b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind throws. target is cleared before the views so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and click listeners drops every reference this binding gave the activity
    // to its views.
    target.listRecyclerView = null;
    target.tvWithdrawalDes = null;
    target.etContent = null;
    target.tvMoney = null;
    target.tvTip = null;

    view7f09058a.setOnClickListener(null);
    view7f09058a = null;
    view7f09065b.setOnClickListener(null);
    view7f09065b = null;
  }
}
