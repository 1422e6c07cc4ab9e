/*
 * Binds the login screen's views into LoginSignActivity fields and attaches four debounced click
 * handlers that call the activity's login, find-password, register and WeChat-login methods. Each
 * lookup is required, so a view that is missing or has the wrong type makes construction throw an
 * exception whose message names the field or method. The four View fields keep the clicked views
 * so unbind can detach their listeners. Unbind works once: it nulls every bound field, and a
 * second call throws.
 */
package com.galrirex.sjds.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrirex.yrkm.R;

public class LoginSignActivity_ViewBinding implements Unbinder {
    private LoginSignActivity target;

    /**
     * Views that received a click listener, kept only so unbind can remove those listeners again.
     */
    private View view7f0905ff;
    private View view7f0905d4;
    private View view7f090635;
    private View view7f090688;

    public LoginSignActivity_ViewBinding(LoginSignActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LoginSignActivity_ViewBinding(final LoginSignActivity target, View source) {
        this.target = target;

        View view;
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'mEtPhone'", EditText.class);
        target.mLayoutPassword = Utils.findRequiredViewAsType(source, R.id.layoutPassword, "field 'mLayoutPassword'", LinearLayout.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'mEtPassword'", EditText.class);
        target.mIvShowPassword = Utils.findRequiredViewAsType(source, R.id.ivShowPassword, "field 'mIvShowPassword'", ImageView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // string names both.
        view = Utils.findRequiredView(source, R.id.tvLogin, "field 'mTvLogin' and method 'login'");
        target.mTvLogin = Utils.castView(view, R.id.tvLogin, "field 'mTvLogin'", TextView.class);
        view7f0905ff = view;
        // Butter Knife's debouncing listener drops repeat clicks that arrive before the current
        // one is handled, so a quick double tap does not start login twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
        target.mLayoutCode = Utils.findRequiredViewAsType(source, R.id.layoutCode, "field 'mLayoutCode'", LinearLayout.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'mEtCode'", EditText.class);
        target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'mTvGetCode'", TextView.class);
        target.mTvMsgCodeLogin = Utils.findRequiredViewAsType(source, R.id.tvMsgCodeLogin, "field 'mTvMsgCodeLogin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvFindPassword, "field 'mTvFindPassword' and method 'onMTvFindPasswordClicked'");
        target.mTvFindPassword = Utils.castView(view, R.id.tvFindPassword, "field 'mTvFindPassword'", TextView.class);
        view7f0905d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvFindPasswordClicked();
            }
        });
        target.llWx = Utils.findRequiredViewAsType(source, R.id.llWx, "field 'llWx'", LinearLayout.class);
        // tvRegister has no field on the activity, only a handler, and register is the one target
        // method that receives the clicked view.
        view = Utils.findRequiredView(source, R.id.tvRegister, "method 'register'");
        view7f090635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWxLogin, "method 'onViewClickedLogin'");
        view7f090688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedLogin();
            }
        });
    }

    @Override
    public void unbind() {
        LoginSignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a later unbind call hits the check above
        // instead of nulling fields twice.
        this.target = null;

        target.mEtPhone = null;
        target.mLayoutPassword = null;
        target.mEtPassword = null;
        target.mIvShowPassword = null;
        target.mTvLogin = null;
        target.mLayoutCode = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mTvMsgCodeLogin = null;
        target.mTvFindPassword = null;
        target.llWx = null;

        // The anonymous listeners capture the final target, so they are removed here to stop the
        // views from keeping a reference to the activity.
        view7f0905ff.setOnClickListener(null);
        view7f0905ff = null;
        view7f0905d4.setOnClickListener(null);
        view7f0905d4 = null;
        view7f090635.setOnClickListener(null);
        view7f090635 = null;
        view7f090688.setOnClickListener(null);
        view7f090688 = null;
    }
}
