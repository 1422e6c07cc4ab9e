/*
 * Binds CouponOrderDialog's list, title and cancel button, and routes clicks on the cancel button
 * and the confirm view to its onClick. Views are looked up in the dialog window's decor view by
 * default, and each required id must exist or the lookup fails at once. Both click handlers are
 * DebouncingOnClickListener instances, which drop rapid repeat taps. unbind clears the fields and
 * detaches both listeners.
 */
package com.galrirex.sjds.module.product.dailog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class CouponOrderDialog_ViewBinding implements Unbinder {
    private CouponOrderDialog target;

    /**
     * Kept so unbind can detach the listeners from these views; the confirm view has no field on
     * the dialog itself.
     */
    private View sobotNegativeButtonView;

    private View tvConfirmView;

    @UiThread
    public CouponOrderDialog_ViewBinding(CouponOrderDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponOrderDialog_ViewBinding(final CouponOrderDialog target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, com.sobot.chat.R.id.sobot_tv_title, "field 'mTitle'", TextView.class);
        // The cancel view is fetched untyped first so it can serve both as the LinearLayout field
        // and as a click source.
        view = Utils.findRequiredView(source, com.sobot.chat.R.id.sobot_negativeButton, "field 'sobot_negativeButton' and method 'onClick'");
        target.sobot_negativeButton = Utils.castView(view, com.sobot.chat.R.id.sobot_negativeButton, "field 'sobot_negativeButton'", LinearLayout.class);
        sobotNegativeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CouponOrderDialog target = this.target;
        // Calling unbind twice throws because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTitle = null;
        target.sobot_negativeButton = null;

        sobotNegativeButtonView.setOnClickListener(null);
        sobotNegativeButtonView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
