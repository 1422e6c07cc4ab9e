/*
 * Looks up the activity's tab layout and view pager by id, stores them in its fields, and clears
 * them again on unbind.
 */
package com.galrirex.sjds.module.seckill;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galrirex.yrkm.R;

public class SecKillListActivity_ViewBinding implements Unbinder {
  private SecKillListActivity target;

  /**
   * Uses the window's decor view as the root to search in.
   */
  public SecKillListActivity_ViewBinding(SecKillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecKillListActivity_ViewBinding(SecKillListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SecKillListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
