/*
 * Finds the topic-details screen's views under a root view, stores them in the activity's fields,
 * and sends clicks on the follow-status text to the activity's onClick. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the fields and the click
 * listener, and it may run only once.
 */
package com.ralrano;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TopicDetailsActivity_ViewBinding implements Unbinder {
  private TopicDetailsActivity target;

  private View view6b7;

  public TopicDetailsActivity_ViewBinding(TopicDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicDetailsActivity_ViewBinding(final TopicDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // A single lookup fills both the field and the click hookup, so the error text names both. The
    // view is kept in view6b7 so that unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.tvFollowStatus, "field 'tvFollowStatus' and method 'onClick'");
    target.tvFollowStatus = Utils.castView(view, R.id.tvFollowStatus, "field 'tvFollowStatus'", TextView.class);
    view6b7 = view;
    // DebouncingOnClickListener drops a click that comes too soon after an earlier one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTopicDes = Utils.findRequiredViewAsType(source, R.id.tvTopicDes, "field 'tvTopicDes'", TextView.class);
    target.tvJoinCount = Utils.findRequiredViewAsType(source, R.id.tvJoinCount, "field 'tvJoinCount'", TextView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TopicDetailsActivity target = this.target;
    // target is set to null before the fields are cleared, which marks the binding as released. A
    // second unbind then fails here and touches no fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvTitle = null;
    target.tvFollowStatus = null;
    target.tvTopicDes = null;
    target.tvJoinCount = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view6b7.setOnClickListener(null);
    view6b7 = null;
  }
}
