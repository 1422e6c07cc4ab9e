/*
 * Binds GraphicVideoActivity's tab strip and view pager from a root view through Butter Knife's
 * Unbinder contract, and clears both fields again on unbind.
 */
package com.ralrano;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GraphicVideoActivity_ViewBinding implements Unbinder {
  private GraphicVideoActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public GraphicVideoActivity_ViewBinding(GraphicVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GraphicVideoActivity_ViewBinding(GraphicVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GraphicVideoActivity target = this.target;
    // A second unbind call fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
