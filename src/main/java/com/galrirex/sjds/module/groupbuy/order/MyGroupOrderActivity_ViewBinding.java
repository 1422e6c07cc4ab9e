/*
 * Connects MyGroupOrderActivity's tab layout and view pager fields to views under the given
 * source, the window's decor view by default. unbind nulls both fields and throws if called a
 * second time.
 */
package com.galrirex.sjds.module.groupbuy.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.yrkm.R;

public class MyGroupOrderActivity_ViewBinding implements Unbinder {
  private MyGroupOrderActivity target;

  public MyGroupOrderActivity_ViewBinding(MyGroupOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view is not of the expected type.
   */
  public MyGroupOrderActivity_ViewBinding(MyGroupOrderActivity target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later unbind throw rather than run twice.
    MyGroupOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
