/*
 * Connects CommunityActivity's tab strip, pager and empty-view fields and its publish button to
 * the views of a layout, and removes them in unbind. Each lookup by id fails if the view is
 * missing or is of another type. The publish button is held here so its listener can be cleared
 * later. unbind can run only once; a second call throws.
 */
package com.business.sjds.module.material;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CommunityActivity_ViewBinding implements Unbinder {
  private CommunityActivity target;

  private View viewPublishNew;

  @UiThread
  public CommunityActivity_ViewBinding(CommunityActivity target) {
    // Defaults the search root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'magicIndicator'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.llDataNO = Utils.findRequiredViewAsType(source, R.id.llDataNO, "field 'llDataNO'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_publish_new, "method 'onClick'");
    viewPublishNew = view;
    // Clicks are debounced, so quick repeated taps on the publish button do not reach onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.llDataNO = null;

    viewPublishNew.setOnClickListener(null);
    viewPublishNew = null;
  }
}
