/*
 * Shows a row of wallet buttons for one coin type (recharge, withdraw, quick exchange, transfer)
 * and opens the matching screen when one is tapped. The constructors inflate the layout and
 * register this view as the click listener of all four buttons. setData then stores the CoinList
 * and an Activity and hides any button whose flag is 0. The click handler reads the stored coin
 * type and Activity, so setData has to run before the quick-exchange or transfer buttons are
 * tapped.
 */
package com.galrirex.sjds.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrirex.sjds.entity.user.CoinList;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class MoneyItemView extends LinearLayout implements View.OnClickListener {
    private View view;
    /**
     * Activity used to start the transfer screen; it is set only through setData.
     */
    Activity baseActivity;
    TextView butRecharge;//充值
    TextView butWithdrawal;//提现
    TextView butCoinExchange;//快兑
    TextView butTransfer;//转账
    /**
     * Coin settings from the last setData call; onClick reads its coinType and decimal for quick
     * exchange.
     */
    CoinList mCoinType;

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
        butRecharge = findViewById(R.id.butRecharge);
        butWithdrawal = findViewById(R.id.butWithdrawal);
        butCoinExchange = findViewById(R.id.butCoinExchange);
        butTransfer = findViewById(R.id.butTransfer);
        setOn();
    }

    private void setOn() {
        butRecharge.setOnClickListener(this);
        butWithdrawal.setOnClickListener(this);
        butCoinExchange.setOnClickListener(this);
        butTransfer.setOnClickListener(this);
    }

    public void setData(CoinList mCoinType, Activity baseActivity) {
        this.mCoinType = mCoinType;
        this.baseActivity = baseActivity;
        // Each flag works the same way: 0 hides the button and any other value shows it, so
        // withdrawFlag 1 with rechargeFlag 0 leaves withdrawal visible and recharge gone.
        butRecharge.setVisibility(mCoinType.rechargeFlag == 0 ? GONE : VISIBLE);
        butCoinExchange.setVisibility(this.mCoinType.coinExchangeFlag == 0 ? GONE : VISIBLE);
        butWithdrawal.setVisibility(this.mCoinType.withdrawFlag == 0 ? GONE : VISIBLE);
        butTransfer.setVisibility(this.mCoinType.interchangeFlag == 0 ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; only the four registered buttons reach here, and
        // any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.butCoinExchange://快兑
                // Passes the coin type and its decimal setting from the stored CoinList to the
                // exchange screen.
                JumpUtil.setAccountTransfer(getContext(), mCoinType.coinType,mCoinType.decimal);
                break;
            case R.id.butRecharge://充值
                JumpUtil.setShoppingMoneyBalanceRecharge(getContext());
                break;
            case R.id.butWithdrawal://提现
                JumpUtil.setWithdrawal(getContext());
                break;
            case R.id.butTransfer://转帐
                // Unlike the other branches, this one starts the transfer screen from the stored
                // Activity, with a fixed mode of 2.
                JumpUtil.setTransferAccounts(baseActivity, 2);
                break;
        }
    }
}
