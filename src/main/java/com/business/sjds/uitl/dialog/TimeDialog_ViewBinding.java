/*
 * Binds TimeDialog's TimePicker into mTimePicker and routes the cancel and confirm buttons to
 * onClose and onConfirm through debouncing listeners. unbind nulls the picker field, detaches both
 * listeners and throws if run twice.
 */
package com.business.sjds.uitl.dialog;

import android.view.View;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class TimeDialog_ViewBinding implements Unbinder {
  private TimeDialog target;

  private View view7f0900bb;

  private View view7f0900ca;

  public TimeDialog_ViewBinding(TimeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeDialog_ViewBinding(final TimeDialog target, View source) {
    this.target = target;

    View view;
    // Throws if timepicker is missing or not a TimePicker, so mTimePicker is non-null once this
    // constructor returns.
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.timepicker, "field 'mTimePicker'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClose'");
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onConfirm'");
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable so mTimePicker can be nulled after the field is
    // cleared.
    TimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimePicker = null;

    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
