/*
 * Binds the business-school home activity's tab strip, pager and inquiry label, and routes taps on
 * the label to the activity's onClick. Each lookup throws if its id is absent or belongs to
 * another widget type. unbind nulls the three fields, removes the listener and throws on a second
 * call.
 */
package com.galrirex.sjds.module.school;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.yrkm.R;

public class BusinessSchoolHomepageActivity_ViewBinding implements Unbinder {
  private BusinessSchoolHomepageActivity target;

  private View tvBusinessInquiryView;

  /**
   * With no root given, the activity's decor view is searched, which covers the whole window
   * content.
   */
  public BusinessSchoolHomepageActivity_ViewBinding(BusinessSchoolHomepageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessSchoolHomepageActivity_ViewBinding(final BusinessSchoolHomepageActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // The label is both a field and a click target, so it is found once, cast for the field and
    // kept so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tvBusinessInquiry, "field 'tvBusinessInquiry' and method 'onClick'");
    target.tvBusinessInquiry = Utils.castView(view, R.id.tvBusinessInquiry, "field 'tvBusinessInquiry'", TextView.class);
    tvBusinessInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessSchoolHomepageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.tvBusinessInquiry = null;

    tvBusinessInquiryView.setOnClickListener(null);
    tvBusinessInquiryView = null;
  }
}
