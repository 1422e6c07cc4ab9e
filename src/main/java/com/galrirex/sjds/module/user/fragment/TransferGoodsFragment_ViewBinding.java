/*
 * Binds TransferGoodsFragment's tvSubmit and etContent fields to the inflated layout and routes
 * tvSubmit clicks to setTvSubmit. unbind reverses this.
 */
package com.galrirex.sjds.module.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class TransferGoodsFragment_ViewBinding implements Unbinder {
    private TransferGoodsFragment target;

    /**
     * Held so that unbind can remove the click listener from the submit view.
     */
    private View view2131297883;

    public TransferGoodsFragment_ViewBinding(final TransferGoodsFragment target, View source) {
        this.target = target;

        View view;
        // The view found here serves as both the tvSubmit field and the click source. A missing id
        // fails with the given description.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'setTvSubmit'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view2131297883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTvSubmit();
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    }

    @Override
    public void unbind() {
        TransferGoodsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubmit = null;
        target.etContent = null;

        // Clearing the listener after nulling the fields stops the view calling back into a
        // fragment whose bindings are gone.
        view2131297883.setOnClickListener(null);
        view2131297883 = null;
    }
}
