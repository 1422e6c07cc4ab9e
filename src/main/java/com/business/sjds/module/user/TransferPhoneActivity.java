/*
 * Shows the recipient carried in the launching Intent and reads an amount. On submit it fetches
 * the settings for the coin type so the amount can be scaled to an integer, then opens the
 * transfer confirmation screen. initView must run before submit, because it loads memberInvite and
 * coinType from the "memberInvite" and "coinType" extras. The confirmation is reached only through
 * the asynchronous onS callback, after which this screen closes.
 */
package com.business.sjds.module.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.galrirex.sjds.entity.user.CoinList;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.MoneyTextWatcher;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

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

    /**
     * Coin type id sent to getCoinType and passed on to the confirmation; it is 0 when the Intent
     * has no "coinType" extra.
     */
    int coinType = 0;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_transfer_phone;
    }

    @Override
    protected void initView() {
        showHeader("转账到对方账户", true);
        memberInvite = (MemberInvite) getIntent().getSerializableExtra("memberInvite");
        coinType = getIntent().getIntExtra("coinType", 0);
        FrescoUtil.setImage(ivHead, memberInvite.avatar);
        tvNickName.setText(String.format("%s (%S)", memberInvite.nickname, memberInvite.userName));
        tvUserPhone.setText(String.valueOf(memberInvite.phone));

        tvRemark.setVisibility(View.VISIBLE);

        // MoneyTextWatcher is attached before any input, so every edit of the amount passes
        // through it.
        etContent.addTextChangedListener(new MoneyTextWatcher(etContent));


    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tvSubmit)
    protected void setTvSubmit() {
        // The remark is written onto the shared memberInvite object, which is the object later
        // handed to the confirmation screen.
        if (memberInvite != null) {
            memberInvite.remark = tvRemark.getText().toString().trim();
        }

        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtil.error("金额不能为空");
            return;
        }
        // Unboxed for the zero check below; an entry such as 0.00 parses to 0 and is rejected.
        Double money = Double.parseDouble(etContent.getText().toString().trim());
        if (money == 0) {
            ToastUtil.error("金额不能零");
            return;
        }

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinType(coinType), new BaseRequestListener<CoinList>(baseActivity) {
            @Override
            protected void onS(CoinList coinList) {
                super.onS(coinList);
                // The entered amount is scaled by the conversion for coinList.decimal, and the
                // result is rounded to the nearest long after scaling.
                JumpUtil.setTransferConfirmation(baseActivity, Math.round(money * ConvertUtil.getConversion(coinList.decimal)), 1, memberInvite, coinType);
                // Closing after starting the confirmation means going back from it skips this
                // screen.
                finish();
            }
        });
    }


}
