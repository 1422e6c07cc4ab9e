/*
 * Binds the dialog's three wheels and routes taps on the submit and cancel views to Submit and
 * Cancel; unbind clears the fields and both click listeners, and may run only once.
 */
package com.business.sjds.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.zyyoona7.wheel.WheelView;

public class RewardTimeDialog_ViewBinding implements Unbinder {
  private RewardTimeDialog target;

  private View tvSubmitView;

  private View tvCancelView;

  public RewardTimeDialog_ViewBinding(RewardTimeDialog target) {
    // Searches the window's decor view, so the dialog's content must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RewardTimeDialog_ViewBinding(final RewardTimeDialog target, View source) {
    this.target = target;

    target.wvDateYear = Utils.findRequiredViewAsType(source, R.id.wvDateYear, "field 'wvDateYear'", WheelView.class);
    target.wvQuarter = Utils.findRequiredViewAsType(source, R.id.wvQuarter, "field 'wvQuarter'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wvMonth, "field 'wvMonth'", WheelView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'Submit'");
    tvSubmitView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap runs Submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'Cancel'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Cancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RewardTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvDateYear = null;
    target.wvQuarter = null;
    target.wvMonth = null;

    // The views are kept in fields only so their listeners, which reference the dialog, can be
    // detached here.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
