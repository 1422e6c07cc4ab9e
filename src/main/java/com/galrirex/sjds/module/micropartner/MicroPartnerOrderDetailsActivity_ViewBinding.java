/*
 * Binds the detail screen's swipe-refresh layout, recycler view and three header TextViews into
 * the activity's fields, and nulls them in unbind. The single-argument constructor searches the
 * window's decor view, so it needs the content view already set. Every lookup is required, so a
 * missing view or one of the wrong type throws with the field's name. There are no click handlers,
 * so unbind only clears fields, and a second call throws.
 */
package com.galrirex.sjds.module.micropartner;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class MicroPartnerOrderDetailsActivity_ViewBinding implements Unbinder {
    private MicroPartnerOrderDetailsActivity target;

    public MicroPartnerOrderDetailsActivity_ViewBinding(MicroPartnerOrderDetailsActivity target) {
        // The decor view covers the whole window, so the lookups find any of the five ids in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public MicroPartnerOrderDetailsActivity_ViewBinding(MicroPartnerOrderDetailsActivity target, View source) {
        this.target = target;

        // Each description string names its field, so a failure message points to the missing id.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvSku = Utils.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
        target.tvProfitToMaxProfit = Utils.findRequiredViewAsType(source, R.id.tvProfitToMaxProfit, "field 'tvProfitToMaxProfit'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    }

    @Override
    public void unbind() {
        MicroPartnerOrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail the null check above.
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.tvSku = null;
        target.tvProfitToMaxProfit = null;
        target.tvEndDate = null;
    }
}
