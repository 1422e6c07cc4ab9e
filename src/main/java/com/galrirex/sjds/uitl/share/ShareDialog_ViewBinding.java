/*
 * Wires the four share dialog buttons to their ShareDialog handler methods and can detach them
 * again. Each button is found by id, kept in a field and given a debouncing click listener that
 * calls the matching method; unbind clears the target and all four listeners.
 */
package com.galrirex.sjds.uitl.share;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View view2131297175;

  private View view2131297176;

  private View view2131296464;

  private View view2131297173;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted method name is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.shareCircleBtn, "method 'shareToCircle'");
    view2131297175 = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap does not start two
    // shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToCircle();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareFriendBtn, "method 'shareToFriend'");
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClose'");
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareApplets, "method 'onApplets'");
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplets();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws instead of clearing the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
  }
}
