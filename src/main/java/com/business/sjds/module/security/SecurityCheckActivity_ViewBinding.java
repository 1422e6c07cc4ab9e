/*
 * Connects SecurityCheckActivity's layout to its fields and its click handler. The constructor
 * looks up four views by id and stores them in the activity's fields. It gives the scan button and
 * the submit view a debouncing listener that forwards each click to target.onClick. unbind
 * reverses this and may run only once after construction; it clears the fields and listeners so
 * the views no longer reach the activity.
 */
package com.business.sjds.module.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class SecurityCheckActivity_ViewBinding implements Unbinder {
  private SecurityCheckActivity target;

  private View butScanView;
  private View tvSubmitView;

  public SecurityCheckActivity_ViewBinding(SecurityCheckActivity target) {
    // Searching from the window's decor view covers the whole content layout, so the activity's
    // layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityCheckActivity_ViewBinding(final SecurityCheckActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", TextView.class);
    target.tvModeOne = Utils.findRequiredViewAsType(source, R.id.tvModeOne, "field 'tvModeOne'", TextView.class);
    target.tvModeTwo = Utils.findRequiredViewAsType(source, R.id.tvModeTwo, "field 'tvModeTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.butScan, "field 'butScan' and method 'onClick'");
    target.butScan = Utils.castView(view, R.id.butScan, "field 'butScan'", ImageView.class);
    butScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityCheckActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvModeOne = null;
    target.tvModeTwo = null;
    target.butScan = null;

    butScanView.setOnClickListener(null);
    butScanView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
