/*
 * Butter Knife binding for HomePageFragment. The constructor looks up required views in the source
 * view, stores them in the fragment's fields and routes four clicks to target.onClick; unbind
 * reverses this. The four clickable views are also kept in this object's own fields so unbind can
 * remove their listeners, including the two views that have no fragment field.
 */
package com.galrirex.sjds.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.yrkm.R;

public class HomePageFragment_ViewBinding implements Unbinder {
    private HomePageFragment target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View tvSearchView;
    private View ivFunView;
    private View viewIvEmpower;
    private View viewIvSecurityCheck;

    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        View view;
        // tvTitle is looked up with an id from com.sobot.chat.R rather than the app's R.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.sobot.chat.R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // findRequiredView throws IllegalStateException when the id is absent, naming the field
        // and method from the description string.
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", LinearLayout.class);
        tvSearchView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has posted its
        // re-enable, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFun, "field 'ivFun' and method 'onClick'");
        target.ivFun = Utils.castView(view, R.id.ivFun, "field 'ivFun'", ImageView.class);
        ivFunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llFun = Utils.findRequiredViewAsType(source, R.id.llFun, "field 'llFun'", LinearLayout.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // The field llHomeTop is bound to the view whose id is tvHomeTop.
        target.llHomeTop = Utils.findRequiredViewAsType(source, R.id.tvHomeTop, "field 'llHomeTop'", LinearLayout.class);
        // ivEmpower and ivSecurityCheck get only a click listener; the fragment has no field for
        // them.
        view = Utils.findRequiredView(source, R.id.ivEmpower, "method 'onClick'");
        viewIvEmpower = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSecurityCheck, "method 'onClick'");
        viewIvSecurityCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomePageFragment target = this.target;
        // Calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSearch = null;
        target.ivFun = null;
        target.llFun = null;
        target.mSlidingTabLayout = null;
        target.viewPager = null;
        target.llHomeTop = null;

        // Clearing the listeners removes the views' references to the fragment.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivFunView.setOnClickListener(null);
        ivFunView = null;
        viewIvEmpower.setOnClickListener(null);
        viewIvEmpower = null;
        viewIvSecurityCheck.setOnClickListener(null);
        viewIvSecurityCheck = null;
    }
}
