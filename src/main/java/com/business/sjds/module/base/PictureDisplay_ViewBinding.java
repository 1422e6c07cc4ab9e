/*
 * Binds PictureDisplay's pager and number label to views under a given root and clears both in
 * unbind, which throws if run twice. Only the two-argument constructor exists, so the caller
 * always supplies the root view.
 */
package com.business.sjds.module.base;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class PictureDisplay_ViewBinding implements Unbinder {
    private PictureDisplay target;

    public PictureDisplay_ViewBinding(PictureDisplay target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        PictureDisplay target = this.target;
        // A cleared target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.tvNumber = null;
    }
}
