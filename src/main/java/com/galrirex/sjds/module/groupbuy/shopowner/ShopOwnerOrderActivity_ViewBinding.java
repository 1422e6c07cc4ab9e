/*
 * Binds a ShopOwnerOrderActivity's swipe-refresh layout and recycler view fields to views found
 * under a root view. It also routes taps on two text views to the activity's setInvitation and
 * setMyLeagueMember methods through debouncing click listeners. All lookups and wiring happen in
 * the constructor. unbind nulls the fields and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package com.galrirex.sjds.module.groupbuy.shopowner;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class ShopOwnerOrderActivity_ViewBinding implements Unbinder {
    private ShopOwnerOrderActivity target;

    /**
     * Kept so unbind can detach the invitation click listener; it is null after unbind.
     */
    private View view7f0905f0;

    private View view7f090611;

    @UiThread
    public ShopOwnerOrderActivity_ViewBinding(ShopOwnerOrderActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopOwnerOrderActivity_ViewBinding(final ShopOwnerOrderActivity target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // findRequiredView fails, naming this method in its message, if the layout has no such id,
        // instead of leaving a null view to wire.
        View view = Utils.findRequiredView(source, R.id.tvInvitation, "method 'setInvitation'");
        view7f0905f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setInvitation();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyLeagueMember, "method 'setMyLeagueMember'");
        view7f090611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMyLeagueMember();
            }
        });
    }

    @Override
    public void unbind() {
        ShopOwnerOrderActivity target = this.target;
        // A null target means unbind already ran; failing here stops a second call from reaching
        // the already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;

        view7f0905f0.setOnClickListener(null);
        view7f0905f0 = null;
        view7f090611.setOnClickListener(null);
        view7f090611 = null;
    }
}
