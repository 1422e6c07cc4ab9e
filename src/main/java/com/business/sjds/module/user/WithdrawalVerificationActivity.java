/*
 * Collects a verification code and the login password, then submits a withdrawal. The account id,
 * amount and account type come from the launching Intent. Getting a code takes two chained
 * requests: a captcha token for the stored user's phone, then a captcha auth call with that token,
 * and the 60-count countdown starts only after the second succeeds. Submitting checks both inputs,
 * sends the password's MD5 with the other fields as a JSON body, and on success opens the details
 * screen and closes this one.
 */
package com.business.sjds.module.user;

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
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请提现的验证
 **/
public class WithdrawalVerificationActivity extends BaseActivity {

    /**
     * These defaults are overwritten in initView. getStringExtra yields null when the extra is
     * absent, so accountId can end up null rather than empty.
     */
    String accountId = "";
    long money = 0;
    /**
     * Only passed on to the details screen after success; it is not part of the request body.
     */
    int accountType = 1;

    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etPassword)
    EditText etPassword;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_withdrawal_verification;
    }

    @Override
    protected void initView() {
        showHeader("申请提现", true);

        accountId = getIntent().getStringExtra("accountId");
        money = getIntent().getLongExtra("money", 0);
        accountType = getIntent().getIntExtra("accountType", 1);

        User user = PreferenceUtil.getUser();
        // The phone is shown only in masked form.
        tvUserPhone.setText(ConvertUtil.maskPhone(user.phone));
    }

    @OnClick(R.id.tvGetCode)
    public void getCode(View view) {
        String phone = PreferenceUtil.getUser().phone;
        // The same value 4 is passed to both the token call and the auth call.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaToken(phone, 4), new BaseRequestListener<BaseEntity>(baseActivity) {
            @Override
            public void onS(BaseEntity baseEntity) {
                // The token returned by the first request is what authorises the second request
                // for the same phone.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaAuth(phone, baseEntity.token, 4), new BaseRequestListener<Object>(WithdrawalVerificationActivity.this) {
                    @Override
                    protected void onS(Object o) {
                        super.onS(o);
                        // The countdown starts only after the auth call succeeds, so a failed
                        // request leaves the button clickable for another try.
                        getCodeCountDown();
                    }
                });
            }
        });
    }

    private void getCodeCountDown() {
        // Runs on tvGetCode with 60 as the count and the get-code label as its text.
        CountDownRxUtils.textViewCountDown(tvGetCode, 60, "获取验证码");
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.butWithdrawalSubmit)
    protected void setWithdrawalSubmit() {

        String code = etCode.getText().toString();
        String password = etPassword.getText().toString();

        // The code is checked before the password, so at most one error toast appears per tap.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.error("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.error("请输入验登陆密码");
            return;
        }

        // Only the MD5 hash of the password goes into the request, never the typed text.
        String s = StringUtils.md5(password);
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", accountId);
        map.put("money", money);
        map.put("captcha", code);
        map.put("password", s);

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setWithdrawApply(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
            @Override
            protected void onS(Object o) {
                super.onS(o);
                // The details screen is opened before finish() so that Back does not return to
                // this form.
                JumpUtil.setWithdrawalDetails(baseActivity, accountType);
                finish();
            }
        });
    }
}
