/*
 * Binds the tab layout and pager fields of GraphicVideoFollowFragment to views in its layout, and
 * clears them in unbind. findRequiredViewAsType throws if a view is missing or has the wrong type.
 * unbind may run once only: a second call throws IllegalStateException because target is already
 * null.
 */
package com.ralrano.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GraphicVideoFollowFragment_ViewBinding implements Unbinder {
  private GraphicVideoFollowFragment target;

  @UiThread
  public GraphicVideoFollowFragment_ViewBinding(GraphicVideoFollowFragment target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout3, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager3, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicVideoFollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
