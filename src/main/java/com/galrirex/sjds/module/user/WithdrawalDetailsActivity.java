/*
 * Confirmation screen after a withdrawal request. It shows a payout message that matches the
 * account type passed in the intent, and its button moves on to the coin purse screen.
 */
package com.galrirex.sjds.module.user;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class WithdrawalDetailsActivity extends BaseActivity {


    @BindView(R.id.tvContent)
    TextView tvContent;

    private int accountType;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_withdrawal_details;
    }

    @Override
    protected void initView() {
        showHeader("申请提现", true);
        // A missing extra defaults to 1, the bank-card type.
        accountType = getIntent().getIntExtra("accountType", 1);

    }

    @Override
    protected void initData() {
        // Only types 1 to 3 have a message; any other value leaves tvContent with its layout text.
        switch (accountType) {
            case 1:
                tvContent.setText(String.format("审核成功后，将在5个工作日内打款到您的%s", "银行卡"));
                break;
            case 2:
                tvContent.setText(String.format("审核成功后，将在5个工作日内打款到您的%s", "支付宝"));
                break;
            case 3:
                tvContent.setText(String.format("审核成功后，将在5个工作日内打款到您的%s", "微信"));
                break;
        }
    }


    @OnClick(R.id.tvSuccess)
    protected void setSuccess() {
        JumpUtil.setCoinPurse(baseActivity, 1);
    }


}
