/*
 * Connects PaymentDialog's view fields and click handlers to its layout. The one-argument
 * constructor searches the dialog window's decor view. Fields are looked up by id, and the submit,
 * instructions and close views each forward clicks to PaymentDialog.onClick through a debouncing
 * listener. unbind reverses all of this and may run only once.
 */
package com.business.sjds.module.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class PaymentDialog_ViewBinding implements Unbinder {
    private PaymentDialog target;

    private View tvSubmitView;
    private View tvPaymentInstructionsView;
    private View ivEscView;

    @UiThread
    public PaymentDialog_ViewBinding(PaymentDialog target) {
        // The layout must already be in the window's hierarchy here, because the required-view
        // lookups throw when an id cannot be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentDialog_ViewBinding(final PaymentDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has a different type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
        tvSubmitView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the first has been
        // handled, so one quick double tap cannot submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPaymentInstructions, "method 'onClick'");
        tvPaymentInstructionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivEsc, "method 'onClick'");
        ivEscView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentDialog target = this.target;
        // Clearing target before anything else makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvMoney = null;

        // Listeners are removed and the references dropped, so the views stop pointing back at the
        // dialog.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvPaymentInstructionsView.setOnClickListener(null);
        tvPaymentInstructionsView = null;
        ivEscView.setOnClickListener(null);
        ivEscView = null;
    }
}
