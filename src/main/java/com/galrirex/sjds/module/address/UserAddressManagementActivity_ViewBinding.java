/*
 * Binds UserAddressManagementActivity's refresh layout, list and create button by id, and sends
 * taps on the create button to setCreateAddress. Only that button is kept, so unbind can remove
 * its listener and clear the three fields.
 */
package com.galrirex.sjds.module.address;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class UserAddressManagementActivity_ViewBinding implements Unbinder {
    private UserAddressManagementActivity target;

    private View view7f0905b5;

    @UiThread
    public UserAddressManagementActivity_ViewBinding(UserAddressManagementActivity target) {
        // When no root is given, the decor view is used as the search root, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAddressManagementActivity_ViewBinding(final UserAddressManagementActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view type differs from the
        // field.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'addressRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvCreateAddress, "field 'tvCreateAddress' and method 'setCreateAddress'");
        target.tvCreateAddress = Utils.castView(view, R.id.tvCreateAddress, "field 'tvCreateAddress'", TextView.class);
        view7f0905b5 = view;
        // Quick repeated taps are debounced, so a burst of taps calls setCreateAddress once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setCreateAddress(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAddressManagementActivity target = this.target;
        // Calling unbind twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.addressRecyclerView = null;
        target.tvCreateAddress = null;

        // The button is held only so its listener can be removed here, which drops the reference
        // back to the activity.
        view7f0905b5.setOnClickListener(null);
        view7f0905b5 = null;
    }
}
