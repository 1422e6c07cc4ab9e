/*
 * Binds the task list screen's list, refresh layout and tip label, and routes the create button's
 * debounced taps to createTask. unbind nulls the three fields, detaches the button's listener, and
 * throws on a second call.
 */
package com.business.sjds.module.groupbuy.group;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class VoluntarilyGroupConfigActivity_ViewBinding implements Unbinder {
    private VoluntarilyGroupConfigActivity target;

    /**
     * Stored only so unbind can remove the listener; the activity has no field for this button.
     */
    private View viewButCreate;

    public VoluntarilyGroupConfigActivity_ViewBinding(VoluntarilyGroupConfigActivity target) {
        // Uses the decor view as root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public VoluntarilyGroupConfigActivity_ViewBinding(final VoluntarilyGroupConfigActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        // A layout lacking butCreate makes this throw, naming createTask in the message.
        view = Utils.findRequiredView(source, R.id.butCreate, "method 'createTask'");
        viewButCreate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createTask();
            }
        });
    }

    @Override
    public void unbind() {
        VoluntarilyGroupConfigActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.tvTip = null;

        viewButCreate.setOnClickListener(null);
        viewButCreate = null;
    }
}
