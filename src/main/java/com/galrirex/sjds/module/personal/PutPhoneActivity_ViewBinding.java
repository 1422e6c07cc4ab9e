/*
 * Binds PutPhoneActivity's five view fields and sends its submit button and two show-password
 * toggles to onClick, using ButterKnife's helper methods. The one-argument constructor searches
 * from the window's decor view. A missing or wrongly typed view makes construction throw. unbind
 * releases everything once, clearing the fields and the three listeners, and throws if it is
 * called again.
 */
package com.galrirex.sjds.module.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class PutPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are active; unbind clears it first.
   */
  private PutPhoneActivity target;

  /**
   * viewSource, viewSource2 and viewSource3 are tvSubmit, showpassword and showConfirmPassword, in
   * that order, and are kept so unbind can detach their listeners.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  public PutPhoneActivity_ViewBinding(PutPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PutPhoneActivity_ViewBinding(final PutPhoneActivity target, View source) {
    this.target = target;

    View view;
    // These ids must all exist in the layout PutPhoneActivity inflates, or construction fails.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'mEtCode'", EditText.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'mTvGetCode'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    // The three clickable views are not activity fields, so they are kept here as click sources
    // only.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    viewSource = view;
    // Each listener forwards to the single onClick, which branches on the id; the debouncing
    // listener drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showpassword, "method 'onClick'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showConfirmPassword, "method 'onClick'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PutPhoneActivity target = this.target;
    // Makes a double unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.etPassword = null;
    target.etConfirmPassword = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
