/*
 * Phone change screen. initView shows the masked current number from the phone extra and keeps the
 * new number and its digit count from SmsView callbacks. initData reads the captcha-control config
 * to show or hide the captcha row. getCode chains a captcha token request and a captcha auth
 * request for the new number before a 60-second countdown. setModify validates the login password
 * to obtain a token, then submits the new phone, the captcha when its row is shown, the token and
 * platformType 4. On success it clears the session, opens main and posts Home_Login.
 */
package com.business.sjds.module.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.CaptchaControl;
import com.business.sjds.entity.base.ConfigInfo;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.CountDownRxUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.sms.SmsView;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.galrirex.http.SessionUtil;
import com.galrirex.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ModifyPhoneActivity extends BaseActivity {

    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.layoutCode)
    LinearLayout layoutCode;
    @BindView(R.id.etCaptcha)
    EditText etCaptcha;
    @BindView(R.id.smsView)
    SmsView smsView;
    @BindView(R.id.tvGetCode)
    TextView mTvGetCode;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * The current number from the intent; it is only displayed, masked.
     */
    String phone = "";
    /**
     * The new number, filled only by the SmsView callback; it stays "" until the user enters one.
     */
    String replacePhone = "";
    /**
     * Digit count reported by SmsView; getCode requires exactly 11.
     */
    int numPhone = 0;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void initView() {
        showHeader("个人信息", true);
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(ConvertUtil.maskPhone(phone));
        smsView.setOnCall(new SmsView.Call() {
            @Override
            public void onCall(String phone, int phoneNum) {
                replacePhone = phone;
                numPhone = phoneNum;
            }
        }, 1);
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("captcha-control"), new BaseRequestListener<ConfigInfo>(baseActivity) {
            @Override
            public void onSuccess(RequestResult<ConfigInfo> result) {
                super.onSuccess(result);
                // The config arrives as a string and is parsed here; if parsing gives null,
                // layoutCode keeps its layout default.
                CaptchaControl captchaControl = GsonJsonUtil.getEntity(result.data.config, CaptchaControl.class);
                if (captchaControl != null) {
                    // editPhone 1 shows the captcha row; any other value hides it, and setModify
                    // then sends no captcha.
                    layoutCode.setVisibility(captchaControl.editPhone == 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    public void getCode(View view) {
        // Uses the new number from SmsView, not the current one from the intent.
        final String phone = replacePhone;
        // For example, a number reported with 7 digits is rejected before any request.
        if (TextUtils.isEmpty(phone) || numPhone != 11) {
            ToastUtil.error(this, "请输入正确的手机号");
            return;
        }

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaToken(phone, 4),
                new BaseRequestListener<BaseEntity>(baseActivity) {
                    @Override
                    protected void onS(BaseEntity result) {
                        // The auth request needs the token from the first response, so it runs
                        // only inside its success callback.
                        APIManager
                                .startRequestOrLoading(ApiPublicServer.newInstance()
                                        .getCaptchaAuth(phone, result.token, 4), new BaseRequestListener<Object>(baseActivity) {
                                    @Override
                                    protected void onS(Object result) {
                                        // The countdown starts only after both requests succeed.
                                        getCodeCountDown();
                                    }
                                });
                    }
                });
    }

    private void getCodeCountDown() {
        // Runs for 60 seconds, then restores the "获取验证码" label.
        CountDownRxUtils.textViewCountDown(mTvGetCode, 60, "获取验证码");
    }

    public void setModify(View view) {
        // The password is not trimmed here, so spaces count as input and are hashed with the rest.
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            ToastUtil.error("请输入登录密码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("password", StringUtils.md5(etPassword.getText().toString()));

        APIManager.startRequest(ApiPublicServer.newInstance().setValidatePassword(APIManager.buildJsonBody(map)), new BaseRequestListener<BaseEntity>(baseActivity) {
            @Override
            protected void onS(BaseEntity result) {
                super.onS(result);
                // A new map for the second request; it shadows the outer one.
                Map<String, Object> map = new HashMap<>();
                map.put("phone", replacePhone);
                // The captcha is included only while its row is visible, so it follows the config
                // loaded in initData.
                if (layoutCode.getVisibility() == View.VISIBLE) {
                    map.put("captcha", etCaptcha.getText().toString());
                }
                // The token returned by setValidatePassword is passed on in the update request.
                map.put("token", result.token);
                map.put("platformType", 4);
                APIManager.startRequest(ApiPublicServer.newInstance().setUpdatePhone(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity,true,2) {
                    @Override
                    protected void onS(Object result) {
                        super.onS(result);
                        // The session is cleared so the user must log in again; only then is main
                        // opened and Home_Login posted.
                        SessionUtil.getInstance().logoutRemove();
                        JumpUtil.setMain(baseActivity);
                        EventBusUtils.Post(new EventMessage(Event.Home_Login));
                        finish();
                    }
                });
            }
        });

    }


}
