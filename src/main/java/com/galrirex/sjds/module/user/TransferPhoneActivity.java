/*
 * Lets the user enter an amount to send to a recipient whose details arrive as a MemberInvite
 * extra. The submit button is enabled only while the typed amount parses to a non-zero value.
 * Submitting copies the remark into the recipient object and opens the confirmation screen as
 * transfer type 1, then closes this screen.
 */
package com.galrirex.sjds.module.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

/**
 * 转账到对方手机
 */

public class TransferPhoneActivity extends BaseActivity {

    @BindView(R.id.ivHead)
    SimpleDraweeView ivHead;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    MemberInvite memberInvite;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_transfer_phone;
    }

    @Override
    protected void initView() {
        showHeader("转账到对方账户", true);
        // The extra is required, because the next lines read its fields without a null check.
        memberInvite = (MemberInvite) getIntent().getSerializableExtra("memberInvite");
        FrescoUtil.setImage(ivHead, memberInvite.avatar);
        // %S upper-cases the user name. For example, "ann01" is shown as "ANN01".
        tvNickName.setText(String.format("%s (%S)", memberInvite.nickname, memberInvite.userName));
        tvUserPhone.setText(String.valueOf(memberInvite.phone));
        tvRemark.setVisibility(View.VISIBLE);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit re-parses the text with stringMoney2Long. Any value that parses to 0
                // disables submit.
                tvSubmit.setEnabled(ConvertUtil.stringMoney2Long(charSequence.toString()) != 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tvSubmit)
    protected void setTvSubmit() {
        if (memberInvite != null) {
            // The remark travels inside memberInvite, and the confirmation screen sends it as
            // "remark" in the type 1 request.
            memberInvite.remark = tvRemark.getText().toString().trim();
        }
        // The amount is parsed again from the current text. Type 1 selects the member-transfer
        // path on the confirmation screen, and -1 is passed as the coin type because that path
        // does not use it.
        JumpUtil.setTransferConfirmation(baseActivity, ConvertUtil.stringMoney2Long(etContent.getText().toString()), 1, memberInvite, -1);
        finish();
    }
}
