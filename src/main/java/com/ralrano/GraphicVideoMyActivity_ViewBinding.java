/*
 * Binds GraphicVideoMyActivity's tab strip and view pager to the ids mSlidingTabLayout3 and
 * viewPager3, and clears both fields on unbind.
 */
package com.ralrano;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GraphicVideoMyActivity_ViewBinding implements Unbinder {
  private GraphicVideoMyActivity target;

  public GraphicVideoMyActivity_ViewBinding(GraphicVideoMyActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GraphicVideoMyActivity_ViewBinding(GraphicVideoMyActivity target, View source) {
    this.target = target;

    // The ids differ from the field names, so these ids must exist in the activity's layout or
    // findRequiredViewAsType throws.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout3, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager3, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GraphicVideoMyActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
