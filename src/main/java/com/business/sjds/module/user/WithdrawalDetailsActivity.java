/*
 * Shows the note that follows a withdrawal request. The account type from the launching Intent
 * picks the payout-channel label, which goes into a message built with the configured number of
 * working days. The confirm button jumps to the coin purse screen.
 */
package com.business.sjds.module.user;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.Utils;

/**
 * 申请提现的说明
 **/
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

        // A missing extra defaults to 1, so the bank-card wording is shown. initData reads this
        // value, so it relies on initView having run first.
        accountType = getIntent().getIntExtra("accountType", 1);
    }

    @Override
    protected void initData() {

        // Values other than 1, 2 and 3 match no case and leave tvContent with its layout text.
        switch (accountType) {
            case 1:
                // The working-day count is joined into the pattern before String.format runs, and
                // %s is then filled with the channel name.
                tvContent.setText(String.format("审核成功后，将在" + Utils.getDRAWALWORKDAY() + "个工作日内打款到您的%s", "银行卡"));
                break;
            case 2:
                tvContent.setText(String.format("审核成功后，将在" + Utils.getDRAWALWORKDAY() + "个工作日内打款到您的%s", "支付宝"));
                break;
            case 3:
                tvContent.setText(String.format("审核成功后，将在" + Utils.getDRAWALWORKDAY() + "个工作日内打款到您的%s", "微信"));
                break;
        }
    }

    @OnClick(R.id.tvSuccess)
    protected void setSuccess() {
        JumpUtil.setCoinPurse(baseActivity, 1);
    }
}
