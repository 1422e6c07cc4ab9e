/*
 * Binds the tab strip and pager of ShareActivityActivity to their layout views and clears them
 * again on unbind.
 */
package com.business.sjds.module.share_activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ShareActivityActivity_ViewBinding implements Unbinder {
  private ShareActivityActivity target;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set.
   */
  public ShareActivityActivity_ViewBinding(ShareActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivityActivity_ViewBinding(ShareActivityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view is not of
    // the given class.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShareActivityActivity target = this.target;
    // A second unbind throws, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
