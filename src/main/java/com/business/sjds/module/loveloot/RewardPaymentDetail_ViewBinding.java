/*
 * ButterKnife binding for RewardPaymentDetail. It stores the reward label, the list and the
 * swipe-refresh layout in the activity's fields and nulls them again on unbind.
 */
package com.business.sjds.module.loveloot;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class RewardPaymentDetail_ViewBinding implements Unbinder {
    private RewardPaymentDetail target;

    public RewardPaymentDetail_ViewBinding(RewardPaymentDetail target) {
        // Looks up views under the window's decor view when no root is supplied.
        this(target, target.getWindow().getDecorView());
    }

    public RewardPaymentDetail_ViewBinding(RewardPaymentDetail target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view type doesn't match.
        // The quoted text names the field.
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RewardPaymentDetail target = this.target;
        // After the first unbind target is null, so unbinding again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReward = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
