/*
 * Connects MainActivity's bottom navigation bar and pager fields to views found by id under the
 * window's decor view or a given root. Each view is checked to exist and to have the expected
 * type. unbind clears the target and both fields, and calling it a second time throws
 * IllegalStateException.
 */
package com.galrirex.sjds.module.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galrirex.sjds.view.CustomViewPager;
import com.galrirex.yrkm.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view spans the whole window, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mNavigation = Utils.findRequiredViewAsType(source, R.id.main_Navigation, "field 'mNavigation'", BottomNavigationView.class);
        target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.main_ViewPager2, "field 'mViewPager2'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A null target marks the binding as already cleared, so repeated unbind calls fail
        // instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavigation = null;
        target.mViewPager2 = null;
    }
}
