/*
 * Shows a saved bank account next to the logged-in user's name, ID card and masked phone, asks for
 * an SMS captcha, and submits the account with that captcha to the server. The AccountBank read
 * from the launching intent in initView is kept in a field, and setSubmit reuses it to build the
 * request body. Getting a code takes two chained requests: a captcha token request for the user's
 * phone, then a captcha request that carries that token. Only after both succeed does the get-code
 * button start its countdown. Both submit paths open bank card management and finish on success.
 */
package com.galrirex.sjds.module.bank;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.User;
import com.galrirex.sjds.entity.user.AccountBank;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.CountDownRxUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

import java.util.HashMap;
import java.util.Map;

public class BankCardAuthenticationIfoActivity extends BaseActivity {

    @BindView(R.id.ivBankHead)
    SimpleDraweeView ivBankHead;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvCard)
    TextView tvCard;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etCodePhone)
    TextView etCodePhone;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Set from the "accountBank" intent extra in initView, which dereferences it at once, so the
     * launching intent must carry this extra; setSubmit reads it again later.
     */
    AccountBank accountBank;
    @Override
    protected void initView() {
        showHeader("验证银行卡信息",true);
        accountBank= (AccountBank) getIntent().getSerializableExtra("accountBank");
        FrescoUtil.setImage(ivBankHead,accountBank.bankIcon);
        tvBankCard.setText(UiView.getBank(accountBank.accountNumber));
        tvBankName.setText(accountBank.bankName);
        // The user comes from stored preferences, not from the account, and the phone shown masked
        // here is the same one that getCode sends the captcha request for.
        User user= PreferenceUtil.getUser();
        tvUserName.setText(user.realName);
        tvCard.setText(user.identityCard);
        tvPhone.setText(ConvertUtil.maskPhone(user.phone));
        etCodePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only while the code field holds at least one character;
                // whitespace-only input still enables it, and setSubmit trims the text before
                // sending.
                tvSubmit.setEnabled(s.length()==0?false:true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tvGetCode)
    public void getCode(View view) {
        // Both requests use the stored phone and the same type 4. The second needs the token
        // returned by the first, so it is started only from the first request's success callback.
        User user= PreferenceUtil.getUser();
                 APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaToken(user.phone, 4), new BaseRequestListener<BaseEntity>(baseActivity) {
                    @Override
                   protected void onS(BaseEntity baseEntity) {
                         APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCaptchaAuth(user.phone, baseEntity.token, 4), new BaseRequestListener<Object>(baseActivity) {
                            @Override
                            protected void onS(Object o) {
                                // The countdown starts only after both requests succeed, so a
                                // failure at either step leaves the button with no countdown.
                                getCodeCountDown();
                            }
                        });
                    }
                });
    }

    private void getCodeCountDown() {
        // Runs a countdown of 60 on tvGetCode, with the given label passed to CountDownRxUtils as
        // the text to show.
        CountDownRxUtils.textViewCountDown(tvGetCode, 60, "获取验证码");
    }

    @OnClick(R.id.tvSubmit)
    protected void setSubmit() {
        // The body copies the account fields from the intent extra, adds the trimmed captcha, and
        // always sends type 1.
        Map<String, Object> map = new HashMap<>();
        map.put("type",1);
        map.put("accountId", accountBank.accountId);//银行卡id
        map.put("account", accountBank.accountNumber);//银行卡号
        map.put("bankId", accountBank.accountBankId);//所属银行Id
        map.put("bankProvinceId",accountBank.bankProvinceId);//开户银行省份Id
        map.put("bankCityId", accountBank.bankCityId);//开户银行所在城市Id
        map.put("bankBranch", accountBank.bankBranch);//开户支行所在银行名称
        map.put("frontImage", accountBank.bankImage);//银行卡正面照
        map.put("bankImage", accountBank.bankImage);//银行卡反面照
        map.put("captcha", etCodePhone.getText().toString().trim());//验证码
        map.put("bankReservedPhone",accountBank.bankReservedPhone);//银行预留手机号
        // A null or empty accountId sends the body to setAccounts. Otherwise the same body, id
        // included, goes to setAccountPUT.
        if (TextUtils.isEmpty(accountBank.accountId)){
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAccounts(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
                @Override
                protected void onS(Object o) {
                    super.onS(o);
                    // Opens bank card management with argument 0, then finishes, so back does not
                    // return to this form.
                    JumpUtil.setBankCardManagement(baseActivity,0);
                    finish();
                }
            });
        }else {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAccountPUT(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
                @Override
                protected void onS(Object o) {
                    super.onS(o);
                    JumpUtil.setBankCardManagement(baseActivity,0);
                    finish();
                }
            });
        }
    }
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bank_card_authentication_ifo;
    }
}
