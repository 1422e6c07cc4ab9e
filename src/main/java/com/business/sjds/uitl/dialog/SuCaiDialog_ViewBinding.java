/*
 * Routes both share buttons of SuCaiDialog to its single onClick through debouncing listeners, and
 * onClick tells them apart by view id; the cancel icon is not bound here. unbind detaches the two
 * listeners and fails on a second call.
 */
package com.business.sjds.uitl.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class SuCaiDialog_ViewBinding implements Unbinder {
  private SuCaiDialog target;

  private View view7f09057c;

  private View view7f090549;

  public SuCaiDialog_ViewBinding(SuCaiDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuCaiDialog_ViewBinding(final SuCaiDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks either id, so both buttons must exist in
    // dialog_su_cai.
    view = Utils.findRequiredView(source, R.id.tvPosterShare, "method 'onClick'");
    view7f09057c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLinkShare, "method 'onClick'");
    view7f090549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    target = null;

    view7f09057c.setOnClickListener(null);
    view7f09057c = null;
    view7f090549.setOnClickListener(null);
    view7f090549 = null;
  }
}
