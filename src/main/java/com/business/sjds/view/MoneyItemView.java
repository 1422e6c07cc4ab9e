/*
 * Shows a row of up to four action buttons for one coin entry, each opening a different screen
 * through JumpUtil. setData decides which buttons appear from the entry's flags. It also stores
 * the entry and the activity that the click handlers need.
 */
package com.business.sjds.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.R;
import com.galrirex.sjds.entity.user.CoinList;
import com.business.sjds.uitl.ui.JumpUtil;

public class MoneyItemView extends LinearLayout implements View.OnClickListener {
    private View view;
    TextView butRecharge;//充值
    TextView butWithdrawal;//提现
    TextView butCoinExchange;//兑换
    TextView butTransfer;//转账
    CoinList mCoinType;
    Activity baseActivity;

    public MoneyItemView(Context context) {
        super(context);
        initView();
    }

    public MoneyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        view = inflate(getContext(), R.layout.view_money_fun, this);
        butRecharge = (TextView) findViewById(R.id.butRecharge);
        butWithdrawal = (TextView) findViewById(R.id.butWithdrawal);
        butCoinExchange = (TextView) findViewById(R.id.butCoinExchange);
        butTransfer = (TextView) findViewById(R.id.butTransfer);
        setOn();
    }

    private void setOn() {
        butRecharge.setOnClickListener(this);
        butWithdrawal.setOnClickListener(this);
        butCoinExchange.setOnClickListener(this);
        butTransfer.setOnClickListener(this);
    }

    public void setData(CoinList data, Activity activity) {
        mCoinType = data;
        baseActivity = activity;
        // A flag of 0 hides a button and any other value shows it. For example, rechargeFlag 1
        // with withdrawFlag 0 leaves recharge visible and withdrawal gone.
        butRecharge.setVisibility(mCoinType.rechargeFlag == 0 ? GONE : VISIBLE);
        butCoinExchange.setVisibility(mCoinType.coinExchangeFlag == 0 ? GONE : VISIBLE);
        butWithdrawal.setVisibility(mCoinType.withdrawFlag == 0 ? GONE : VISIBLE);
        butTransfer.setVisibility(mCoinType.interchangeFlag == 0 ? GONE : VISIBLE);
    }

    /**
     * Recharge and withdrawal need only the context. Transfer and exchange read mCoinType, and
     * transfer also uses baseActivity, so those two rely on setData having run.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (R.id.butRecharge == i) {
            JumpUtil.setShoppingMoneyBalanceRecharge(getContext());

        } else if (R.id.butTransfer == i) {
            // Passes the fixed value 2 together with the entry's coinType.
            JumpUtil.setTransferAccounts(baseActivity, 2,mCoinType.coinType);
        } else if (R.id.butWithdrawal == i) {
            JumpUtil.setWithdrawal(getContext());
        } else if (R.id.butCoinExchange == i) {
            JumpUtil.setAccountTransfer(getContext(), mCoinType.coinType, mCoinType.decimal);
        }
    }

}
