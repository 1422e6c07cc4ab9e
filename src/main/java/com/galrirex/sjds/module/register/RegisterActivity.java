/*
 * Runs the phone-number registration screen. The user enters an 11-character phone number and,
 * when the server's captcha-control config turns it on, an SMS code; the register button is
 * enabled only when those inputs are filled. initData loads the default inviter and the captcha
 * switch. getCode fetches a captcha token, then requests the code and starts a 60-second
 * countdown. onViewClickedLogin lets the user enter a different inviter phone. The memberInvite
 * field, set by getInvite, is read by the register request, which sends its phone as invitePhone;
 * a successful registration stores the returned token in SessionUtil and opens the main screen.
 */
package com.galrirex.sjds.module.register;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.galrirex.http.SessionUtil;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.CaptchaControl;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.login.Login;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.dialog.InvitationCodeDialog;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.ui.CountDownRxUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.etPhone)
    EditText mEtPhone;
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
    /**
     * Row holding the code input. setLoginEnable reads its visibility to decide whether a code is
     * required, and initData shows it only when the captcha-control register value is 1.
     */
    @BindView(R.id.layoutCode)
    LinearLayout layoutCode;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_register;
    }


    @Override
    protected void initView() {
        showHeader("注册", true);

        // Both fields share one watcher, so an edit to either one re-checks whether registering is
        // allowed.
        mEtPhone.addTextChangedListener(textWatcher);
        mEtCode.addTextChangedListener(textWatcher);
        // Stays hidden until getInvite returns an inviter with a non-empty memberId.
        llInviteUser.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
        // An empty phone makes getInvite request the default inviter instead of looking up a
        // specific member.
        getInvite("");

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("captcha-control"),
                new BaseRequestListener<ConfigInfo>(baseActivity) {
                    @Override
                    public void onSuccess(RequestResult<ConfigInfo> result) {
                        super.onSuccess(result);
                        // The config text is parsed as JSON into CaptchaControl; a null result
                        // leaves layoutCode with whatever visibility the layout gave it.
                        CaptchaControl control = GsonJsonUtil.getEntity(result.data.config, CaptchaControl.class);
                        if (control != null) {
                            layoutCode.setVisibility(control.register == 1 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    @OnClick({R.id.tvAgreement, R.id.tvRegister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAgreement:
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("agreement.register"), new BaseRequestListener<ConfigInfo>(this) {
                    @Override
                    protected void onS(ConfigInfo result) {
                        super.onS(result);
                        // Passes the agreement config body and its name to JumpUtil, which shows
                        // the agreement.
                        JumpUtil.setWebViewContent(baseActivity, result.config, result.name);
                    }
                });
                break;
            case R.id.tvRegister:
                Map<String, String> map = new HashMap<>();
                map.put("phone", mEtPhone.getText().toString().trim());
                map.put("captcha", mEtCode.getText().toString());
                // invitePhone is added only after a getInvite call has succeeded; until then
                // memberInvite is null and the key is left out.
                if (memberInvite != null) {
                    map.put("invitePhone", memberInvite.phone);
                }
                // platformType and deviceType are fixed values sent with every registration.
                map.put("platformType", String.valueOf(4));
                map.put("deviceType", "1");
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().memberRegister(APIManager.buildJsonBody(map)),
                        new BaseRequestListener<Login>(this) {
                            @Override
                            protected void onS(Login entity) {
                                super.onS(entity);
                                ToastUtil.success("注册成功");
                                // The returned token is stored in the session before the main
                                // screen is opened.
                                SessionUtil.getInstance().setOAuthToken(entity.token);
                                JumpUtil.setMain(baseActivity);
                            }
                        });
                break;
        }
    }

    /**
     * 获取验证码倒计时
     */
    private void getCodeCountDown() {
        // Hands mTvGetCode to CountDownRxUtils with a 60-second count and the label text.
        CountDownRxUtils.textViewCountDown(mTvGetCode, 60, "获取验证码");
    }

    /**
     * Requests the code in two steps: getCaptchaToken returns a token for the phone, and that
     * token is passed back through getCaptchaAuth. The countdown starts only after the second call
     * succeeds.
     */
    public void getCode(View view) {
        String username = mEtPhone.getText().toString().trim();
        // Only the length is checked. A 10-character entry is rejected with an error toast and no
        // request is sent; exactly 11 characters passes.
        if (TextUtils.isEmpty(username) || username.length() != 11) {
            ToastUtil.error(this, "请输入正确的手机号");
            return;
        }
        APIManager.startRequestOrLoading( ApiPublicServer.newInstance().getCaptchaToken(username, 4)
                , new BaseRequestListener<BaseEntity>(this) {
            @Override
            protected void onS(BaseEntity result) {
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaAuth(username,
                        result.token, 4),
                        new BaseRequestListener<Object>(baseActivity) {
                            @Override
                            protected void onS(Object result) {
                                getCodeCountDown();
                            }
                        });
            }
        }) ;

    }

    /**
     * Enables the register button from the inputs. The trimmed phone must be 11 characters long.
     * If the code row is visible, the trimmed code must also be non-empty; otherwise the phone
     * alone is enough. For example, with an 11-digit phone, a visible code row and a code of only
     * spaces, the button is disabled.
     */
    private void setLoginEnable() {
        String phone = mEtPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            if (layoutCode.getVisibility() == View.VISIBLE) {
                String code = mEtCode.getText().toString().trim();
                boolean share = TextUtils.isEmpty(code);
                mTvRegister.setEnabled(!share);
            } else
                mTvRegister.setEnabled(true);
        } else {
            mTvRegister.setEnabled(false);
        }
    }

    /**
     * Only onTextChanged acts; it reruns setLoginEnable on every edit of either field.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setLoginEnable();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Created on first use and then reused, so the callback is attached only once.
     */
    private InvitationCodeDialog invitationCodeDialog;

    public void onViewClickedLogin(View v) {
        if (invitationCodeDialog == null) {
            invitationCodeDialog = new InvitationCodeDialog(this);
            invitationCodeDialog.setInvitationCallback(new InvitationCodeDialog.InvitationCallback() {
                @Override
                public void setInvitationCode(String code) {
                    // The entered code is passed to getInvite as a phone, so an empty entry falls
                    // back to the default inviter.
                    getInvite(code);
                }
            });
        }
        invitationCodeDialog.show();
    }

    /**
     * Last inviter returned by getInvite. Each successful lookup replaces it, even when the
     * memberId is empty.
     */
    MemberInvite memberInvite;

    public void getInvite(String phone) {
        APIManager.startRequestOrLoading(TextUtils.isEmpty(phone) ? ApiPublicServer.newInstance().getMemberDefaultInvite() :
                ApiPublicServer.newInstance().getInviteMember(phone), new BaseRequestListener<MemberInvite>(this) {
            @Override
            protected void onS(MemberInvite resultData) {
                super.onS(resultData);
                memberInvite = resultData;
                // An empty memberId means there is no inviter to show, so the card is hidden while
                // memberInvite still keeps the result.
                if (!TextUtils.isEmpty(resultData.memberId)) {
                    llInviteUser.setVisibility(View.VISIBLE);
                    FrescoUtil.setImage(ivMemberInvite, resultData.avatar);
                    tvInviteName.setText(resultData.nickname);
                } else {
                    llInviteUser.setVisibility(View.GONE);
                }

            }
        });
    }

}
