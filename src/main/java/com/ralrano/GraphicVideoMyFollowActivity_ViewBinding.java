/*
 * Binds the follow screen's tab strip and pager fields to views found by id, and clears them on
 * unbind.
 */
package com.ralrano;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GraphicVideoMyFollowActivity_ViewBinding implements Unbinder {
  private GraphicVideoMyFollowActivity target;

  public GraphicVideoMyFollowActivity_ViewBinding(GraphicVideoMyFollowActivity target) {
    // With only the activity given, views are looked up from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GraphicVideoMyFollowActivity_ViewBinding(GraphicVideoMyFollowActivity target,
      View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout3, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager3, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GraphicVideoMyFollowActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
