/*
 * Binds ApplyReturnActivity's sliding tab strip and ViewPager fields to views found by id, and
 * clears them on unbind. The ViewPager field is filled from the view with id viewPager. A missing
 * view or a view of the wrong type fails the lookup with an error naming the field.
 */
package com.galrirex.sjds.module.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.yrkm.R;

public class ApplyReturnActivity_ViewBinding implements Unbinder {
    private ApplyReturnActivity target;

    public ApplyReturnActivity_ViewBinding(ApplyReturnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyReturnActivity_ViewBinding(ApplyReturnActivity target, View source) {
        this.target = target;

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ApplyReturnActivity target = this.target;
        // Once target has been nulled, any later unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;
    }
}
