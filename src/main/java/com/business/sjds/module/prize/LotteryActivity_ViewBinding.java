/*
 * Connects LotteryActivity's views and its two click targets to the activity. The one-argument
 * constructor binds against the window's decor view. The two-argument one looks up the list and
 * both texts, then routes clicks on the draw button and the "my prize" link to the same onClick.
 * unbind nulls the fields, detaches both listeners and may run only once.
 */
package com.business.sjds.module.prize;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class LotteryActivity_ViewBinding implements Unbinder {
    private LotteryActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View viewButDraw;
    private View viewTvMyPrize;

    public LotteryActivity_ViewBinding(LotteryActivity target) {
        // The decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public LotteryActivity_ViewBinding(final LotteryActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tvTimes, "field 'tvTimes'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
        view = Utils.findRequiredView(source, R.id.butDraw, "method 'onClick'");
        viewButDraw = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not send two draw requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyPrize, "method 'onClick'");
        viewTvMyPrize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LotteryActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvTimes = null;
        target.tvRule = null;

        // Removing the listeners breaks their reference back to the activity.
        viewButDraw.setOnClickListener(null);
        viewButDraw = null;
        viewTvMyPrize.setOnClickListener(null);
        viewTvMyPrize = null;
    }
}
