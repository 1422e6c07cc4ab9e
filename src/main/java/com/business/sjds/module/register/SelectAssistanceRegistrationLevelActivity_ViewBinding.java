/*
 * Butter Knife binding for SelectAssistanceRegistrationLevelActivity. It finds tvPhone and rvLevel
 * in the given root view and assigns them to the activity's fields. It also routes clicks on
 * tvSubmit to setSubmit through a debouncing listener, which drops rapid repeat taps. unbind
 * reverses all of this and may run only once per binding.
 */
package com.business.sjds.module.register;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class SelectAssistanceRegistrationLevelActivity_ViewBinding implements Unbinder {
  private SelectAssistanceRegistrationLevelActivity target;

  private View view1609;

  @UiThread
  public SelectAssistanceRegistrationLevelActivity_ViewBinding(
      SelectAssistanceRegistrationLevelActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAssistanceRegistrationLevelActivity_ViewBinding(
      final SelectAssistanceRegistrationLevelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or has the wrong type, so
    // a layout change fails at bind time.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.rvLevel = Utils.findRequiredViewAsType(source, R.id.rvLevel, "field 'rvLevel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'setSubmit'");
    // The submit view is kept only so unbind can detach its listener.
    view1609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAssistanceRegistrationLevelActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.rvLevel = null;

    view1609.setOnClickListener(null);
    view1609 = null;
  }
}
