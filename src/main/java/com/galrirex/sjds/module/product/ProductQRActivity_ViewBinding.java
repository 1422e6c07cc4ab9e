/*
 * Binds ProductQRActivity's pager and share row. Clicks on the share row and on the save-picture
 * view go to share() and save() through debouncing listeners. unbind() clears the fields and
 * detaches both listeners, and it throws if called twice.
 */
package com.galrirex.sjds.module.product;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class ProductQRActivity_ViewBinding implements Unbinder {
  private ProductQRActivity target;

  /**
   * Kept only so that unbind() can detach the listeners. tvSavePic has no field in the activity.
   */
  private View llShareView;

  private View saveView;

  @UiThread
  public ProductQRActivity_ViewBinding(ProductQRActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductQRActivity_ViewBinding(final ProductQRActivity target, View source) {
    this.target = target;

    // A missing viewPager, llShare or tvSavePic ID throws IllegalStateException here, at bind
    // time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'share'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSavePic, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductQRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.llShare = null;

    // Detaching the listeners removes the views' references to the activity.
    llShareView.setOnClickListener(null);
    llShareView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
