/*
 * Binds FrozenIncomeDetailedActivity's three TextViews, tab layout and pager to views found by id
 * under a root view, and nulls those fields in unbind. Each lookup throws if the id is missing or
 * has the wrong type. unbind can run only once.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.yrkm.R;

public class FrozenIncomeDetailedActivity_ViewBinding implements Unbinder {
  private FrozenIncomeDetailedActivity target;

  @UiThread
  public FrozenIncomeDetailedActivity_ViewBinding(FrozenIncomeDetailedActivity target) {
    // With no root view given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrozenIncomeDetailedActivity_ViewBinding(FrozenIncomeDetailedActivity target,
      View source) {
    this.target = target;

    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tvTabTitle, "field 'tvTabTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvFrozen = Utils.findRequiredViewAsType(source, R.id.tvFrozen, "field 'tvFrozen'", TextView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    // The layout id is viewPager, but the field it fills is mViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrozenIncomeDetailedActivity target = this.target;
    // Throws on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.tvMoney = null;
    target.tvFrozen = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
