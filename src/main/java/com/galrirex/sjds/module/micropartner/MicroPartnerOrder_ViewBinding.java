/*
 * Binds MicroPartnerOrder's tab strip and view pager from the window's decor view, or from a given
 * root view, and nulls both fields in unbind. Both lookups are required, so a layout missing
 * either id makes construction throw. A second unbind call throws, because the first one cleared
 * the target.
 */
package com.galrirex.sjds.module.micropartner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.yrkm.R;

public class MicroPartnerOrder_ViewBinding implements Unbinder {
    private MicroPartnerOrder target;

    public MicroPartnerOrder_ViewBinding(MicroPartnerOrder target) {
        this(target, target.getWindow().getDecorView());
    }

    public MicroPartnerOrder_ViewBinding(MicroPartnerOrder target, View source) {
        this.target = target;

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        // The layout id is viewPager while the field is mViewPager, and the description string
        // uses the field name.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MicroPartnerOrder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;

    }
}
