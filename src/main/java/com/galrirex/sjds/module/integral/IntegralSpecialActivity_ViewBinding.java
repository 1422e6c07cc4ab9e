/*
 * Binds IntegralSpecialActivity's butTopMore, mSlidingTabLayout and mViewPager to layout views and
 * forwards butTopMore clicks to setButTopMore through a debouncing listener. unbind nulls these
 * fields and detaches the listener, and throws if the bindings were already cleared.
 */
package com.galrirex.sjds.module.integral;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.yrkm.R;

public class IntegralSpecialActivity_ViewBinding implements Unbinder {
    private IntegralSpecialActivity target;

    /**
     * Kept apart from target.butTopMore so unbind can still remove the listener after that field
     * is set to null.
     */
    private View butTopMoreView;

    public IntegralSpecialActivity_ViewBinding(IntegralSpecialActivity target) {
        // Uses the decor view as root so lookups cover the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    public IntegralSpecialActivity_ViewBinding(final IntegralSpecialActivity target, View source) {
        this.target = target;

        butTopMoreView = Utils.findRequiredView(source, R.id.butTopMore, "field 'butTopMore' and method 'setButTopMore'");
        target.butTopMore = Utils.castView(butTopMoreView, R.id.butTopMore, "field 'butTopMore'", TextView.class);
        butTopMoreView.setOnClickListener(new DebouncingOnClickListener() {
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
        IntegralSpecialActivity target = this.target;
        // A null target means unbind already ran; the guard stops a second pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.butTopMore = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;

        // Detaching the listener stops the view from holding the activity through the forwarding
        // callback.
        butTopMoreView.setOnClickListener(null);
        butTopMoreView = null;
    }
}
