/*
 * Connects LuckyGroupActivity's annotated fields to views under a root view and sends clicks on
 * the more button to setButTopMore; unbind undoes both. Every lookup is required, so a layout
 * missing any of the three ids fails as soon as the binding is built.
 */
package com.business.sjds.module.groupbuy.lucky;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;

public class LuckyGroupActivity_ViewBinding implements Unbinder {
    private LuckyGroupActivity target;

    private View butTopMoreView;

    public LuckyGroupActivity_ViewBinding(LuckyGroupActivity target) {
        // Uses the window's decor view as root, so this constructor only works once the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public LuckyGroupActivity_ViewBinding(final LuckyGroupActivity target, View source) {
        this.target = target;

        View view;
        // The one view found here serves both as the field and as the click source, so it is kept
        // in butTopMoreView for detaching the listener in unbind.
        view = Utils.findRequiredView(source, R.id.butTopMore, "field 'butTopMore' and method 'setButTopMore'");
        target.butTopMore = Utils.castView(view, R.id.butTopMore, "field 'butTopMore'", TextView.class);
        butTopMoreView = view;
        // The debouncing listener drops rapid repeated taps, so a double tap opens one popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setButTopMore();
            }
        });
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LuckyGroupActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.butTopMore = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;

        butTopMoreView.setOnClickListener(null);
        butTopMoreView = null;

    }
}
