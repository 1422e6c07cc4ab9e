/*
 * Finds the tab strip and the pager in a root view by id and type and writes them into the
 * activity's fields. unbind clears those fields and can run only once per binding.
 */
package com.galrirex.sjds.module.rewar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.yrkm.R;

public class MyRewardActivity_ViewBinding implements Unbinder {
    private MyRewardActivity target;

    public MyRewardActivity_ViewBinding(MyRewardActivity target) {
        // With no root view given, the activity window's decor view is the root, so every bound id
        // must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public MyRewardActivity_ViewBinding(MyRewardActivity target, View source) {
        this.target = target;

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyRewardActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;
    }
}
