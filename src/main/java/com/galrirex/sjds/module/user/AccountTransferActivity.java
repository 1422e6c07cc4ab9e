/*
 * Screen for moving an amount of one coin type between accounts. The coin type and its decimal
 * precision arrive as intent extras. The exchange rules for that coin type are fetched and shown
 * as a ratio line. The submit button is enabled only while the typed amount parses to a non-zero
 * value. Submitting passes the amount, scaled by the decimal precision, on to a confirmation
 * screen and closes this one.
 */
package com.galrirex.sjds.module.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.ExchangeRule;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.List;

/**
 * 账户互转
 */
public class AccountTransferActivity extends BaseActivity {

    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * -1 means no coin type was passed in the intent.
     */
    int coinType = -1;
    /**
     * Used when the typed amount is converted on submit; defaults to 2 if the intent has no
     * "decimal" extra.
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
        if (coinType == -1) {
            ToastUtil.error("跳转错误");
            this.finish();
        }
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit, so empty or zero input leaves submit disabled.
                tvSubmit.setEnabled(ConvertUtil.stringMoney2Long(s.toString()) != 0L);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        // Runs with the coinType read in initView.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getExchangeRule(coinType), new BaseRequestListener<List<ExchangeRule>>(baseActivity) {
            @Override
            protected void onS(List<ExchangeRule> response) {
                super.onS(response);
                tvRule.setVisibility(View.VISIBLE);
                // Builds a line like "转换比例：A%X+B%Y", with one part per rule whose ratio is above
                // zero. Rules with a zero or negative ratio are skipped.
                StringBuffer buf = new StringBuffer();
                buf.append("转换比例：");
                for (int i = 0; i < response.size(); i++) {
                    if (response.get(i).ratio > 0) {
                        // If the buffer still equals the bare prefix, nothing has been added yet,
                        // so "+" is put only between parts and never before the first.
                        if (!buf.toString().equals("转换比例：")) {
                            buf.append("+");
                        }
                        buf.append(ConvertUtil.cent2yuanNoZero(response.get(i).ratio) + "%" + response.get(i).toCoinAliasName);
                    }
                }
                tvRule.setText(buf.toString());
            }
        });
    }

    @OnClick(R.id.tvSubmit)
    protected void setSubmit() {
        // The raw text is converted with the decimal precision from the intent before it is handed
        // on. The field is then cleared and the screen finished, so the user continues on the
        // confirmation screen.
        JumpUtil.setTransferConfirmation(baseActivity, ConvertUtil.stringMoneyDecimal(etContent.getText().toString(), decimal), 3, null, coinType);
        etContent.setText("");
        finish();
    }
}
