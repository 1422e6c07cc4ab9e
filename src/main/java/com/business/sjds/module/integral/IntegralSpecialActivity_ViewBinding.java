/*
 * Binds the four views of IntegralSpecialActivity's layout into its fields and sends clicks on
 * butTopMore to setButTopMore. The constructor looks up views under a root view and throws if one
 * is missing or mistyped. unbind nulls the fields, detaches the listener, and throws on a second
 * call.
 */
package com.business.sjds.module.integral;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;

public class IntegralSpecialActivity_ViewBinding implements Unbinder {
  private IntegralSpecialActivity target;

  private View butTopMoreView;

  public IntegralSpecialActivity_ViewBinding(IntegralSpecialActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralSpecialActivity_ViewBinding(final IntegralSpecialActivity target, View source) {
    this.target = target;

    View view;
    // butTopMore is both a field and a click target, so the raw View is kept, cast for the field,
    // and stored for unbind.
    view = Utils.findRequiredView(source, R.id.butTopMore, "field 'butTopMore' and method 'setButTopMore'");
    target.butTopMore = Utils.castView(view, R.id.butTopMore, "field 'butTopMore'", TextView.class);
    butTopMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls setButTopMore without passing p0; that method reads its state from the activity.
        target.setButTopMore();
      }
    });
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.llDataNO = Utils.findRequiredViewAsType(source, R.id.llDataNO, "field 'llDataNO'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntegralSpecialActivity target = this.target;
    // target is nulled next, so a repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.butTopMore = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.llDataNO = null;

    // The anonymous listener captures target; removing it drops that reference from the button.
    butTopMoreView.setOnClickListener(null);
    butTopMoreView = null;
  }
}
