/*
 * Both buttons share one click handler. The text fields are filled in initData from the SignIn
 * given to the constructor.
 */
package com.galrirex.sjds.uitl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.business.sjds.entity.base.SignIn;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

/**
 * Centred notice of the coupon a sign-in earned: its title and use condition, with a shortcut to
 * the coupon list.
 */
public class IntegralRegisterDialog extends BaseDialog implements View.OnClickListener {
    SignIn signIn;

    public IntegralRegisterDialog(Context context, SignIn signIn) {
        super(context);
        this.signIn = signIn;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_integral_register;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initView() {
        // Both views go to onClick below, which tells them apart by id.
        findViewById(R.id.tvLook).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    /**
     * Needs signIn.memberCouponModel to be non-null, because its title and the condition text
     * built by UiView are read without a check.
     */
    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tvCouponTitle)).setText(signIn.memberCouponModel.title);
        ((TextView) findViewById(R.id.tvCondition)).setText(UiView.getCondition(signIn.memberCouponModel));
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means either button closes the dialog; only tvLook then opens the
        // coupon list, so ivClose just closes it.
        dismiss();
        if (v.getId() == R.id.tvLook) {
            JumpUtil.setCoupon(getContext());
        }
    }
}
