/*
 * Connects RegisterActivity's annotated view fields to views found under a root view, and routes
 * clicks on the register and agreement views to the activity's onClick; unbind undoes all of this.
 * The one-argument constructor uses the activity window's decor view as the root, so the content
 * view must already be set. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.galrirex.sjds.module.register;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.yrkm.R;

public class RegisterActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind and serves as the already-unbound flag.
     */
    private RegisterActivity target;
    /**
     * Kept so unbind can detach the click listener from this view.
     */
    private View tvRegisterView;
    private View tvAgreementView;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mEtPhone = Utils.findRequiredViewAsType(view, R.id.etPhone, "field 'mEtPhone'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(view, R.id.etCode, "field 'mEtCode'", EditText.class);
        target.mTvGetCode = Utils.findRequiredViewAsType(view, R.id.tvGetCode, "field 'mTvGetCode'", TextView.class);
        // tvRegister is both a field and a click source, so it is looked up once and then cast for
        // the field.
        View view2 = Utils.findRequiredView(view, R.id.tvRegister, "field 'mTvRegister' and method 'onClick'");
        target.mTvRegister = Utils.castView(view2, R.id.tvRegister, "field 'mTvRegister'", TextView.class);
        tvRegisterView = view2;
        // The debouncing wrapper guards against rapid repeat taps before calling the activity's
        // onClick.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llInviteUser = Utils.findRequiredViewAsType(view, R.id.llInviteUser, "field 'llInviteUser'", LinearLayout.class);
        target.ivMemberInvite = Utils.findRequiredViewAsType(view, R.id.ivMemberInvite, "field 'ivMemberInvite'", SimpleDraweeView.class);
        target.tvInviteName = Utils.findRequiredViewAsType(view, R.id.tvInviteName, "field 'tvInviteName'", TextView.class);
        target.layoutCode = Utils.findRequiredViewAsType(view, R.id.layoutCode, "field 'layoutCode'", LinearLayout.class);
        // tvAgreement has no field; it is looked up only so the click handler can be attached.
        View view3 = Utils.findRequiredView(view, R.id.tvAgreement, "method 'onClick'");
        tvAgreementView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtPhone = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mTvRegister = null;
        target.llInviteUser = null;
        target.ivMemberInvite = null;
        target.tvInviteName = null;
        target.layoutCode = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous handlers.
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
    }
}
