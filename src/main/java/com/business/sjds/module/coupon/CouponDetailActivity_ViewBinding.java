/*
 * Binds the coupon detail screen's list and refresh layout, and routes taps on the share and use
 * buttons to the activity's single onClick, which receives the tapped view to tell them apart. The
 * buttons are not stored on the activity; this binding keeps them only so unbind can detach their
 * listeners.
 */
package com.business.sjds.module.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class CouponDetailActivity_ViewBinding implements Unbinder {
    private CouponDetailActivity target;

    private View viewButShare;
    private View viewButUse;

    public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
        // The decor view is the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CouponDetailActivity_ViewBinding(final CouponDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Required even though no field holds it; a layout without butShare makes the constructor
        // throw.
        view = Utils.findRequiredView(source, R.id.butShare, "method 'onClick'");
        viewButShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same handler as the share button; only the view passed in differs.
        view = Utils.findRequiredView(source, R.id.butUse, "method 'onClick'");
        viewButUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CouponDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call throws.
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;

        viewButShare.setOnClickListener(null);
        viewButShare = null;
        viewButUse.setOnClickListener(null);
        viewButUse = null;
    }
}
