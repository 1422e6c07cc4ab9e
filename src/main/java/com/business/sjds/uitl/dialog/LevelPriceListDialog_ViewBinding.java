/*
 * Connects LevelPriceListDialog to its layout with ButterKnife: it looks up the wheel into the
 * dialog's wv field and routes the submit and cancel buttons to Submit and Cancel through
 * debouncing listeners. unbind undoes all of this once, and a second call throws.
 */
package com.business.sjds.uitl.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.zyyoona7.wheel.WheelView;

public class LevelPriceListDialog_ViewBinding implements Unbinder {
  private LevelPriceListDialog target;

  private View view7f090592;

  private View view7f090258;

  public LevelPriceListDialog_ViewBinding(LevelPriceListDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be set
    // when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LevelPriceListDialog_ViewBinding(final LevelPriceListDialog target, View source) {
    this.target = target;

    View view;
    target.wv = Utils.findRequiredViewAsType(source, R.id.wvDateYear, "field 'wv'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'Submit'");
    view7f090592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'Cancel'");
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Cancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so it can still null wv afterwards.
    LevelPriceListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;

    view7f090592.setOnClickListener(null);
    view7f090592 = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
  }
}
