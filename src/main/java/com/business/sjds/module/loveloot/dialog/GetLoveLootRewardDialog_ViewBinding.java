/*
 * Binds the reward dialog's views and click handlers the way Butter Knife does. The one-argument
 * constructor uses the dialog window's decor view as the lookup root. The two-argument constructor
 * assigns each view field by id and attaches debouncing listeners that forward both button clicks
 * to the dialog's onClick. unbind reverses all of this and may be called only once.
 */
package com.business.sjds.module.loveloot.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class GetLoveLootRewardDialog_ViewBinding implements Unbinder {
    private GetLoveLootRewardDialog target;

    private View viewConfirm;
    private View viewEnterBalance;

    public GetLoveLootRewardDialog_ViewBinding(GetLoveLootRewardDialog target) {
        // The decor view is the root of the whole dialog window, so every id in the dialog layout
        // can be found from it; the window must already exist.
        this(target, target.getWindow().getDecorView());
    }

    public GetLoveLootRewardDialog_ViewBinding(final GetLoveLootRewardDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted description goes into that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.llRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_recyclerView, "field 'llRecyclerView'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        // The button is kept so unbind can remove its listener later.
        viewConfirm = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enter_balance, "method 'onClick'");
        viewEnterBalance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        GetLoveLootRewardDialog target = this.target;
        // A second call finds target already null and throws instead of clearing bindings twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first, so the check above fails on every later call.
        this.target = null;

        target.tvTitle = null;
        target.tvMoney = null;
        target.mRecyclerView = null;
        target.llRecyclerView = null;

        // Removing the listeners stops them from holding the dialog after unbinding.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewEnterBalance.setOnClickListener(null);
        viewEnterBalance = null;
    }
}
