/*
 * Wraps another ViewPager page transformer and adds a fade: the wrapped transform runs first, then
 * alpha is set from the position.
 */
package com.business.sjds.uitl.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Runs the given transformer, then fades pages beside the current one down to MIN_ALPHA.
 */
public class AlphaPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_ALPHA = 0.5f;
    private final ViewPager.PageTransformer pageTransformer;

    public AlphaPageTransformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    @Override
    public void transformPage(View page, float position) {
        pageTransformer.transformPage(page, position);
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
        } else {
            // Alpha falls linearly from 1 at the centre; for example, position 0.5 gives 0.5 + 0.5
            // * 0.5 = 0.75.
            page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position)));
        }
    }
}
