/*
 * Binds the ViewPager and SlidingTabLayout of a StoreOrderActivity into its fields, and nulls both
 * on unbind.
 */
package com.business.sjds.module.store;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;

public class StoreOrderActivity_ViewBinding implements Unbinder {
    private StoreOrderActivity target;

    public StoreOrderActivity_ViewBinding(StoreOrderActivity target) {
        // Uses the activity window's decor view as the root, so setContentView must have run
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public StoreOrderActivity_ViewBinding(StoreOrderActivity target, View source) {
        this.target = target;

        // Each lookup is required; a missing id or a view of another class throws.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    }

    @Override
    public void unbind() {
        StoreOrderActivity target = this.target;
        // Clearing target first makes a repeat unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.mSlidingTabLayout = null;
    }
}
