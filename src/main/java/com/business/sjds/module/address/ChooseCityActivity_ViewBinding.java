/*
 * Binds ChooseCityActivity's three view fields to views under a root view and attaches the
 * location label's tap handler; unbind clears the same fields and detaches that listener, and may
 * run only once. The one-argument constructor takes the window's decor view as root, so it must
 * run after the content view is set.
 */
package com.business.sjds.module.address;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
    private ChooseCityActivity target;

    /**
     * Kept so unbind can detach the listener from the same view.
     */
    private View viewTvLocationCity;

    public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, naming the field and method in the message.
        view = Utils.findRequiredView(source, R.id.tvLocationCity, "field 'tvLocationCity' and method 'chooseLocationCity'");
        target.tvLocationCity = Utils.castView(view, R.id.tvLocationCity, "field 'tvLocationCity'", TextView.class);
        viewTvLocationCity = view;
        // Debounced, so rapid repeat taps reach chooseLocationCity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseLocationCity();
            }
        });
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChooseCityActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLocationCity = null;
        target.rvHistory = null;
        target.mRecyclerView = null;

        viewTvLocationCity.setOnClickListener(null);
        viewTvLocationCity = null;
    }
}
