/*
 * Binds tvContent and the tvSuccess click handler of WithdrawalDetailsActivity, searching the
 * decor view when it is built from the activity alone. Lookups are required, so a missing id fails
 * during binding. unbind clears the field and listener, and throws if it is called a second time.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class WithdrawalDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawalDetailsActivity target;

  private View view7f09065c;

  public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalDetailsActivity_ViewBinding(final WithdrawalDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSuccess, "method 'setSuccess'");
    view7f09065c = view;
    // Repeat clicks that arrive before the first one is handled are ignored, so one double tap
    // leads to a single setSuccess call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSuccess();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    view7f09065c.setOnClickListener(null);
    view7f09065c = null;
  }
}
