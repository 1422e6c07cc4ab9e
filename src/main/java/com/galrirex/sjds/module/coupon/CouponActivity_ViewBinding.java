/*
 * ButterKnife binding for CouponActivity. The constructor finds the tab layout and pager and
 * stores them in the activity's fields. It also hooks the butMore button to getButMore. unbind
 * later clears all of this.
 */
package com.galrirex.sjds.module.coupon;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.yrkm.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View butMoreView;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // The button view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.butMore, "method 'getButMore'");
    butMoreView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open the coupon
    // centre twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getButMore();
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // unbind may run only once; a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    // Removing the listener stops the button from keeping the activity alive after unbinding.
    butMoreView.setOnClickListener(null);
    butMoreView = null;
  }
}
