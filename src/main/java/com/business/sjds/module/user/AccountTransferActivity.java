/*
 * Lets the user enter an amount to convert from one coin type to other accounts. coinType and
 * decimal come from the launching intent, and the conversion ratios come from getExchangeRule for
 * that coinType. The submit button is enabled only while the entered text converts to a non-zero
 * amount. Submitting passes the amount, formatted to decimal places, to the transfer confirmation
 * screen and closes this one.
 */
package com.business.sjds.module.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.ExchangeRule;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

import java.util.List;

public class AccountTransferActivity extends BaseActivity {
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * -1 marks a missing intent extra.
     */
    int coinType = -1;
    /**
     * Number of decimal places used to format the amount on submit.
     */
    int decimal = 2;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_account_transfer;
    }

    @Override
    protected void initView() {
        showHeader("账户互转", true);
        coinType = getIntent().getIntExtra("coinType", -1);
        decimal = getIntent().getIntExtra("decimal", 2);
        // A launch without coinType shows an error toast and closes the screen.
        if (coinType == -1) {
            ToastUtil.error("跳转错误");
            finish();
        }
        // Disabled from the start, because the field begins empty.
        tvSubmit.setEnabled(false);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked on every edit, so any text that converts to 0 keeps submit disabled.
                tvSubmit.setEnabled(ConvertUtil.stringMoney2Long(s.toString()) != 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getExchangeRule(coinType),
                new BaseRequestListener<List<ExchangeRule>>(baseActivity) {
                    @Override
                    protected void onS(List<ExchangeRule> t) {
                        super.onS(t);
                        tvRule.setVisibility(View.VISIBLE);
                        StringBuffer stringBuffer = new StringBuffer();
                        // The fixed prefix also acts as a marker: while the buffer equals it,
                        // nothing has been appended yet.
                        stringBuffer.append("转换比例：");
                        for (int i = 0; i < t.size(); i++) {
                            // Rules with a ratio of 0 or less are left out of the text.
                            if (t.get(i).ratio > 0) {
                                // Adds "+" only between entries, never before the first one,
                                // giving "prefix A%X+B%Y" for two rules.
                                if (!stringBuffer.toString().equals("转换比例：")) {
                                    stringBuffer.append("+");
                                }
                                stringBuffer.append(ConvertUtil.cent2yuanNoZero(t.get(i).ratio) + "%" + t.get(i).toCoinAliasName);
                            }
                        }
                        tvRule.setText(stringBuffer.toString());
                    }
                });

    }

    @OnClick(R.id.tvSubmit)
    protected void setSubmit() {
        // The entered text is formatted to decimal places before it is handed on; 3 and null are
        // fixed arguments of the confirmation call.
        JumpUtil.setTransferConfirmation(baseActivity, ConvertUtil.stringMoneyDecimal(etContent.getText().toString(), decimal), 3, null, coinType);
        etContent.setText("");
        finish();
    }
}
