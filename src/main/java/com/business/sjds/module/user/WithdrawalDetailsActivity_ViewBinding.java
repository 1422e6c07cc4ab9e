/*
 * Connects the withdrawal details screen to its layout views. The constructor finds the content
 * text view and stores it on the activity, then routes confirm-button clicks through a debouncing
 * listener to setSuccess. unbind undoes both steps.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class WithdrawalDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawalDetailsActivity target;

  private View tvSuccessView;

  public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target) {
    // With no source view given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalDetailsActivity_ViewBinding(final WithdrawalDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The confirm button is not stored on the activity; this class keeps it only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tvSuccess, "method 'setSuccess'");
    tvSuccessView = view;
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
    // A second call to unbind fails here, because target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    tvSuccessView.setOnClickListener(null);
    tvSuccessView = null;
  }
}
