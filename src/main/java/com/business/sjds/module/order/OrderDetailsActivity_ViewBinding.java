/*
 * Connects OrderDetailsActivity's annotated view fields to the views in its layout. The
 * constructor looks up each required view by its resource id under a root view and stores it in
 * the matching activity field. unbind clears those same fields again and can run only once. The
 * adapters and orderCode are not bound, so they are left untouched in both directions.
 */
package com.business.sjds.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;
import com.business.sjds.view.OrderFunView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks that the bindings have already
     * been cleared.
     */
    private OrderDetailsActivity target;

    /**
     * Uses the window's decor view as the search root, so it must be called after the activity has
     * set its content view, or the lookups below will not find the views.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when no view with that id exists under source, or when the
        // view has another type; the quoted field text is used in that failure's message.
        target.orderFunView = Utils.findRequiredViewAsType(source, R.id.orderFunView, "field 'orderFunView'", OrderFunView.class);
        target.ivOrder = Utils.findRequiredViewAsType(source, R.id.ivOrder, "field 'ivOrder'", ImageView.class);
        target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tvStatusDesc, "field 'tvStatusDesc'", TextView.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
        target.tvOrderTip = Utils.findRequiredViewAsType(source, R.id.tvOrderTip, "field 'tvOrderTip'", TextView.class);
        target.llExpress = Utils.findRequiredViewAsType(source, R.id.llExpress, "field 'llExpress'", LinearLayout.class);
        target.llRemittance = Utils.findRequiredViewAsType(source, R.id.llRemittance, "field 'llRemittance'", LinearLayout.class);
        target.rvRemittance = Utils.findRequiredViewAsType(source, R.id.rvRemittance, "field 'rvRemittance'", RecyclerView.class);
        target.tvFreeOrder = Utils.findRequiredViewAsType(source, R.id.tvFreeOrder, "field 'tvFreeOrder'", TextView.class);
        target.llGroup = Utils.findRequiredViewAsType(source, R.id.llGroup, "field 'llGroup'", LinearLayout.class);
        target.tvGroupStatusDes = Utils.findRequiredViewAsType(source, R.id.tvGroupStatusDes, "field 'tvGroupStatusDes'", TextView.class);
        target.tvGroupTipContent = Utils.findRequiredViewAsType(source, R.id.tvGroupTipContent, "field 'tvGroupTipContent'", TextView.class);
        target.listMemberRecyclerView = Utils.findRequiredViewAsType(source, R.id.listMemberRecyclerView, "field 'listMemberRecyclerView'", RecyclerView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.llPickUp = Utils.findRequiredViewAsType(source, R.id.llPickUp, "field 'llPickUp'", LinearLayout.class);
        target.ivWriteOffCode = Utils.findRequiredViewAsType(source, R.id.ivWriteOffCode, "field 'ivWriteOffCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second call to unbind reaches this check and throws instead of clearing the bindings
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeat call fails at the check above.
        this.target = null;

        // Each bound field is set to null so the activity no longer holds the views after unbind.
        target.orderFunView = null;
        target.ivOrder = null;
        target.tvStatusDesc = null;
        target.tvOrderCode = null;
        target.tvName = null;
        target.tvAddress = null;
        target.listRecyclerView = null;
        target.orderRecyclerView = null;
        target.tvOrderTip = null;
        target.llExpress = null;
        target.llRemittance = null;
        target.rvRemittance = null;
        target.tvFreeOrder = null;
        target.llGroup = null;
        target.tvGroupStatusDes = null;
        target.tvGroupTipContent = null;
        target.listMemberRecyclerView = null;
        target.tvRemark = null;
        target.llPickUp = null;
        target.ivWriteOffCode = null;
    }
}
