/*
 * Shows a centred password prompt and passes the entered text, run through StringUtils.md5, to a
 * caller-supplied OnCallback when confirm is tapped. The callback must be registered with
 * setOnCallback before the user confirms; otherwise confirming just closes the dialog.
 */
package com.business.sjds.uitl.dialog.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.fresco.StringUtils;
import com.galrirex.util.ToastUtil;

public class VerifyPasswordDialog extends BaseDialog {

    OnCallback mOnCallback;

    @BindView(R.id.etPassword)
    EditText etPassword;

    public void setOnCallback(OnCallback callback){
        mOnCallback = callback;
    }

    public VerifyPasswordDialog(Context context) {
        super(context);

    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_verify_prassword;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.cancelBtn)
    protected void onClose(View view){
        dismiss();
    }

    @OnClick(R.id.confirmBtn)
    protected void onConfirm(View view){
        // Empty input shows an error toast and keeps the dialog open, so only non-empty text
        // reaches the callback.
        if (TextUtils.isEmpty(etPassword.getText().toString())){
            ToastUtil.error("请输入登录密码");
            return;
        }

        // The callback receives the md5 result rather than the raw text, and the dialog is
        // dismissed even when no callback is set.
        if (mOnCallback!=null) mOnCallback.Callback(StringUtils.md5(etPassword.getText().toString()));
        dismiss();
    }

    public interface OnCallback{
        void Callback(String password);
    }
}
