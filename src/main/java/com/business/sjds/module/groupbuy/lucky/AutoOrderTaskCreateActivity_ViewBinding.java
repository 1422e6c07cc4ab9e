/*
 * Binds the sku list and its refresh layout and sends the submit button's debounced taps to
 * setSubmit; unbind reverses each step once and throws if called again.
 */
package com.business.sjds.module.groupbuy.lucky;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class AutoOrderTaskCreateActivity_ViewBinding implements Unbinder {
    private AutoOrderTaskCreateActivity target;

    /**
     * Held only so unbind can detach the listener.
     */
    private View viewButSubmit;

    public AutoOrderTaskCreateActivity_ViewBinding(AutoOrderTaskCreateActivity target) {
        // The decor view is the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public AutoOrderTaskCreateActivity_ViewBinding(final AutoOrderTaskCreateActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Throws if the layout lacks butSubmit, naming setSubmit in the message.
        view = Utils.findRequiredView(source, R.id.butSubmit, "method 'setSubmit'");
        viewButSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        AutoOrderTaskCreateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;

        viewButSubmit.setOnClickListener(null);
        viewButSubmit = null;
    }
}
