/*
 * Screen where the user enters an amount to recharge the shopping balance. The header starts with
 * a fixed title, which is replaced by the stored control setting's alias plus the recharge suffix
 * when such a setting exists. The submit view is enabled only while the amount field holds text.
 * On click, the text is converted to a long amount: zero is rejected with a toast, and any other
 * value goes to the payment-method screen before this screen closes.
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
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.ToastUtil;

/**
 * 购物金充值
 */
public class ShoppingMoneyBalanceRechargeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.etRechargeMoney)
    EditText etRechargeMoney;
    @BindView(R.id.tvRegister)
    TextView tvRegister;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_shopping_money_balance_recharge;
    }

    @Override
    protected void initView() {
        showHeader("购物金充值", true);
        // When a control setting is stored, the second showHeader call overrides the first, so the
        // alias becomes the title.
        if (PreferenceUtil.getShopMoneyControl() != null) {
            showHeader(PreferenceUtil.getShopMoneyControl().shopGoldAlias + "充值", true);
        }

        etRechargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {
                // Any non-empty text enables submit, including text that converts to zero; onClick
                // catches that case.
                tvRegister.setEnabled(s.length() != 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tvRegister})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvRegister) {
            // The typed money text is turned into a long amount before it is checked or passed on.
            long transferMon = ConvertUtil.stringMoney2Long(etRechargeMoney.getText().toString());
            // An amount of zero stops here with an error toast, and the screen stays open for
            // another try.
            if (transferMon == 0) {
                ToastUtil.error("充值金额必须大于0的数字");
                return;
            }

            // Hands the amount to the payment-method screen; the other arguments are fixed for
            // this screen. finish then removes this screen, so going back does not return to it.
            JumpUtil.setPaymentMethod(baseActivity, 0, 0, transferMon, 2, "");
            finish();
        }
    }
}
