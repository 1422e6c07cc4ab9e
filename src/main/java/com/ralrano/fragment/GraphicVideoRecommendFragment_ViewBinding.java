/*
 * Binds GraphicVideoRecommendFragment's six view fields from the source layout and sends ivRelease
 * clicks to target.onClick through a DebouncingOnClickListener. unbind nulls the fields, detaches
 * the ivRelease listener, and throws IllegalStateException on a second call.
 */
package com.ralrano.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.business.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralrano.view.RecommendHorizontallyView;

public class GraphicVideoRecommendFragment_ViewBinding implements Unbinder {
    private GraphicVideoRecommendFragment target;

    /**
     * ivRelease is the only clickable view, kept so unbind can remove its listener.
     */
    private View view7f090192;

    public GraphicVideoRecommendFragment_ViewBinding(final GraphicVideoRecommendFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or has the wrong type; the tab layout and pager
        // come from the ids ending in 3.
        target.etBusinessInquiry = Utils.findRequiredViewAsType(source, R.id.etBusinessInquiry, "field 'etBusinessInquiry'", TextView.class);
        target.recommendHorizontallyView = Utils.findRequiredViewAsType(source, R.id.recommendHorizontallyView, "field 'recommendHorizontallyView'", RecommendHorizontallyView.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout3, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager3, "field 'mViewPager'", ViewPager.class);
        // ivRelease is found once, cast, stored for unbind, and given a listener that forwards to
        // onClick.
        view = Utils.findRequiredView(source, R.id.ivRelease, "field 'ivRelease' and method 'onClick'");
        target.ivRelease = Utils.castView(view, R.id.ivRelease, "field 'ivRelease'", ImageView.class);
        view7f090192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.gvConvenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    }

    @Override
    public void unbind() {
        GraphicVideoRecommendFragment target = this.target;
        // Guards against clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etBusinessInquiry = null;
        target.recommendHorizontallyView = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.ivRelease = null;
        target.convenientBanner = null;

        // Detaching the listener drops the view's reference to the fragment.
        view7f090192.setOnClickListener(null);
        view7f090192 = null;
    }
}
