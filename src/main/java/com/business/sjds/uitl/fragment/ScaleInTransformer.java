/*
 * Scales each ViewPager page by its offset from the centre and anchors the scale on the edge that
 * faces the current page.
 */
package com.business.sjds.uitl.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages beside the current one shrink to MIN_SCALE, growing back as they move to the centre.
 */
public class ScaleInTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        int width = page.getWidth();
        page.setPivotY(page.getHeight() / 2f);
        float scale;
        if (position < -1) {
            scale = MIN_SCALE;
            page.setPivotX(width);
        } else if (position <= 1) {
            // Position 0.5 gives 0.85 + 0.15 * 0.5 = 0.925.
            scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            // The pivot slides from the page's middle at 0 to its inner edge at ±1: position -0.5
            // gives width * 0.75, and position 0.5 gives width * 0.25.
            page.setPivotX(position < 0 ? width * (0.5f - 0.5f * position) : width * 0.5f * (1 - position));
        } else {
            scale = MIN_SCALE;
            page.setPivotX(0);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
