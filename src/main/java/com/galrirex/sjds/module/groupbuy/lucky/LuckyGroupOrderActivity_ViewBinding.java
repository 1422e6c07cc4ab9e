/*
 * Looks up the tab strip and pager in a layout root and stores them in LuckyGroupOrderActivity's
 * fields, then sets them back to null on unbind. No click handlers are bound.
 */
package com.galrirex.sjds.module.groupbuy.lucky;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.yrkm.R;

public class LuckyGroupOrderActivity_ViewBinding implements Unbinder {
    private LuckyGroupOrderActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set.
     */
    public LuckyGroupOrderActivity_ViewBinding(LuckyGroupOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LuckyGroupOrderActivity_ViewBinding(LuckyGroupOrderActivity target, View source) {
        this.target = target;

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LuckyGroupOrderActivity target = this.target;
        // Guards against a second unbind; the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;

    }
}
