/*
 * Connects CoinPurseActivity's annotated fields to views found in a layout and wires its two
 * clickable views, each through a debouncing listener: tvFrozen to setFrozenList and tvDetails to
 * onClick. unbind clears the fields, detaches both listeners and may run only once.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.business.sjds.view.MoneyItemView;

public class CoinPurseActivity_ViewBinding implements Unbinder {
    private CoinPurseActivity target;

    /**
     * Kept so unbind can remove the listeners. tvDetails has no activity field, so viewDetails is
     * its only reference.
     */
    private View viewFrozen;
    private View viewDetails;

    /**
     * Looks views up from the window's decor view, so the content view must already be set.
     */
    public CoinPurseActivity_ViewBinding(CoinPurseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CoinPurseActivity_ViewBinding(final CoinPurseActivity target,
                                         View source) {
        this.target = target;

        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tvTabTitle, "field 'tvTabTitle'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        View view;
        // The lookup throws when the id is absent, and the string describes the field and method
        // in that error. A click here calls setFrozenList directly, not onClick.
        view = Utils.findRequiredView(source, R.id.tvFrozen, "field 'tvFrozen' and method 'setFrozenList'");
        target.tvFrozen = Utils.castView(view, R.id.tvFrozen, "field 'tvFrozen'", TextView.class);
        viewFrozen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setFrozenList();
            }
        });
        target.moneyItemView = Utils.findRequiredViewAsType(source, R.id.moneyItemView, "field 'moneyItemView'", MoneyItemView.class);
        target.integralTaskRecyclerView = Utils.findRequiredViewAsType(source, R.id.integralTaskRecyclerView, "field 'integralTaskRecyclerView'", RecyclerView.class);
        target.cardViewIntegralTask = Utils.findRequiredViewAsType(source, R.id.cardViewIntegralTask, "field 'cardViewIntegralTask'", CardView.class);
        target.tvIntegralTitle2 = Utils.findRequiredViewAsType(source, R.id.tvIntegralTitle2, "field 'tvIntegralTitle2'", TextView.class);
        // tvDetails is bound only for clicks and is routed to onClick, which checks for its id.
        view = Utils.findRequiredView(source, R.id.tvDetails, "method 'onClick'");
        viewDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CoinPurseActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTabTitle = null;
        target.tvMoney = null;
        target.tvFrozen = null;
        target.moneyItemView = null;
        target.integralTaskRecyclerView = null;
        target.cardViewIntegralTask = null;
        target.tvIntegralTitle2 = null;

        // Detaching the listeners drops the reference each one holds to the activity.
        viewFrozen.setOnClickListener(null);
        viewFrozen = null;
        viewDetails.setOnClickListener(null);
        viewDetails = null;
    }
}
