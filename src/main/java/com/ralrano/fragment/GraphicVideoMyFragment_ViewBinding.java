/*
 * Links GraphicVideoMyFragment's bound fields to views found in the source layout and routes
 * clicks on llFollow, llFan and butTopMore to target.onClick through DebouncingOnClickListener.
 * The constructor fills every field and keeps the three clickable views; unbind nulls the fields,
 * detaches the listeners, and throws IllegalStateException if called a second time.
 */
package com.ralrano.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;

public class GraphicVideoMyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private GraphicVideoMyFragment target;

    /**
     * The three clickable views are kept so unbind can remove their listeners; the names are used
     * as they stand.
     */
    private View view7f0901ab;
    private View view7f0901a2;
    private View view7f090157;

    public GraphicVideoMyFragment_ViewBinding(final GraphicVideoMyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // a layout mismatch fails here rather than later in the fragment.
        target.authorAvatar = Utils.findRequiredViewAsType(source, R.id.authorAvatar, "field 'authorAvatar'", SimpleDraweeView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        // Clickable views are found once, cast to the field type, stored for unbind, and given a
        // listener that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.llFollow, "field 'llFollow' and method 'onClick'");
        target.llFollow = Utils.castView(view, R.id.llFollow, "field 'llFollow'", LinearLayout.class);
        view7f0901ab = view;
        // DebouncingOnClickListener ignores further clicks until the main loop runs again, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvFollowAmount = Utils.findRequiredViewAsType(source, R.id.tvFollowAmount, "field 'tvFollowAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llFan, "field 'llFan' and method 'onClick'");
        target.llFan = Utils.castView(view, R.id.llFan, "field 'llFan'", LinearLayout.class);
        view7f0901a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvFanAmount = Utils.findRequiredViewAsType(source, R.id.tvFanAmount, "field 'tvFanAmount'", TextView.class);
        target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
        target.tvLikeAmount = Utils.findRequiredViewAsType(source, R.id.tvLikeAmount, "field 'tvLikeAmount'", TextView.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.butTopMore, "field 'butTopMore' and method 'onClick'");
        target.butTopMore = Utils.castView(view, R.id.butTopMore, "field 'butTopMore'", TextView.class);
        view7f090157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GraphicVideoMyFragment target = this.target;
        // Guards against clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.authorAvatar = null;
        target.tvNickname = null;
        target.llFollow = null;
        target.tvFollowAmount = null;
        target.llFan = null;
        target.tvFanAmount = null;
        target.llLike = null;
        target.tvLikeAmount = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.butTopMore = null;

        // Removing the listeners drops the anonymous listeners' reference to the fragment held by
        // these views.
        view7f0901ab.setOnClickListener(null);
        view7f0901ab = null;
        view7f0901a2.setOnClickListener(null);
        view7f0901a2 = null;
        view7f090157.setOnClickListener(null);
        view7f090157 = null;
    }
}
