/*
 * Confirms a transfer by asking for the login password and, when the server config requires it, an
 * SMS code, then submits one of three requests chosen by "activityType". initView reads the
 * amount, type, coin type and, for type 1, the recipient from the intent. initData fetches the
 * "captcha-control" config to decide whether the code row is shown, and setSubmit later reads that
 * row's visibility to decide whether a code is required and sent. Each successful request opens
 * the completed screen with the same amount and type, then closes this screen.
 */
package com.galrirex.sjds.module.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.CaptchaControl;
import com.business.sjds.entity.User;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.galrirex.sjds.entity.user.CoinExchangeMoney;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.CountDownRxUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;

/**
 * 转账确认
 */

public class TransferConfirmationActivity extends BaseActivity {


    @BindView(R.id.tvPhone)
    TextView tvPhone;
    long money = 0;
    int activityType = 0;
    /**
     * -1 marks that no coin type was passed. The value is used only in the type 3 request.
     */
    int coinType = -1;
    MemberInvite memberInvite;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPaw)
    EditText etPaw;
    @BindView(R.id.llCode)
    LinearLayout layoutCode;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_transfer_confirmation;
    }

    @Override
    protected void initView() {
        showHeader("转账", true);
        money = getIntent().getLongExtra("money", 0);
        activityType = getIntent().getIntExtra("activityType", 0);
        coinType = getIntent().getIntExtra("coinType", -1);
        User user = PreferenceUtil.getUser();
        // Without a cached user the phone line simply stays at its layout text.
        if (user != null) {
            tvPhone.setText(ConvertUtil.maskPhone(user.phone));
        }
        if (activityType == 1) {
            // memberInvite is set only for type 1 and stays null for every other type.
            memberInvite = (MemberInvite) getIntent().getSerializableExtra("memberInvite");
        }
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("captcha-control"), new BaseRequestListener<ConfigInfo>(baseActivity) {
            @Override
            public void onSuccess(RequestResult<ConfigInfo> requestResult) {
                super.onSuccess(requestResult);
                // The config arrives as a JSON string inside the result. If it cannot be parsed
                // into a CaptchaControl, the code row keeps its layout visibility.
                CaptchaControl captchaControl = GsonJsonUtil.getEntity(requestResult.data.config, CaptchaControl.class);
                if (captchaControl != null) {
                    // A flag value of 1 shows the code row and any other value hides it. Type 0
                    // and any unlisted type leave the row as the layout defines it.
                    switch (activityType) {
                        case 1:
                            layoutCode.setVisibility(captchaControl.transferUser == 1 ? View.VISIBLE : View.GONE);
                            break;
                        case 3:
                            layoutCode.setVisibility(captchaControl.transferOwn == 1 ? View.VISIBLE : View.GONE);
                            break;
                    }
                }
            }
        });
    }

    @OnClick(R.id.tvGetCode)
    protected void setGetCode(View view) {
        User user = PreferenceUtil.getUser();
        // Requesting a code takes two calls. The first obtains a token for the user's phone, and
        // the second passes that token to the auth endpoint. The 60-second countdown starts on the
        // tapped view only after both succeed, and then the label "获取验证码" is restored.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaToken(user.phone, 4), new BaseRequestListener<BaseEntity>(baseActivity) {
            @Override
            protected void onS(BaseEntity baseEntity) {
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaAuth(user.phone, baseEntity.token, 4), new BaseRequestListener<Object>(baseActivity) {
                    @Override
                    protected void onS(Object o) {
                        CountDownRxUtils.textViewCountDown((TextView) view, 60, "获取验证码");
                    }
                });
            }
        });
    }

    @OnClick(R.id.tvSubmit)
    protected void setSubmit() {
        String code = etCode.getText().toString().trim();
        String paw = etPaw.getText().toString();
        // A code is demanded only while the code row is visible, which mirrors the config fetched
        // in initData.
        if (layoutCode.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(code)) {
                ToastUtil.error("请输入验证码");
                return;
            }
        }
        // The password is required for every type and is always sent as its MD5 hash, never as
        // plain text.
        if (TextUtils.isEmpty(paw)) {
            ToastUtil.error("请输入登陆密码");
            return;
        }
        HashMap<String, Object> parameterList = new HashMap<>();
        // The captcha key is sent only when the code row is visible. If the row is hidden, a typed
        // code is ignored.
        if (layoutCode.getVisibility() == View.VISIBLE) {
            parameterList.put("captcha", code);
        }
        // Type 0 posts a JSON body. The completed screen then gets empty text, so it shows its
        // default "transferred to shopping gold" message.
        if (activityType == 0) {
            parameterList.put("deviceType", 4);
            parameterList.put("amount", money);
            parameterList.put("password", StringUtils.md5(etPaw.getText().toString()));
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setExchangeMoneyShopGold(APIManager.buildJsonBody(parameterList)),
                    new BaseRequestListener<Object>(baseActivity) {
                        @Override
                        protected void onS(Object o) {
                            super.onS(o);
                            JumpUtil.setTransferCompleted(baseActivity, money, "", activityType);
                            finish();
                        }
                    });
        } else if (activityType == 3) {
            // Type 3 sends the coin type, amount, raw code text, hashed password and an empty
            // remark as separate arguments to setCoinExchangeMoney.
            parameterList.put("coinType", coinType);
            parameterList.put("amount", money);
            parameterList.put("password", StringUtils.md5(etPaw.getText().toString()));
            parameterList.put("remark", "");
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setCoinExchangeMoney(
                    coinType, money, etCode.getText().toString(), StringUtils.md5(etPaw.getText().toString()), ""),
                    new BaseRequestListener<CoinExchangeMoney>(baseActivity) {
                        @Override
                        protected void onS(CoinExchangeMoney coinExchangeMoney) {
                            super.onS(coinExchangeMoney);
                            // The response's data string becomes the completed screen's "str"
                            // extra, which that screen uses as the key to load its exchange list.
                            JumpUtil.setTransferCompleted(baseActivity, money, coinExchangeMoney.data, activityType);
                            finish();
                        }
                    });

        } else if (activityType == 1) {
            parameterList.put("deviceType", 4);
            // The account type, member id and remark come from the recipient picked on the
            // previous screen, where the remark was copied in just before navigating here.
            parameterList.put("accountType", memberInvite.accountType);
            parameterList.put("memberId", memberInvite.memberId);
            parameterList.put("amount", money);
            parameterList.put("password", StringUtils.md5(etPaw.getText().toString()));
            parameterList.put("remark", memberInvite.remark);
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setTransfer(APIManager.buildJsonBody(parameterList)),
                    new BaseRequestListener<Object>(baseActivity) {
                        @Override
                        protected void onS(Object o) {
                            super.onS(o);
                            // %S upper-cases the user name. For example, nickname "Ann" with user
                            // name "ann01" gives "Ann (ANN01)" as the recipient text.
                            JumpUtil.setTransferCompleted(baseActivity, money, memberInvite != null ? String.format("%s (%S)", memberInvite.nickname, memberInvite.userName) : "", activityType);
                            finish();
                        }
                    });
        }
    }
}
