/*
 * Binds WithdrawalActivity's five view fields from a root view and routes taps on tvAll to getAll
 * and on tvSubmit to setSubmit; unbind reverses this once.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  private View tvAllView;

  private View tvSubmitView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Without a root, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids or mismatched view types throw here rather than leaving a null field.
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
    target.tvWithdrawalDes = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalDes, "field 'tvWithdrawalDes'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    // tvAll and tvSubmit are not stored on the activity; they are kept here only so unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.tvAll, "method 'getAll'");
    tvAllView = view;
    // Debounced so a rapid double tap runs getAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'setSubmit'");
    tvSubmitView = view;
    // Debouncing keeps a double tap from opening the verification screen twice.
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
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecyclerView = null;
    target.tvWithdrawalDes = null;
    target.etContent = null;
    target.tvMoney = null;
    target.tvTip = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
