/*
 * Runs the registration screen in two modes chosen by the activityType intent extra. Plain mode
 * (any value but 2 or 3) posts phone, code and an optional inviter to memberRegister, stores the
 * returned token and opens the main screen. Assisted mode (2 or 3) submits the phone to the assist
 * activity, then checks the account and opens level selection. initData fetches the captcha config
 * that shows or hides the code field, and loads the inviter; in assisted mode it also loads the
 * activity. phone and numPhone come from the SmsView callback, and setLoginEnable gates the
 * register button on them and the code field. memberInvite, assistRegisterActivity and captcha are
 * filled by async callbacks and read by the click handler.
 */
package com.business.sjds.module.register;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.AssistRegisterActivity;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.CaptchaControl;
import com.business.sjds.entity.MemberCheckAssist;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.login.Login;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.galrirex.sjds.entity.order.OrderCreate;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.dialog.InvitationCodeDialog;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.ui.CountDownRxUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.sms.SmsView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.galrirex.http.SessionUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Phone text reported by the smsView callback, empty until then. getCode, both register
     * branches and the member check all read it.
     */
    String phone = "";
    @BindView(R.id.etCode)
    EditText mEtCode;
    @BindView(R.id.tvGetCode)
    TextView mTvGetCode;
    @BindView(R.id.tvRegister)
    TextView mTvRegister;
    @BindView(R.id.llInviteUser)
    LinearLayout llInviteUser;
    @BindView(R.id.ivMemberInvite)
    SimpleDraweeView ivMemberInvite;
    @BindView(R.id.tvInviteName)
    TextView tvInviteName;
    @BindView(R.id.layoutCode)
    LinearLayout layoutCode;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.smsView)
    SmsView smsView;
    @BindView(R.id.cb_xy)
    CheckBox cb_xy;
    /**
     * Second value from the smsView callback. setLoginEnable enables registration only when it
     * equals 11.
     */
    int numPhone = 0;
    @BindView(R.id.tvClickedLogin)
    TextView tvClickedLogin;
    //是否协助注册让他参加活动
    int activityType =1;
    //协助注册的参数
    private AssistRegisterActivity assistRegisterActivity;
    /**
     * Code text captured when the assisted-mode button is pressed. It is later forwarded to level
     * selection, including from the existing-account dialog.
     */
    String captcha;

    /**
     * Created on the first onViewClickedLogin call and reused afterwards.
     */
    private InvitationCodeDialog invitationCodeDialog;

    /**
     * Inviter from the latest getInvite response, null until one arrives. Assisted mode refuses to
     * continue while it is null.
     */
    MemberInvite memberInvite;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        showHeader("注册", true);
        // Defaults to 1 when the extra is missing. Only 2 and 3 select the assisted branches in
        // initData and onClick.
        activityType = getIntent().getIntExtra("activityType", 1);
        // Recomputes the button state on every edit of the code field.
        mEtCode.addTextChangedListener(textWatcher);
        // Stays hidden until getInvite returns an inviter with a non-empty memberId.
        llInviteUser.setVisibility(View.GONE);
        ivLogo.setImageBitmap(Utils.getLogo());
        // Stores the phone text and its second value, then recomputes the button state.
        smsView.setOnCall((name, numberPhone) -> {
            phone = name;
            numPhone = numberPhone;
            setLoginEnable();
        });
    }


    @Override
    protected void initData() {
        // The captcha-control config decides the code field: register == 1 shows it and any other
        // value hides it. If parsing gives null, the layout's own visibility is kept.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("captcha-control"), new BaseRequestListener<ConfigInfo>(baseActivity) {
            @Override
            public void onSuccess(RequestResult<ConfigInfo> t) {
                super.onSuccess(t);
                CaptchaControl control = GsonJsonUtil.getEntity(t.data.config, CaptchaControl.class);
                if (control != null) {
                    layoutCode.setVisibility(control.register == 1 ? View.VISIBLE : View.GONE);
                }
            }
        });

        if (activityType ==2||activityType ==3){//协助注册的活动
            Utils.setAssistRegistration(activityType);
            mTvRegister.setText("下一步");
            // The fetched activity supplies activityId to the assisted register call.
            // changeInviteStatus == 1 shows tvClickedLogin, and any other value hides it.
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getActivityAssistRegisterActivity(), new BaseRequestListener<AssistRegisterActivity>(baseActivity) {
                @Override
                protected void onS(AssistRegisterActivity entity) {
                    super.onS(entity);
                    assistRegisterActivity = entity;
                    tvClickedLogin.setVisibility(entity.changeInviteStatus==1?View.VISIBLE:View.GONE);
                }
            });
            // Looks up the inviter by the stored user's phone. With no stored user, null is passed
            // and getInvite does nothing, so the register click later stops at the inviter check.
            getInvite(PreferenceUtil.getUser()!=null?PreferenceUtil.getUser().phone:null);
        }else {
            // An empty code makes getInvite ask for the default inviter.
            getInvite("");
        }
    }

    /**
     * Only onTextChanged acts; the other two callbacks are empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            setLoginEnable();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    @OnClick({R.id.tvAgreement, R.id.tvRegister, R.id.tvPrivacy})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tvAgreement:
                // Loads the registration agreement config and opens its config text in a web view
                // page, passing its name as well.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("agreement.register"), new BaseRequestListener<ConfigInfo>(baseActivity) {
                    @Override
                    protected void onS(ConfigInfo configInfo) {
                        super.onS(configInfo);
                        JumpUtil.setWebViewContent(baseActivity, configInfo.config, configInfo.name);
                    }
                });

                break;
            case R.id.tvRegister:
                // The consent checkbox must be ticked before either mode sends anything.
                if (!cb_xy.isChecked()){
                    ToastUtil.error("请勾选同意协议内容");
                    return;
                }
                // Assisted checks run in order: the inviter, then the code (only when the code
                // field is visible), then the activity. The first one that fails shows a toast and
                // stops the click.
                if (activityType ==2||activityType ==3){
                    if (memberInvite==null){
                        ToastUtil.error("邀请人手机号为空");
                        return;
                    }
                    captcha = mEtCode.getText().toString();
                    if (layoutCode.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(captcha)){
                        ToastUtil.error("验证码为空");
                        return;
                    }
                    if (assistRegisterActivity==null){
                        ToastUtil.error("获取活动失败");
                        return;
                    }
                    // platformType and deviceType are sent as numbers here, while the plain branch
                    // sends them as strings.
                    Map<String, Object> params = new HashMap<>();
                    params.put("phone", phone);//会员手机号
                    params.put("captcha", captcha);//短信验证码
                    params.put("invitePhone", memberInvite.phone);//邀请人
                    params.put("activityId", assistRegisterActivity.activityId);//活动ID
                    params.put("platformType", 4);//应用平台类型
                    params.put("deviceType", 1);//应用设备类型
                    // A two-step chain: the assist submission must succeed before
                    // getMemberCheckAssist(phone) runs. Status 0 goes straight to level selection,
                    // and status 1 first asks in a dialog whether to continue with the existing
                    // account. Any other status shows the server message.
                    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setMemberCheckAssistActivity(APIManager.buildJsonBody(params)), new BaseRequestListener<OrderCreate>(baseActivity) {
                        @Override
                        protected void onS(OrderCreate orderCreate) {
                            super.onS(orderCreate);
                            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberCheckAssist(phone), new BaseRequestListener<MemberCheckAssist>(baseActivity) {
                                @Override
                                protected void onS(MemberCheckAssist memberCheckAssist) {
                                    super.onS(memberCheckAssist);
                                    if (memberCheckAssist.status==0||memberCheckAssist.status==1){
                                        if (memberCheckAssist.status==1){
                                            WJDialog wjDialog = new WJDialog(baseActivity);
                                            wjDialog.show();
                                            wjDialog.setTitle("提示");
                                            wjDialog.setContentText("该账号已存在,是否继续");
                                            wjDialog.setOnConfirmListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    wjDialog.dismiss();

                                                    JumpUtil.setSelectAssistanceRegistrationLevel(baseActivity, phone,captcha,memberInvite.phone);

                                                }
                                            });
                                        }else {
                                            JumpUtil.setSelectAssistanceRegistrationLevel(baseActivity, phone,captcha,memberInvite.phone);

                                        }
                                    }else {
                                        ToastUtil.error(memberCheckAssist.msg);
                                    }
                                }
                            });



                        }
                    });
                }else {
                        // The code is read straight from the field here. invitePhone is sent only
                        // when an inviter has loaded, so registration can proceed without one.
                        Map<String, Object> params = new HashMap<>();
                        params.put("phone", phone);//会员手机号
                        params.put("captcha", mEtCode.getText().toString());//短信验证码
                        if (memberInvite!=null){
                            params.put("invitePhone", memberInvite.phone);//邀请人
                        }
                        params.put("platformType", String.valueOf(4));//应用平台类型
                        params.put("deviceType", "1");//应用设备类型
                        // The token is stored in SessionUtil before the main screen opens, so that
                        // screen starts with the new session in place.
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().memberRegister(APIManager.buildJsonBody(params)), new BaseRequestListener<Login>(baseActivity) {
                            @Override
                            protected void onS(Login login) {
                                super.onS(login);
                                ToastUtil.success("注册成功");
                                //记录sessionKey
                                SessionUtil.getInstance().setOAuthToken(login.token);
                                JumpUtil.setMain(baseActivity);
                            }
                        });
                }

                break;
            case R.id.tvPrivacy:
                // Same flow as the agreement link, but using the privacy config.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("app.privacy"), new BaseRequestListener<ConfigInfo>(baseActivity){
                    @Override
                    protected void onS(ConfigInfo configInfo) {
                        super.onS(configInfo);
                        JumpUtil.setWebViewContent(baseActivity, configInfo.config, configInfo.name);
                    }
                });
                break;
        }
    }


    /**
     * Starts the countdown on the get-code label with 60 and the label text. It is called only
     * after the code request succeeds.
     */
    private void getCodeCountDown() {
        CountDownRxUtils.textViewCountDown(mTvGetCode, 60, "获取验证码");
    }

    /**
     * An empty phone stops here with a toast. Otherwise a captcha token is requested first, and
     * its token is passed to getCaptchaAuth, both with type 4. The countdown starts only when the
     * second call succeeds.
     */
    public void getCode(View view) {
        final String username = phone;
        if (TextUtils.isEmpty(username)) {
            ToastUtil.error(this, "请输入账号不能为空");
            return;
        }
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaToken(username, 4), new BaseRequestListener<BaseEntity>(this) {
            @Override
            protected void onS(BaseEntity baseEntity) {
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaAuth(username, baseEntity.token, 4), new BaseRequestListener<Object>(baseActivity) {
                    @Override
                    protected void onS(Object o) {
                        getCodeCountDown();
                    }
                });
            }
        });
    }

    /**
     * Enabled only when phone is non-empty and numPhone is 11, and also, while the code field is
     * visible, when the trimmed code is non-empty. For example, with numPhone 11 and the field
     * visible, "  " disables the button and "1234" enables it. With the field hidden, the code is
     * ignored.
     */
    private void setLoginEnable() {

        if (TextUtils.isEmpty(phone) || numPhone != 11) {
            mTvRegister.setEnabled(false);
        } else {
            if (layoutCode.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
                    mTvRegister.setEnabled(false);
                } else {
                    mTvRegister.setEnabled(true);
                }
            } else {
                mTvRegister.setEnabled(true);
            }
        }
    }

    /**
     * Whatever code the dialog returns goes to getInvite, so an empty code falls back to the
     * default inviter.
     */
    public void onViewClickedLogin(View view) {

    if (invitationCodeDialog==null){
        invitationCodeDialog = new InvitationCodeDialog(this);
        invitationCodeDialog.setInvitationCallback(new InvitationCodeDialog.InvitationCallback() {
            @Override
            public void setInvitationCode(String code) {
                getInvite(code);
            }
        });
    }
    invitationCodeDialog.show();
    }

    public void getInvite(String staffCode) {
        // null means no lookup at all. An empty code calls the default-inviter endpoint, and any
        // other value looks up that code.
        if (staffCode==null){
            return;
        }
        APIManager.startRequestOrLoading(TextUtils.isEmpty(staffCode)
                ? ApiPublicServer.newInstance().getMemberDefaultInvite()//默认邀请人
                : ApiPublicServer.newInstance().getInviteMember(staffCode), new BaseRequestListener<MemberInvite>(this) {
            @Override
            protected void onS(MemberInvite memberInvite1) {
                super.onS(memberInvite1);
                // Stored even when memberId is empty. In that case the card is hidden, but the
                // assisted inviter check still passes because memberInvite is non-null.
                memberInvite = memberInvite1;
                if (!TextUtils.isEmpty(memberInvite.memberId)) {
                    llInviteUser.setVisibility(View.VISIBLE);
                    FrescoUtil.setImage(ivMemberInvite, memberInvite.avatar);
                    tvInviteName.setText(memberInvite.nickname);
                } else {
                    llInviteUser.setVisibility(View.GONE);
                }
            }
        });
    }
}
