/*
 * Wires ProductQRActivity's view fields and click handlers to views found under a source view, and
 * clears them again in unbind(), which may run only once.
 */
package com.business.sjds.module.product;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class ProductQRActivity_ViewBinding implements Unbinder {
  private ProductQRActivity target;

  private View llShareView;

  private View tvSavePicView;

  @UiThread
  public ProductQRActivity_ViewBinding(ProductQRActivity target) {
    // Uses the window's decor view as the source, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductQRActivity_ViewBinding(final ProductQRActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the quoted text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'share'");
    target.llShare = Utils.castView(view, R.id.llShare, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    // The debouncing listener drops a click that arrives right after one it just handled, so a
    // double tap does not run share() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSavePic, "method 'save'");
    tvSavePicView = view;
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
    // A second unbind() throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.llShare = null;

    // Removing the listeners and the view references keeps the views from holding the activity
    // after unbinding.
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvSavePicView.setOnClickListener(null);
    tvSavePicView = null;
  }
}
