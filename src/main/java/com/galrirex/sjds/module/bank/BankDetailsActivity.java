/*
 * Loads one bank account by the id in the launching intent and shows its icon, name, type, hidden
 * card number and one of three status sections. initView only stores the id, and initData uses it
 * to fetch and fill the views. The retry button reopens the add-card screen with the same id. The
 * unbind button sends a delete request with that id and closes the screen on success.
 */
package com.galrirex.sjds.module.bank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.AccountBank;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;
import java.util.Map;

public class BankDetailsActivity extends BaseActivity {

    /**
     * Taken from the "accountBankId" extra. The detail fetch, the retry button and the delete
     * request all use it.
     */
    String accountBankId;

    @BindView(R.id.ivBankHead)
    SimpleDraweeView ivBankHead;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvBankTypeDes)
    TextView tvBankTypeDes;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;

    @BindView(R.id.llS)
    LinearLayout llS;
    @BindView(R.id.butRelieve)
    TextView butRelieve;

    @BindView(R.id.llExamine)
    LinearLayout llExamine;
    @BindView(R.id.llFail)
    LinearLayout llFail;
    @BindView(R.id.tvReason)
    TextView tvReason;

    @Override
    protected void initView() {
        showHeader("银行卡详情", true);
        accountBankId = getIntent().getStringExtra("accountBankId");
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAccount(accountBankId), new BaseRequestListener<AccountBank>(baseActivity) {
            @Override
            protected void onS(AccountBank accountBank) {
                super.onS(accountBank);
                // Status 0, 1 and 2 each show exactly one of the three sections; any other value
                // hides all three.
                llExamine.setVisibility(accountBank.status == 0 ? View.VISIBLE : View.GONE);
                llFail.setVisibility(accountBank.status == 1 ? View.VISIBLE : View.GONE);
                llS.setVisibility(accountBank.status == 2 ? View.VISIBLE : View.GONE);
                // The reason is written whatever the status is, and a null reason is formatted as
                // the text "null".
                tvReason.setText(String.format("失败原因：%s", accountBank.reason));
                FrescoUtil.setImage(ivBankHead, accountBank.bankIcon);
                tvBankName.setText(accountBank.bankName);
                tvBankTypeDes.setText(accountBank.accountTypeDesc);
                // The card number goes through UiView.hideCardNo here, while the verification
                // screen uses UiView.getBank.
                tvBankCard.setText(UiView.hideCardNo(accountBank.accountNumber));
            }
        });
    }

    @OnClick(R.id.butAgain)
    protected void setAgain() {
        // Passes this account's id, where the management screen's add button passes an empty
        // string.
        JumpUtil.setAddBankCard(baseActivity, accountBankId);
    }

    @OnClick(R.id.butRelieve)
    protected void setRelieve() {
        Map<String, Object> map = new HashMap<>();
        // The delete body holds only the id.
        map.put("id", accountBankId);
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAccountDELETE(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>() {
            @Override
            protected void onS(Object o) {
                super.onS(o);
                ToastUtil.success("解绑成功");
                // The screen shows the toast and closes only on success; otherwise it stays open.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bank_details;
    }
}
