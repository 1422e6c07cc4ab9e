/*
 * Connects ReleaseDialog's three click targets to its onClick and disconnects them. Each view is
 * looked up by id in the supplied root, or in the dialog window's decor view for the one-argument
 * constructor. Each is wrapped in a DebouncingOnClickListener that passes the clicked view
 * through, so onClick branches on the view's id. The lookups are required, so a layout without any
 * of the three ids fails during binding rather than on the first click.
 */
package com.ralrano.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class ReleaseDialog_ViewBinding implements Unbinder {
  private ReleaseDialog target;

  /**
   * These references exist only so that unbind can remove the listeners it set.
   */
  private View tvPicView;
  private View tvVideoView;
  private View tvCancelView;

  @UiThread
  public ReleaseDialog_ViewBinding(ReleaseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseDialog_ViewBinding(final ReleaseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvPic, "method 'onClick'");
    tvPicView = view;
    // Debouncing suppresses rapid repeated taps, so a double tap does not open the release screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVideo, "method 'onClick'");
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancelView = view;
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
    // Nulling the target before the cleanup makes a repeated unbind throw instead of acting twice.
    ReleaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the listeners are removed, taps on these views no longer reach the dialog or start the
    // release screen.
    tvPicView.setOnClickListener(null);
    tvPicView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
