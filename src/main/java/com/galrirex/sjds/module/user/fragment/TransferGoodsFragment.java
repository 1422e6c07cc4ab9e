/*
 * Takes a transfer amount typed into etContent and, on submit, opens the transfer confirmation
 * screen with it. A text watcher keeps tvSubmit enabled only while the text converts to a nonzero
 * amount. The submit handler converts the current text again rather than reusing an earlier value.
 * The fragment loads no data.
 */
package com.galrirex.sjds.module.user.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class TransferGoodsFragment extends BaseFragment {


    public static Fragment newInstance() {
        TransferGoodsFragment fragment = new TransferGoodsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        etContent.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit reconverts the whole text, and any text that converts to 0 disables
                // submit.
                tvSubmit.setEnabled(ConvertUtil.stringMoney2Long(s.toString()) != 0);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_transfer_goods;
    }

    @OnClick(R.id.tvSubmit)
    protected void setTvSubmit() {
        // The amount passed is whatever stringMoney2Long yields for the text at the moment of the
        // tap. The remaining arguments are fixed.
        JumpUtil.setTransferConfirmation(getContext(), ConvertUtil.stringMoney2Long(etContent.getText().toString()), 0, null, -1);

    }
}
