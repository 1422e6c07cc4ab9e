/*
 * Connects ChangePasswordActivity to its layout. It finds the three password fields and attaches
 * four click listeners that all forward to the same onClick(View). It keeps each clicked view so
 * unbind() can remove the listeners and null the fields.
 */
package com.galrirex.sjds.module.personal;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind is detected.
     */
    private ChangePasswordActivity target;

    /**
     * Kept only so that unbind() can remove this view's listener.
     */
    private View tvSubmitView;
    private View showOldPasswordView;
    private View showpasswordView;
    private View showConfirmPasswordView;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with its description if the id is missing from the layout or has the
        // wrong type.
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.etOldPassword, "field 'etOldPassword'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is forwarded because onClick branches on its id.
                target.onClick(p0);
            }
        });
        // The local variable is reused for each clickable view, and each view is also saved to its
        // own field for unbind().
        view = Utils.findRequiredView(source, R.id.showOldPassword, "method 'onClick'");
        showOldPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showpassword, "method 'onClick'");
        showpasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showConfirmPassword, "method 'onClick'");
        showConfirmPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // Unbinding twice throws instead of failing silently on already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOldPassword = null;
        target.etPassword = null;
        target.etConfirmPassword = null;

        // The listeners are detached before the references are dropped, so the views stop
        // forwarding clicks to the activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        showOldPasswordView.setOnClickListener(null);
        showOldPasswordView = null;
        showpasswordView.setOnClickListener(null);
        showpasswordView = null;
        showConfirmPasswordView.setOnClickListener(null);
        showConfirmPasswordView = null;
    }
}
