/*
 * Binds GraphicVideoMyFanActivity's tab strip and view pager to the ids mSlidingTabLayout3 and
 * viewPager3, and clears both fields on unbind.
 */
package com.ralrano;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GraphicVideoMyFanActivity_ViewBinding implements Unbinder {
  private GraphicVideoMyFanActivity target;

  public GraphicVideoMyFanActivity_ViewBinding(GraphicVideoMyFanActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GraphicVideoMyFanActivity_ViewBinding(GraphicVideoMyFanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when either id is missing from the layout or the view has
    // another type.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout3, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager3, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GraphicVideoMyFanActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
