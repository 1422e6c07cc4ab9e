/*
 * ButterKnife binding for AutoOrderTaskDetailActivity. It finds each annotated view in the layout,
 * stores it in the activity's field and routes both action buttons to the activity's onClick.
 * unbind undoes all of this once.
 */
package com.business.sjds.module.groupbuy.lucky;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class AutoOrderTaskDetailActivity_ViewBinding implements Unbinder {
    private AutoOrderTaskDetailActivity target;

    private View viewTvOffline;
    private View viewTvDelete;

    /**
     * With no source view given, views are looked up under the activity window's decor view.
     */
    public AutoOrderTaskDetailActivity_ViewBinding(AutoOrderTaskDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AutoOrderTaskDetailActivity_ViewBinding(final AutoOrderTaskDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has the
        // wrong type. The quoted text names the field in that error.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        // tvOffline is both a bound field and a click source, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.tvOffline, "field 'tvOffline' and method 'onClick'");
        target.tvOffline = Utils.castView(view, R.id.tvOffline, "field 'tvOffline'", TextView.class);
        // Kept so unbind can remove the listener after the activity's field has been cleared.
        viewTvOffline = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps opens only one
        // confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // tvDelete has no field in the activity and is only looked up to attach its click
        // listener.
        view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onClick'");
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AutoOrderTaskDetailActivity target = this.target;
        // A second unbind throws instead of failing on the already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.tvOrderCode = null;
        target.tvTime = null;
        target.tvOffline = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;

        // Listeners are removed so the views no longer reference the activity.
        viewTvOffline.setOnClickListener(null);
        viewTvOffline = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
    }
}
