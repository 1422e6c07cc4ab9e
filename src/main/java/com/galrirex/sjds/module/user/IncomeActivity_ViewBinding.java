/*
 * Binds IncomeActivity's tab layout, pager and two amount TextViews to views found by id under a
 * root view, and clears them in unbind. A missing or wrongly typed view throws during binding, and
 * a second unbind throws too.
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

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // Uses the decor view as the root so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    // The layout id is viewPager, and the field it fills is mViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tvAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tvAvailableAmount, "field 'tvAvailableAmount'", TextView.class);
    target.tvFreezeAmount = Utils.findRequiredViewAsType(source, R.id.tvFreezeAmount, "field 'tvFreezeAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeActivity target = this.target;
    // target was nulled by the first call, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.tvAvailableAmount = null;
    target.tvFreezeAmount = null;
  }
}
