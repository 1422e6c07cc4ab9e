/*
 * Binds a ValueDialog's listRecyclerView and routes clicks on tvCancel to target.setCancel; unbind
 * nulls the field and detaches the click listener.
 */
package com.business.sjds.uitl.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class ValueDialog_ViewBinding implements Unbinder {
    private ValueDialog target;

    /**
     * The cancel view is kept so unbind can remove the listener set on it.
     */
    private View viewTvCancel;

    public ValueDialog_ViewBinding(ValueDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ValueDialog_ViewBinding(final ValueDialog target, View source) {
        this.target = target;

        View view;
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'listRecyclerView'", RecyclerView.class);
        // The lookup fails with a message naming setCancel if tvCancel is missing.
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'setCancel'");
        viewTvCancel = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps
        // call setCancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setCancel();
            }
        });
    }

    @Override
    public void unbind() {
        ValueDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listRecyclerView = null;

        // Removing the listener drops its reference to target.
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
