/*
 * Connects LuckyGroupActivity's views to a layout root. It finds each required view by id, stores
 * it in the activity's field and routes taps on butTopMore to setButTopMore through a debounced
 * listener. unbind reverses this, may run only once and throws if called again.
 */
package com.galrirex.sjds.module.groupbuy.lucky;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.yrkm.R;

public class LuckyGroupActivity_ViewBinding implements Unbinder {
    private LuckyGroupActivity target;

    private View butTopMoreView;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set when
     * this constructor runs.
     */
    public LuckyGroupActivity_ViewBinding(LuckyGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LuckyGroupActivity_ViewBinding(final LuckyGroupActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error raised when the view is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.butTopMore, "field 'butTopMore' and method 'setButTopMore'");
        target.butTopMore = Utils.castView(view, R.id.butTopMore, "field 'butTopMore'", TextView.class);
        // Kept separately because unbind nulls the target's field but still has to remove the
        // listener from this view.
        butTopMoreView = view;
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
        // A second unbind fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.butTopMore = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;

        // Removing the listener stops the view from holding a reference back to the cleared
        // activity.
        butTopMoreView.setOnClickListener(null);
        butTopMoreView = null;
    }
}
