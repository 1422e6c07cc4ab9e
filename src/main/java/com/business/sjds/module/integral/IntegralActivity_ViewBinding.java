/*
 * Binds the views of an IntegralActivity's layout into that activity's fields and sends clicks on
 * five of them to its single onClick method. The constructor looks up each view by id under a root
 * view, and unbind undoes every assignment and listener. Utils.findRequiredView and
 * findRequiredViewAsType throw if a view is missing or has the wrong type, and the description
 * string names the field in the error. Clickable views are also kept in private fields so unbind
 * can detach their listeners. unbind works once: it clears target first, so a second call throws.
 */
package com.business.sjds.module.integral;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;
import com.business.sjds.view.MoneyItemView;

public class IntegralActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards, which is how unbind detects a repeated
     * call.
     */
    private IntegralActivity target;

    /**
     * These five fields keep each clickable view so unbind can remove its listener after the
     * target's own fields have been nulled.
     */
    private View tvDetailsView;
    private View tvIntegralExchangeView;
    private View llAssistRegistrationView;
    private View llGiftView;
    private View ivIntegralDetailedView;

    public IntegralActivity_ViewBinding(IntegralActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole window; the
        // content layout must already be set, otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout =
                Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.integralTaskRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.integralTaskRecyclerView, "field 'integralTaskRecyclerView'", RecyclerView.class);
        target.tvUserScore = Utils.findRequiredViewAsType(source, R.id.tvUserScore, "field 'tvUserScore'", TextView.class);
        target.integralCommodityRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.integralCommodityRecyclerView, "field 'integralCommodityRecyclerView'", RecyclerView.class);
        target.tvIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tvIntegralTitle, "field 'tvIntegralTitle'", TextView.class);
        target.tvIntegralTitle2 = Utils.findRequiredViewAsType(source, R.id.tvIntegralTitle2, "field 'tvIntegralTitle2'", TextView.class);
        // tvDetails is both a field and a click target. Fetching it as a plain View first and then
        // casting lets the same reference receive the listener. The description mentions both
        // roles for the error message.
        View view = Utils.findRequiredView(source, R.id.tvDetails, "field 'tvDetails' and method 'onClick'");
        target.tvDetails = Utils.castView(view, R.id.tvDetails, "field 'tvDetails'", TextView.class);
        tvDetailsView = view;

        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onClick with the clicked view, so the activity
                // must tell the views apart from p0, for example by its id.
                target.onClick(p0);
            }
        });
        target.cardViewIntegralTask = Utils.findRequiredViewAsType(source, R.id.cardViewIntegralTask, "field 'cardViewIntegralTask'", CardView.class);
        target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodTitle, "field 'tvGoodTitle'", TextView.class);
        target.moneyItemView = Utils.findRequiredViewAsType(source, R.id.moneyItemView, "field 'moneyItemView'", MoneyItemView.class);
        view = Utils.findRequiredView(source, R.id.tvIntegralExchange, "field 'tvIntegralExchange' and method 'onClick'");
        target.tvIntegralExchange = Utils.castView(view, R.id.tvIntegralExchange, "field 'tvIntegralExchange'", LinearLayout.class);
        tvIntegralExchangeView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.llAssistRegistration, "field 'llAssistRegistration' and method 'onClick'");
        target.llAssistRegistration = Utils.castView(view, R.id.llAssistRegistration, "field 'llAssistRegistration'", LinearLayout.class);
        llAssistRegistrationView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.llGift, "field 'llGift' and method 'onClick'");
        target.llGift = Utils.castView(view, R.id.llGift, "field 'llGift'", LinearLayout.class);
        llGiftView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tvGiftTitle, "field 'tvGiftTitle'", TextView.class);
        target.tvGiftDes = Utils.findRequiredViewAsType(source, R.id.tvGiftDes, "field 'tvGiftDes'", TextView.class);

        // ivIntegralDetailed is bound only for its click: no target field receives it, so unbind
        // detaches its listener but nulls no field for it.
        view = Utils.findRequiredView(source, R.id.ivIntegralDetailed, "method 'onClick'");
        ivIntegralDetailedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralActivity target = this.target;
        // Guards against a second unbind; target is set to null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.integralTaskRecyclerView = null;
        target.tvUserScore = null;
        target.integralCommodityRecyclerView = null;
        target.tvIntegralTitle = null;
        target.tvIntegralTitle2 = null;
        target.tvDetails = null;
        target.cardViewIntegralTask = null;
        target.tvGoodTitle = null;
        target.moneyItemView = null;
        target.tvIntegralExchange = null;
        target.llAssistRegistration = null;
        target.llGift = null;
        target.tvGiftTitle = null;
        target.tvGiftDes = null;

        // The anonymous listeners capture the final target. Removing them stops these views from
        // keeping the activity reachable after unbind.
        tvDetailsView.setOnClickListener(null);
        tvDetailsView = null;
        tvIntegralExchangeView.setOnClickListener(null);
        tvIntegralExchangeView = null;
        llAssistRegistrationView.setOnClickListener(null);
        llAssistRegistrationView = null;
        llGiftView.setOnClickListener(null);
        llGiftView = null;
        ivIntegralDetailedView.setOnClickListener(null);
        ivIntegralDetailedView = null;
    }
}
