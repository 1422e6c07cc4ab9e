/*
 * Collects an amount and opens the transfer confirmation screen with it. A text watcher keeps the
 * submit button enabled only while the typed text converts to a non-zero amount. The click handler
 * converts the text again and passes the amount to JumpUtil. initData is empty because there is
 * nothing to load.
 */
package com.business.sjds.module.user.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;

public class TransferGoodsFragment extends BaseFragment {

    int coinType = 0;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    public TransferGoodsFragment(int coinType) {
        this.coinType = coinType;
    }

    public static Fragment newInstance(int coinType) {
        TransferGoodsFragment fragment = new TransferGoodsFragment(coinType);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public TransferGoodsFragment() {
    }

    public static Fragment newInstance() {
        TransferGoodsFragment fragment = new TransferGoodsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_transfer_goods;
    }

    @Override
    protected void initView() {
        // The watcher is the only place here that sets the button's enabled state, so before the
        // first edit the button keeps the state it has in the layout.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked again on every edit, so the button follows the latest text: it is
                // disabled whenever stringMoney2Long gives 0 and enabled for any other result.
                tvSubmit.setEnabled(0 != ConvertUtil.stringMoney2Long(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tvSubmit})
    protected void setTvSubmit() {
        // The amount is converted again from the current text at click time, with the same
        // conversion that gates the button.
        // The money goes to the shopping gold account (coin type 2, as ShoppingMoneyBalanceActivity
        // reads it), which the completed screen then names.
        JumpUtil.setTransferConfirmation(getContext(), ConvertUtil.stringMoney2Long(etContent.getText().toString()), 0, null, 2);
    }
}
