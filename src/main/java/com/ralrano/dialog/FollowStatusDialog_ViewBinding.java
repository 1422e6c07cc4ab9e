/*
 * Attaches and removes click handling for FollowStatusDialog's two buttons. Both views are found
 * by id in the given root, or in the dialog window's decor view, and each gets a
 * DebouncingOnClickListener that forwards the clicked view to the dialog's onClick. The dialog
 * therefore tells the buttons apart by id, and the lookups fail at bind time if either id is
 * missing.
 */
package com.ralrano.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class FollowStatusDialog_ViewBinding implements Unbinder {
  private FollowStatusDialog target;

  /**
   * Kept only so that unbind can detach their listeners.
   */
  private View butCancelFollowView;
  private View butCancelView;

  @UiThread
  public FollowStatusDialog_ViewBinding(FollowStatusDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowStatusDialog_ViewBinding(final FollowStatusDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.butCancelFollow, "method 'onClick'");
    butCancelFollowView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not report
    // the status twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butCancel, "method 'onClick'");
    butCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowStatusDialog target = this.target;
    // Clearing the target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops any later click from reaching the dialog after unbinding.
    butCancelFollowView.setOnClickListener(null);
    butCancelFollowView = null;
    butCancelView.setOnClickListener(null);
    butCancelView = null;
  }
}
