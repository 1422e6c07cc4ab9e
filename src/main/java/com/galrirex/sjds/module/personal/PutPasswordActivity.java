/*
 * Sets a password for the member whose phone number is taken from the cached user in
 * PreferenceUtil. getCode first requests a captcha token for that phone, then sends the token back
 * to have a captcha issued, and only after both succeed starts a 60-second countdown on the
 * get-code label. Submitting requires both password fields to be non-empty after trimming. It
 * sends the phone, the typed captcha and MD5 hashes of both passwords to the reset-password
 * request, and the screen closes when that request succeeds.
 */
package com.galrirex.sjds.module.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.User;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.CountDownRxUtils;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;

/**
 * 设置密码
 */

public class PutPasswordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;

    @BindView(R.id.etCode)
    EditText mEtCode;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvGetCode)
    TextView mTvGetCode;
    /**
     * Stays empty when no user is cached, and getCode then rejects it.
     */
    String phone = "";

    @Override
    protected void initView() {
        showHeader("设置密码", true);
        // Filled by the profile screen's last successful load.
        User user = PreferenceUtil.getUser();
        if (user != null) {
            phone = user.phone;
            tvPhone.setText(ConvertUtil.maskPhone(phone));
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取验证码
     *
     * @param view
     */
    public void getCode(View view) {

        // The number must be exactly 11 characters long; for example, a 10-character value is
        // rejected with a toast and no request is made.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.error(this, "请输入正确的手机号");
            return;
        }
        // The second request needs the token returned by the first, so the two calls are chained,
        // and a failure in either one means no countdown.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaToken(phone, 4), new BaseRequestListener<BaseEntity>(this) {
            @Override
            protected void onS(BaseEntity data) {
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaAuth(phone, data.token, 4), new BaseRequestListener<Object>(PutPasswordActivity.this) {
                    @Override
                    protected void onS(Object data) {
                        // Runs only after the captcha request succeeds, so the countdown does not
                        // start on failure.
                        getCodeCountDown();
                    }
                });
            }


        });
    }

    private void getCodeCountDown() {
        // Counts down 60 seconds on mTvGetCode, passing the label text that the helper is given
        // for the end of the countdown.
        CountDownRxUtils.textViewCountDown(mTvGetCode, 60, "获取验证码");
    }

    /**
     * 显示或隐藏密码，提交
     */
    @OnClick({R.id.showConfirmPassword, R.id.showpassword, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.showConfirmPassword:
                UiView.onMIvShowPasswordClicked(etConfirmPassword);
                break;
            case R.id.showpassword:
                UiView.onMIvShowPasswordClicked(etPassword);
                break;
            case R.id.tvSubmit:
                // Both values are trimmed, so a field that holds only spaces counts as empty and
                // is rejected by the check below.
                String mPasswrod = etPassword.getText().toString().trim();
                String mConfirmPassword = etConfirmPassword.getText().toString().trim();

                if (TextUtils.isEmpty(mPasswrod) || TextUtils.isEmpty(mConfirmPassword)) {
                    ToastUtil.error(baseActivity, "输入框不能为空");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("phone", phone);
                map.put("captcha", mEtCode.getText().toString().trim());
                // Only MD5 digests of the two passwords go into the request body, never the typed
                // text.
                map.put("password", StringUtils.md5(mPasswrod));
                map.put("confirmPassword", StringUtils.md5(mConfirmPassword));
                // Uses the same value 4 that the two captcha requests pass.
                map.put("platformType", 4);

                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getResetPassword(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(this) {
                    @Override
                    protected void onS(Object data) {
                        super.onS(data);
                        // The screen closes only after the server confirms the change; on resume,
                        // the profile screen reloads hasPassword.
                        finish();
                    }
                });

                break;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_put_password;
    }
}
