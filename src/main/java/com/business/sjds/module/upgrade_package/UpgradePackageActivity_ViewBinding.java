/*
 * Connects the activity's tab layout, pager and divider fields to their views, and sets them back
 * to null on unbind.
 */
package com.business.sjds.module.upgrade_package;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;

public class UpgradePackageActivity_ViewBinding implements Unbinder {
  private UpgradePackageActivity target;

  public UpgradePackageActivity_ViewBinding(UpgradePackageActivity target) {
    // Uses the window's decor view as the root that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public UpgradePackageActivity_ViewBinding(UpgradePackageActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or, for typed lookups,
    // if the view has a different type.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout3, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager3, "field 'mViewPager'", ViewPager.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    UpgradePackageActivity target = this.target;
    // Setting target to null first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.view_line = null;
  }
}
