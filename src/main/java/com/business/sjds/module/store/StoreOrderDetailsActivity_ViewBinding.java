/*
 * Finds twelve views in a StoreOrderDetailsActivity's layout and assigns them to its fields: order
 * image, name, address, express block, order code, two order lists, status text, OrderFunView, tip
 * text, and a remittance list with its container. Unbind clears all twelve fields.
 */
package com.business.sjds.module.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.business.sjds.view.OrderFunView;

public class StoreOrderDetailsActivity_ViewBinding implements Unbinder {
    private StoreOrderDetailsActivity target;

    public StoreOrderDetailsActivity_ViewBinding(StoreOrderDetailsActivity target) {
        // The single-argument form searches from the activity window's decor view, so the content
        // layout must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    public StoreOrderDetailsActivity_ViewBinding(StoreOrderDetailsActivity target, View source) {
        this.target = target;

        // Lookups run in field order and each is required. The first id missing from the layout,
        // or a view of a different class, throws IllegalStateException and leaves the later fields
        // unset.
        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.ivOrder, "field 'ivOrder'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.llExpress = Utils.findRequiredViewAsType(source, R.id.llExpress, "field 'llExpress'", LinearLayout.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
        target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tvStatusDesc, "field 'tvStatusDesc'", TextView.class);
        // In the layout, orderFunView must be an OrderFunView or a subclass of it, not a plain
        // View.
        target.orderFunView = Utils.findRequiredViewAsType(source, R.id.orderFunView, "field 'orderFunView'", OrderFunView.class);
        target.tvOrderTip = Utils.findRequiredViewAsType(source, R.id.tvOrderTip, "field 'tvOrderTip'", TextView.class);
        target.rvRemittance = Utils.findRequiredViewAsType(source, R.id.rvRemittance, "field 'rvRemittance'", RecyclerView.class);
        target.llRemittance = Utils.findRequiredViewAsType(source, R.id.llRemittance, "field 'llRemittance'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StoreOrderDetailsActivity target = this.target;
        // Clearing this.target first makes a second unbind fail fast instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Any field added to the bind list above needs a matching null here, or the activity keeps
        // a reference to its old view after unbinding.
        target.ivOrder = null;
        target.tvName = null;
        target.tvAddress = null;
        target.llExpress = null;
        target.tvOrderCode = null;
        target.orderRecyclerView = null;
        target.listRecyclerView = null;
        target.tvStatusDesc = null;
        target.orderFunView = null;
        target.tvOrderTip = null;
        target.rvRemittance = null;
        target.llRemittance = null;
    }
}
