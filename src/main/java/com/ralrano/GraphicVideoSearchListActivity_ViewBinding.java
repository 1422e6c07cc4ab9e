/*
 * Binds the result screen's input box, tab strip and pager to views found by id and nulls them
 * again on unbind.
 */
package com.ralrano;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GraphicVideoSearchListActivity_ViewBinding implements Unbinder {
  private GraphicVideoSearchListActivity target;

  public GraphicVideoSearchListActivity_ViewBinding(GraphicVideoSearchListActivity target) {
    // Without an explicit source view, the activity's decor view is searched, so its layout must
    // be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public GraphicVideoSearchListActivity_ViewBinding(GraphicVideoSearchListActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.etBusinessInquiry = Utils.findRequiredViewAsType(source, R.id.etBusinessInquiry, "field 'etBusinessInquiry'", EditText.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GraphicVideoSearchListActivity target = this.target;
    // Guards against a double unbind: target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBusinessInquiry = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
