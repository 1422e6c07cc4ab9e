/*
 * Final step of a withdrawal. It takes the account id, amount and account type passed from the
 * amount screen, and sends an SMS code to the stored user's phone. It then submits the request
 * with that code and the login password. getCode chains a captcha-token request into the code
 * request and starts a 60-second countdown when that succeeds. setWithdrawalSubmit checks both
 * inputs, hashes the password and posts the request, then opens the details screen and finishes.
 */
package com.galrirex.sjds.module.user;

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
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalVerificationActivity extends BaseActivity {

    @BindView(R.id.etCode)
    EditText etCode;

    @BindView(R.id.etPassword)
    EditText etPassword;

    @BindView(R.id.tvGetCode)
    TextView tvGetCode;

    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;

    /**
     * Filled from intent extras in initView; money keeps the unit it had on the previous screen.
     */
    String accountId = "";
    long money = 0;
    int accountType = 1;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_withdrawal_verification;
    }
    @Override
    protected void initView() {
        showHeader("申请提现", true);

        // accountId has no default value, while money defaults to 0 and accountType to 1.
        accountId = getIntent().getStringExtra("accountId");
        money = getIntent().getLongExtra("money", 0);
        accountType = getIntent().getIntExtra("accountType", 1);

        User user = PreferenceUtil.getUser();
        // Shows the phone number of the locally stored user in masked form.
        tvUserPhone.setText(ConvertUtil.maskPhone(user.phone));
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.tvGetCode)
    public void getCode(View v) {
        final String phone = PreferenceUtil.getUser().phone;

        // fetch a captcha token first, then request the SMS code with it
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaToken(phone, 4), new BaseRequestListener<BaseEntity>(baseActivity) {
            @Override
            public void onS(BaseEntity entity) {
                // Both requests pass 4, and the token returned by the first request is an argument
                // of the second.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaAuth(phone, entity.token, 4), new BaseRequestListener<Object>(WithdrawalVerificationActivity.this) {
                    @Override
                    protected void onS(Object result) {
                        super.onS(result);
                        // The countdown starts only after the code request succeeds, so on failure
                        // the button's label is left unchanged.
                        getCodeCountDown();
                    }
                });
            }
        });
    }


    private void getCodeCountDown() {
        // Counts 60 seconds down on tvGetCode, then restores the given label.
        CountDownRxUtils.textViewCountDown(tvGetCode, 60, "获取验证码");

    }

    @OnClick(R.id.butWithdrawalSubmit)
    protected void setWithdrawalSubmit() {
        String code = etCode.getText().toString();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.error("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.error("请输入验登陆密码");
            return;
        }

        // The password is sent as the result of StringUtils.md5, not as typed.
        password = StringUtils.md5(password);
        Map<String, Object> params = new HashMap<>();
        // accountType is not part of the request; it is kept only for the details screen.
        params.put("accountId", accountId);
        params.put("money", money);
        params.put("captcha", code);
        params.put("password", password);

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setWithdrawApply(APIManager.buildJsonBody(params)), new BaseRequestListener<Object>(baseActivity) {
            @Override
            protected void onS(Object result) {
                super.onS(result);
                JumpUtil.setWithdrawalDetails(baseActivity, accountType);
                // finish removes this screen, so going back from the details screen does not
                // return to the submitted form.
                finish();
            }
        });
    }

}
