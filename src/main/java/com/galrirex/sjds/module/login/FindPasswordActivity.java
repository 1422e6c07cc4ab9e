/*
 * Password-reset screen: the user enters a phone number, an SMS code and the new password twice,
 * and the reset request is sent with both passwords MD5-hashed. Text watchers on the four fields
 * gate the two buttons: the get-code button follows the phone length, and the confirm button needs
 * all four fields filled and a phone of exactly 11 characters. Getting a code is a chain of two
 * requests: first a captcha token for the phone, then the captcha auth call with that token. Only
 * the second call's success starts the button countdown, and a successful reset finishes the
 * activity.
 */
package com.galrirex.sjds.module.login;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.ui.CountDownRxUtils;
import com.galrirex.yrkm.R;

import java.util.HashMap;
import java.util.Map;

public class FindPasswordActivity extends BaseActivity {
    @BindView(R.id.etCode)
    EditText mEtCode;
    @BindView(R.id.tvGetCode)
    TextView mTvGetCode;
    @BindView(R.id.etPhone)
    EditText mEtPhone;
    @BindView(R.id.etPassword)
    EditText mEtPassword;
    @BindView(R.id.ivShowPassword)
    ImageView mIvShowPassword;
    @BindView(R.id.etNewPassword)
    EditText mEtNewPassword;
    @BindView(R.id.ivShowNewPassword)
    ImageView mIvShowNewPassword;
    @BindView(R.id.tvSure)
    TextView mTvSure;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        showHeader("找回密码", true);

        // This phone-only watcher is added before the shared textWatcher, so one phone edit
        // updates both the get-code button and the confirm button. Under 11 characters disables
        // get-code, and exactly 11 enables it.
        mEtPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 11) {
                    mTvGetCode.setEnabled(false);
                } else if (s.length() == 11) {
                    mTvGetCode.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtPhone.addTextChangedListener(textWatcher);
        mEtCode.addTextChangedListener(textWatcher);
        mEtPassword.addTextChangedListener(textWatcher);
        mEtNewPassword.addTextChangedListener(textWatcher);
    }

    /**
     * One watcher is shared by all four fields, so each edit recomputes the confirm state from
     * every field, not only the edited one. It is a field initializer, so it already exists when
     * initView registers it.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean enabled = !TextUtils.isEmpty(mEtPhone.getText().toString().trim())
                    && !TextUtils.isEmpty(mEtCode.getText().toString().trim())
                    && !TextUtils.isEmpty(mEtPassword.getText().toString().trim())
                    && !TextUtils.isEmpty(mEtNewPassword.getText().toString().trim());
            // Non-empty trimmed fields are not enough: the raw phone text must also be exactly 11
            // characters. For example, a 12-character entry keeps confirm disabled even with every
            // field filled.
            if (mEtPhone.getText().length()==11){
                enabled = enabled&&true;
            }else {
                enabled = false;
            }
            mTvSure.setEnabled(enabled);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Each click flips the eye icon's selected state. The new state chooses visible or masked text
     * for the first password field, and then the cursor is moved to the end.
     */
    public void onMIvShowPasswordClicked(View view) {
        mIvShowPassword.setSelected(!mIvShowPassword.isSelected());
        if (mIvShowPassword.isSelected()) {
            //显示密码
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {//隐藏密码
            mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        //设置输入框的位置
        mEtPassword.setSelection(mEtPassword.length());
    }
    public void onMIvShowNewPasswordClicked(View view) {
        mIvShowNewPassword.setSelected(!mIvShowNewPassword.isSelected());
        if (mIvShowNewPassword.isSelected()) {
            //显示密码
            mEtNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {//隐藏密码
            mEtNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        //设置输入框的位置
        mEtNewPassword.setSelection(mEtNewPassword.length());
    }

    @OnClick(R.id.tvSure)
    public void findPassword(View view) {
        String phone = mEtPhone.getText().toString();
        String code = mEtCode.getText().toString();
        String password = mEtPassword.getText().toString();
        String confirmPassword = mEtNewPassword.getText().toString();
        // This is a plain string comparison made before any hashing. For example, "abc123" against
        // "abc124" shows the mismatch toast and sends no request.
        if (!confirmPassword.equals(password)) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("captcha", code);
        // Both values are MD5-hashed on the client, so the server receives only hashes.
        // platformType is sent as the integer 4, the same value getCode passes to both captcha
        // calls.
        params.put("password", StringUtils.md5(password));
        params.put("confirmPassword", StringUtils.md5(confirmPassword));
        params.put("platformType", 4);
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getResetPassword(APIManager.buildJsonBody(params)), new BaseRequestListener<Object>(this) {
            @Override
            protected void onS(Object s) {
                super.onS(s);
                // This runs only in the success callback, so the form stays open otherwise.
                finish();
            }
        });
    }

    /**
     * The first request returns a token for the phone, and the second must send that token along
     * with the phone, so the calls are nested in this order.
     */
    public void getCode(View view) {
        String phone = mEtPhone.getText().toString();
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaToken(phone, 4), new BaseRequestListener<BaseEntity>(this) {
            @Override
            public void onS(BaseEntity entity) {
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaAuth(phone, entity.token, 4), new BaseRequestListener<Object>(FindPasswordActivity.this) {
                    @Override
                    protected void onS(Object o) {
                        super.onS(o);
                        getCodeCountDown();
                    }
                });
            }
        });
    }

    /**
     * Hands the get-code button to CountDownRxUtils with 60 and the label text "获取验证码".
     */
    private void getCodeCountDown() {
        CountDownRxUtils.textViewCountDown(mTvGetCode, 60, "获取验证码");

    }
}
