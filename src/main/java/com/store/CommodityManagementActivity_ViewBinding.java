/*
 * Connects the activity's annotated view fields to views found in the layout, and clears them
 * again when unbind is called.
 */
package com.store;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CommodityManagementActivity_ViewBinding implements Unbinder {
    private CommodityManagementActivity target;

    public CommodityManagementActivity_ViewBinding(CommodityManagementActivity target) {
        // With no root supplied, searches the whole window starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CommodityManagementActivity_ViewBinding(CommodityManagementActivity target, View source) {
        this.target = target;

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.etBusinessInquiry = Utils.findRequiredViewAsType(source, R.id.etBusinessInquiry, "field 'etBusinessInquiry'", TextView.class);
    }

    @Override
    public void unbind() {
        CommodityManagementActivity target = this.target;
        // A second unbind call throws instead of silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the activity reference first, so the check above catches any later call.
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.etBusinessInquiry = null;
    }
}
