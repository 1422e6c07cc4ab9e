/*
 * Butter Knife view binding for MemberPickEditActivity. The constructor assigns the three required
 * EditTexts and the region TextView to the activity's fields. It routes taps on the region view
 * and the submit button to setProvince and setSubmit through debouncing listeners. unbind nulls
 * the fields, detaches both listeners, and throws if called a second time.
 */
package com.business.sjds.module.member_pick;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class MemberPickEditActivity_ViewBinding implements Unbinder {
  private MemberPickEditActivity target;

  /**
   * Held separately from target.tvProvince so unbind can still detach its listener after the field
   * is cleared.
   */
  private View tvProvinceView;

  private View butSubmitView;

  public MemberPickEditActivity_ViewBinding(MemberPickEditActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberPickEditActivity_ViewBinding(final MemberPickEditActivity target, View source) {
    this.target = target;

    target.etContact = Utils.findRequiredViewAsType(source, R.id.etContact, "field 'etContact'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    View view;
    // This view is both a bound field and a click target, so it is fetched once, then cast and
    // assigned.
    view = Utils.findRequiredView(source, R.id.tvProvince, "field 'tvProvince' and method 'setProvince'");
    target.tvProvince = Utils.castView(view, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    // Debouncing ignores quick repeat taps, so the address picker does not open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setProvince();
      }
    });
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.etDetail, "field 'etDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.butSubmit, "method 'setSubmit'");
    butSubmitView = view;
    // Debouncing also keeps a double tap from running setSubmit twice, which would send two save
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    MemberPickEditActivity target = this.target;
    // Guards against double unbinding. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContact = null;
    target.etPhone = null;
    target.tvProvince = null;
    target.etDetail = null;

    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    butSubmitView.setOnClickListener(null);
    butSubmitView = null;
  }
}
