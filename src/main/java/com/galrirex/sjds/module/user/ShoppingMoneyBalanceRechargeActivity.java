/*
 * Takes a recharge amount for the shop-gold balance. On confirm, it converts the amount to a long,
 * opens the payment method screen with it, and closes this screen. The confirm button is enabled
 * only while the amount field has text.
 */
package com.galrirex.sjds.module.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

/**
 * 购物金余额 充值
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
        // Replaced below by the alias plus "充值" when a shop money control is configured.
        showHeader("购物金充值", true);

        if (PreferenceUtil.getShopMoneyControl() != null) {
            showHeader(PreferenceUtil.getShopMoneyControl().shopGoldAlias + "充值", true);

        }

        etRechargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness is checked here, so text such as "0" still enables the button and
                // is then rejected on click.
                tvRegister.setEnabled(s.length() != 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tvRegister})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRegister:  //确认充值
                // stringMoney2Long turns the entered text into the long that is sent as totalFee.
                long totalFee = ConvertUtil.stringMoney2Long(etRechargeMoney.getText().toString());
                // A zero amount shows a toast and returns early, so this screen stays open.
                if (totalFee == 0) {
                    ToastUtil.error("充值金额必须大于0的数字");
                    return;
                }

                JumpUtil.setPaymentMethod(baseActivity, 0L, 0, totalFee, 2, "");
                // Finishing right after the jump takes this screen off the back stack, so leaving
                // the payment screen does not come back here.
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

    }
}
