/*
 * Login screen supporting phone plus password, phone plus SMS code, and a WeChat path. Whichever
 * of the password and code layouts is visible decides both the login button's enable rule and what
 * login sends. Success on either server path stores the returned token in SessionUtil and posts a
 * loginSuccess event, which getMsg answers by finishing. Destroying the activity asks
 * ActivityManager to pop all activities except this class and then opens the main screen.
 */
package com.galrirex.sjds.module.login;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.galrirex.sjds.entity.login.Login;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.ActivityManager;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.ui.CountDownRxUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.wx.WXUtil;
import com.business.sjds.uitl.wx.WeChatLoginModel;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginSignActivity extends BaseActivity {


    @BindView(R.id.etPhone)
    EditText mEtPhone;
    @BindView(R.id.etPassword)
    EditText mEtPassword;
    @BindView(R.id.ivShowPassword)
    ImageView mIvShowPassword;
    @BindView(R.id.etCode)
    EditText mEtCode;
    @BindView(R.id.tvGetCode)
    TextView mTvGetCode;
    @BindView(R.id.layoutPassword)
    LinearLayout mLayoutPassword;
    @BindView(R.id.layoutCode)
    LinearLayout mLayoutCode;
    @BindView(R.id.tvFindPassword)
    TextView mTvFindPassword;
    @BindView(R.id.tvLogin)
    TextView mTvLogin;
    @BindView(R.id.tvMsgCodeLogin)
    TextView mTvMsgCodeLogin;
    @BindView(R.id.llWx)
    LinearLayout llWx;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        showHeader("登录", true);

        // All three fields share one watcher, so any edit re-runs setLoginEnable for the currently
        // visible mode.
        mEtPhone.addTextChangedListener(textWatcher);
        mEtPassword.addTextChangedListener(textWatcher);
        mEtCode.addTextChangedListener(textWatcher);
        setStartBus();

        llWx.setVisibility(View.GONE);
    }

    @OnClick(R.id.tvFindPassword)
    public void onMTvFindPasswordClicked() {
        JumpUtil.setFindPassword(this);
    }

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

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setLoginEnable();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * The phone must be exactly 11 characters after trimming, and then only the field for the
     * visible mode must be non-empty. For example, an 11-digit phone in code mode with a filled
     * password but an empty code stays disabled.
     */
    private void setLoginEnable() {
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            mTvLogin.setEnabled(false);
            return;
        }
        if (mLayoutCode.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
                mTvLogin.setEnabled(false);
                return;
            }
        } else {
            if (TextUtils.isEmpty(mEtPassword.getText().toString().trim())) {
                mTvLogin.setEnabled(false);
                return;
            }
        }
        mTvLogin.setEnabled(true);
    }

    /**
     * The clicked view's selected state picks the direction. If it is selected, the screen returns
     * to password mode; if not, it switches to code mode. In both cases mTvMsgCodeLogin's
     * selection and label are set to match.
     */
    public void selectLoginType(View view) {
        if (view.isSelected()) {
            mTvMsgCodeLogin.setSelected(false);
            mTvMsgCodeLogin.setText("验证码登录");
            mLayoutCode.setVisibility(View.GONE);
            mLayoutPassword.setVisibility(View.VISIBLE);
        } else {
            mTvMsgCodeLogin.setSelected(true);
            mTvMsgCodeLogin.setText("密码登录");
            mLayoutCode.setVisibility(View.VISIBLE);
            mLayoutPassword.setVisibility(View.GONE);
        }
        // Re-checked here because switching modes changes which field is required, and no text
        // edit fires the watcher.
        setLoginEnable();
    }

    private void getCodeCountDown() {
        CountDownRxUtils.textViewCountDown(mTvGetCode, 60, "获取验证码");

    }

    public void getCode(View view) {
        String phone = mEtPhone.getText().toString().trim();
        // The trimmed phone is validated before any request. An empty phone, or one that is not 11
        // characters, only shows an error toast.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.error(this, "请输入正确的手机号");
            return;
        }
        // The captcha token from the first call is required by the second, and the countdown
        // starts only after both succeed.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaToken(phone, 4), new BaseRequestListener<BaseEntity>(this) {
            @Override
            protected void onS(BaseEntity entity) {
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaAuth(phone, entity.token, 4), new BaseRequestListener<Object>(LoginSignActivity.this) {
                    @Override
                    protected void onS(Object o) {
                        getCodeCountDown();
                    }
                });
            }
        });
    }

    @OnClick(R.id.tvRegister)
    public void register(View view) {
        JumpUtil.setRegisterActivity(baseActivity);
    }

    @OnClick(R.id.tvLogin)
    protected void login() {
        // The mode decides the credential. Code mode sends the raw trimmed code with type 2, and
        // password mode sends the MD5 of the trimmed password with type 1.
        loginByPassword(mEtPhone.getText().toString().trim(),
                mLayoutCode.getVisibility() == View.VISIBLE ? mEtCode.getText().toString().trim() : StringUtils.md5(mEtPassword.getText().toString().trim()),
                mLayoutCode.getVisibility() == View.VISIBLE ? 2 : 1);
    }

    @OnClick(R.id.tvWxLogin)
    public void onViewClickedLogin() {
        WXUtil.Login(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(EventMessage msg) {
        // loginSuccess closes this screen. wxLoginSuccess carries the WeChat code as its data and
        // starts the token exchange, and wxLoginCancel only hides the loading indicator.
        if (msg.getEvent().equals(Event.loginSuccess)) {
            finish();
        } else if (msg.getEvent().equals(Event.wxLoginSuccess)) {
            getAccessToken((String) msg.getData());
        } else if (msg.getEvent().equals(Event.wxLoginCancel)) {
            ToastUtil.hideLoading();
        }
    }

    private void getAccessToken(final String code) {
        // Exchanges the WeChat code for a login result. Only a registerStatus of 1 logs in; any
        // other value shows an error and keeps the screen open.
        APIManager.startRequest(ApiPublicServer.newInstance().getWeChatOpenToken(code, 1), new BaseRequestListener<WeChatLoginModel>(this) {
            @Override
            protected void onS(WeChatLoginModel weChatLoginModel) {
                super.onS(weChatLoginModel);
                if (weChatLoginModel.registerStatus == 1) {//如果=1说明注册了
                    // Stores the access token as the session token, the same slot the password
                    // login fills.
                    SessionUtil.getInstance().setOAuthToken(weChatLoginModel.accessToken);
                    EventBus.getDefault().post(new EventMessage(Event.loginSuccess));
                    finish();
                } else {
                    ToastUtil.error("该微信未绑定账户，无法登录！");
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only logs the failure message after the base handling, and nothing is retried.
                LogUtil.longlog("微信请求 getAccessToken" + e.getMessage());
            }
        });
    }

    //  密码或验证码登录
    public void loginByPassword(String username, String verificationCode, int type) {
        // The "password" key carries either the MD5 password or the plain SMS code, and type tells
        // the two apart. deviceType 1 and platformType 4 are sent on every login.
        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("password", verificationCode);
        params.put("type", type);
        params.put("deviceType", 1);
        params.put("platformType", 4);
        APIManager.startRequest(ApiPublicServer.newInstance().login(APIManager.buildJsonBody(params)), new BaseRequestListener<Login>(baseActivity) {
            @Override
            public void onS(Login login) {
                super.onS(login);
                SessionUtil.getInstance().setOAuthToken(login.token);
                // This activity does not finish here; it closes when getMsg receives this
                // loginSuccess event.
                EventBus.getDefault().post(new EventMessage(Event.loginSuccess));
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, including after a successful login. Other activities are
        // popped through ActivityManager, and then the main screen is opened from here.
        ActivityManager.getActivityManager().popAllActivityExceptOne(LoginSignActivity.class);
        JumpUtil.setMain(this);
    }
}
