/*
 * Runs the captcha-and-password flow of PutPasswordActivity under its own header title. The cached
 * member's phone is shown masked. getCode requests a captcha token and then the SMS send, and
 * starts a 60-second countdown only when both succeed. Submit posts the phone, the captcha,
 * platform type 4 and MD5 digests of both password fields to the reset-password endpoint, and
 * closes the screen on success.
 */
package com.business.sjds.module.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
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
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class PutPhoneActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etCode)
    EditText mEtCode;
    @BindView(R.id.tvGetCode)
    TextView mTvGetCode;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    /**
     * Empty until initView copies the cached member's phone, so without a cached member getCode
     * always refuses.
     */
    String phone = "";

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_put_password;
    }

    @Override
    protected void initView() {
        showHeader("绑定手机号", true);
        User user = PreferenceUtil.getUser();
        if (user != null) {
            // The raw phone is stored for the requests; the label shows only its masked form.
            tvPhone.setText(ConvertUtil.maskPhone(phone = user.phone));
        }

    }

    @Override
    protected void initData() {

    }

    public void getCode(View view) {
        // Any length other than 11, including an empty or null phone, stops here with an error
        // toast before any request is sent.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.error(this, "请输入正确的手机号");
            return;
        }

        /** 1. 先获得验证码token*/
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaToken(phone, 4),
                new BaseRequestListener<BaseEntity>(this) {
                    // Runs only after the token request succeeds, because the send needs
                    // entity.token from that response.
                    @Override
                    protected void onS(BaseEntity entity) {
                        /** 2. 发送验证码*/
                        APIManager.startRequestOrLoading(
                                ApiPublicServer.newInstance().getCaptchaAuth(phone, entity.token, 4),
                                new BaseRequestListener<Object>(PutPhoneActivity.this) {
                                    @Override
                                    protected void onS(Object msg) {
                                        // Starting the countdown here means a failed token or send
                                        // request leaves the get-code label as it was.
                                        getCodeCountDown();
                                    }
                                });
                    }
                });
    }

    /**
     * 获取验证码按钮倒计时
     */
    private void getCodeCountDown() {
        CountDownRxUtils.textViewCountDown(mTvGetCode, 60, "获取验证码");
    }

    @Override
    @OnClick({R.id.tvSubmit, R.id.showpassword, R.id.showConfirmPassword})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvSubmit) {
            String password = etPassword.getText().toString().trim();
            String confirmPassword = etConfirmPassword.getText().toString().trim();
            // Both fields are trimmed first, so input made only of spaces counts as empty and
            // nothing is sent.
            if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
                ToastUtil.error(baseActivity, "输入框不能为空");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("phone", phone);
            map.put("captcha", mEtCode.getText().toString().trim());
            // Passwords go out as MD5 digests from StringUtils.md5, not as the typed text.
            map.put("password", StringUtils.md5(password));
            map.put("confirmPassword", StringUtils.md5(confirmPassword));
            map.put("platformType", 4);
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getResetPassword(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(this) {

                @Override
                protected void onS(Object msg) {
                    super.onS(msg);
                    // finish runs only in the success callback, so a failed request keeps the form
                    // open with its input.
                    finish();
                }
            });
        } else if (id == R.id.showpassword) {
            // Toggles visibility of this one field; the confirm field has its own toggle below.
            UiView.onMIvShowPasswordClicked(etPassword);
        } else if (id == R.id.showConfirmPassword) {
            UiView.onMIvShowPasswordClicked(etConfirmPassword);
        }
    }
}
