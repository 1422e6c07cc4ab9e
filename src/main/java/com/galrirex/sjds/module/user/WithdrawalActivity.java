/*
 * Drives the withdrawal amount screen: it loads the user's balance and the withdrawal config,
 * builds a list of payout accounts, shows a live service-fee estimate as the amount is typed, and
 * checks the amount before moving on to verification. Two requests start in initData and run side
 * by side. The account list is fetched only once the config has arrived, because it is filtered by
 * the config's allowed account types. Row clicks, bank events from the event bus, and the submit
 * button all read or change the adapter's data, and the row with boIs set is the chosen payout
 * method. Amounts are held as longs in the unit the config limits use, and are converted to yuan
 * only for display.
 */
package com.galrirex.sjds.module.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.AccountBank;
import com.galrirex.sjds.entity.user.ContractTemplateUrl;
import com.galrirex.sjds.entity.user.OtherAccount;
import com.business.sjds.entity.user.StatBasic;
import com.galrirex.sjds.entity.user.WithdrawConfig;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.user.adapter.CollectionAccountAdapter;
import com.business.sjds.uitl.Arith;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawalActivity extends BaseActivity {

    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;

    @BindView(R.id.tvWithdrawalDes)
    TextView tvWithdrawalDes;

    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.tvMoney)
    TextView tvMoney;

    @BindView(R.id.tvTip)
    TextView tvTip;

    /**
     * Holds the payout rows. Row 0 is kept for the bank entry: initData preserves it on reload and
     * getMsg replaces it. setSubmit uses the row whose boIs is set.
     */
    CollectionAccountAdapter mAdapter;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_drawal;
    }
    /**
     * Withdrawable balance from getStatBasic, compared in the same unit as the config's quota and
     * limits; tvAll copies it into the input.
     */
    long money = 0;
    /**
     * Null until getWithdrawConfig succeeds; the fee label and the account filtering both depend
     * on it.
     */
    WithdrawConfig withdrawConfig;
    @Override
    protected void initView() {
        showHeader("提现", true);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                // This local shadows the balance field; it is the typed amount as parsed by
                // ConvertUtil.
                long money = ConvertUtil.stringMoney2Long(str);

                // While the config is still missing, typing leaves the fee label unchanged.
                if (withdrawConfig != null) {
                    // Amounts at or below the free quota fall to the else branch and show a fee of
                    // 0.
                    if (money > withdrawConfig.quota) {
                        String bigNum;
                        // the service fee is charged only on the part above the free quota
                        long serviceNum = money - withdrawConfig.quota;

                        if (withdrawConfig.serviceRatio != 0) {
                            // serviceRatio is divided by 10000, so it is a rate in
                            // ten-thousandths. With a ratio of 60 and an excess that converts to
                            // 50 yuan, the fee is 50 × 0.006 = 0.30, truncated (never rounded up)
                            // to two decimals.
                            bigNum = Arith.round(Arith.mul(Double.valueOf(ConvertUtil.cent2yuanNoZero(serviceNum)), (((double) withdrawConfig.serviceRatio) / 10000)), 2, BigDecimal.ROUND_DOWN);

                            // A non-zero bound clamps the fee in yuan, and a zero bound means no
                            // limit on that side. If minServiceMoney converts to 1 yuan, the 0.30
                            // above is raised to 1.0.
                            if (withdrawConfig.minServiceMoney != 0) {
                                if (Double.valueOf(bigNum) < ConvertUtil.cent2yuan(withdrawConfig.minServiceMoney)) {
                                    bigNum = String.valueOf(ConvertUtil.cent2yuan(withdrawConfig.minServiceMoney));
                                }
                            }
                            if (withdrawConfig.maxServiceMoney != 0) {
                                if (Double.valueOf(bigNum) > ConvertUtil.cent2yuan(withdrawConfig.maxServiceMoney)) {
                                    bigNum = String.valueOf(ConvertUtil.cent2yuan(withdrawConfig.maxServiceMoney));
                                }
                            }
                        } else {
                            // With a zero ratio there is no proportional fee, and the min/max
                            // bounds are not applied.
                            bigNum = "0";
                        }

                        tvWithdrawalDes.setText(String.format("提现金额（收取%s%s）", bigNum, withdrawConfig.serviceName));

                    } else {
                        tvWithdrawalDes.setText(String.format("提现金额（收取%s%s）", 0, withdrawConfig.serviceName));
                    }
                }
            }
        });

        mAdapter = new CollectionAccountAdapter();
        mAdapter.setType(1);
        RecyclerViewUtils.configRecycleView(baseActivity, listRecyclerView, mAdapter);
        // Handles taps on child views inside a row: the status view leads to account management,
        // the type description to contract signing, and the checkbox to selection.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OtherAccount account = (OtherAccount) adapter.getData().get(position);
                LogUtil.longlog("onItemChildClick:");
                switch (view.getId()) {
                    case R.id.tvStatus: {
                        // Bank rows (type 1) open bank-card management only when
                        // signDealContractStatus is -1 or 2; any other status shows a not-signed
                        // error. Rows of other types open the edit screen for that account.
                        if (account.accountType == 1) {
                            if (withdrawConfig.signDealContractStatus == -1 || withdrawConfig.signDealContractStatus == 2) {
                                JumpUtil.setBankCardManagement(baseActivity,1);
                                return;
                            } else {
                                ToastUtil.error("你还未签约");
                                return;
                            }
                        } else {
                            JumpUtil.setModifyAccount(baseActivity, account);
                        }
                    }
                    break;
                    case R.id.tvTypeDesc: {
                        // Fetches the contract template with a loading indicator, then opens its
                        // longUrl in the web signing page.
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getContractTemplateUrl(),new BaseRequestListener<ContractTemplateUrl>(baseActivity){
                            @Override
                            protected void onS(ContractTemplateUrl url) {
                                super.onS(url);
                                JumpUtil.setWebSign(baseActivity, url.longUrl);
                            }
                        });

                    }
                    break;
                    case R.id.cbIs: {
                        // Selection works by account type: every row that shares the tapped row's
                        // accountType is checked and all others are unchecked. The tip then names
                        // the tapped row's typeDesc.
                        for (OtherAccount otherAccount : (List<OtherAccount>) adapter.getData()) {
                            if (account.accountType == otherAccount.accountType) {
                                otherAccount.boIs = true;
                                tvTip.setText(String.format("审核成功后,将在5个工作日内打款到您的%s", account.typeDesc));
                            } else {
                                otherAccount.boIs = false;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        });

        setStartBus();
        setBoDisplayRefresh(true);
    }

    @Override
    protected void initData() {

        // Shows a generic tip until a payout method is chosen.
        tvTip.setText(String.format("审核成功后,将在5个工作日内打款到您的%s", "账户"));

        // The balance and config requests finish in no fixed order. Each one rewrites tvMoney with
        // whatever the other has stored so far, so the text is complete after the later of the
        // two. The quota shows 0 while the config is missing.
        APIManager.startRequest(ApiPublicServer.newInstance().getStatBasic(), new BaseRequestListener<StatBasic>() {
            @Override
            protected void onS(StatBasic attribute) {
                super.onS(attribute);
                money = attribute.money;
                tvMoney.setText(String.format("可提现金额%s元\n提现免费额度%s元", ConvertUtil.cent2yuanNoZero(money), withdrawConfig == null ? 0 : ConvertUtil.cent2yuanNoZero(withdrawConfig.quota)));
            }
        });

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getWithdrawConfig(), new BaseRequestListener<WithdrawConfig>(baseActivity) {
            @Override
            protected void onS(WithdrawConfig withdrawConfig) {
                super.onS(withdrawConfig);
                WithdrawalActivity.this.withdrawConfig = withdrawConfig;
                tvMoney.setText(String.format("可提现金额%s元\n提现免费额度%s元", ConvertUtil.cent2yuanNoZero(money), WithdrawalActivity.this.withdrawConfig == null ? 0 : ConvertUtil.cent2yuanNoZero(withdrawConfig.quota)));
                tvWithdrawalDes.setText(String.format("提现金额（收取%s%s）", 0, withdrawConfig.serviceName));

                // Runs only after the config is stored, because the loop below filters by
                // availableAccountType.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getOtherAccounts(page + 1, "30"), new BaseRequestListener<List<OtherAccount>>() {
                    @Override
                    protected void onS(List<OtherAccount> datas) {
                        super.onS(datas);

                        // Remembers the selected type so a reload keeps the selection; it stays -1
                        // when no row is checked.
                        int accountType = -1;

                        for (int i=0;i<mAdapter.getData().size();i++) {
                            if (mAdapter.getData().get(i).boIs) {
                                accountType = mAdapter.getData().get(i).accountType;
                            }
                        }

                        // On first load a type 1 placeholder row is created. Otherwise the
                        // existing first row is kept and every later row is dropped before the
                        // fetched accounts are added again.
                        if (mAdapter.getData().size() == 0) {
                            List<OtherAccount> otherAccounts = new ArrayList<>();
                            OtherAccount otherAccount = new OtherAccount();
                            otherAccount.accountType = 1;
                            otherAccount.accountName = "银行打款";
                            otherAccount.typeDesc = "去选择";
                            otherAccount.typeDesc = "银行卡";
                            otherAccounts.add(otherAccount);
                            mAdapter.setNewData(otherAccounts);
                        } else {
                            List<OtherAccount> otherAccounts = new ArrayList<>();
                            otherAccounts.add(mAdapter.getItem(0));
                            mAdapter.setNewData(otherAccounts);
                        }
                        // Only accounts whose type appears in availableAccountType are appended,
                        // once for each matching entry in that list. An appended account gets boIs
                        // back if its type was the remembered selection.
                        for (int i = 0; i < datas.size(); i++) {
                            OtherAccount otherAccount = datas.get(i);
                            for (Integer availableAccountType: WithdrawalActivity.this.withdrawConfig.availableAccountType) {
                                if (otherAccount.accountType == availableAccountType) {
                                    if (accountType == otherAccount.accountType) {
                                        otherAccount.boIs = true;
                                    }
                                    mAdapter.addData(otherAccount);
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(EventMessage eventMessage) {
        // A Bank event carries an AccountBank, which becomes a type 1 row replacing row 0. This
        // requires row 0 to exist.
        if (eventMessage.getEvent().equals(Event.Bank)) {
            LogUtil.longlog(GsonJsonUtil.gson.toJson(eventMessage.getData()));
            AccountBank accountBank = (AccountBank) eventMessage.getData();
            OtherAccount otherAccount = new OtherAccount();
            otherAccount.accountType = 1;
            otherAccount.accountId = accountBank.accountId;
            otherAccount.account = accountBank.accountNumber;
            otherAccount.bankName = accountBank.bankName;
            otherAccount.accountName = accountBank.accountName;
            otherAccount.typeDesc = "银行卡";
            mAdapter.remove(0);
            mAdapter.addData(0, otherAccount);
            mAdapter.notifyDataSetChanged();
        }
    }


    @OnClick(R.id.tvAll)
    protected void getAll() {
        // Setting the text fires the TextWatcher, so the fee label updates for the full balance.
        etContent.setText(ConvertUtil.cent2yuanNoZero(money));
    }

    @OnClick(R.id.tvSubmit)
    protected void setSubmit() {
        // If several rows are checked, the last one in list order wins.
        String accountId = "";
        int accountType = 0;
        for (OtherAccount otherAccount : mAdapter.getData()) {
            if (otherAccount.boIs) {
                accountId = otherAccount.accountId;
                accountType = otherAccount.accountType;
            }
        }
        if (TextUtils.isEmpty(accountId)) {
            ToastUtil.error("请选择提现方式");
            return;
        }

        String str = etContent.getText().toString().trim();
        long money = ConvertUtil.stringMoney2Long(str);
        // A parsed amount of zero stops here.
        if (money == 0) {
            ToastUtil.error("请输入提现金额");
            return;
        }

        // A limit of 0 counts as unset. The typed amount is compared in the config's unit, and the
        // error messages show the limit converted for display.
        if (withdrawConfig.minMoney != 0) {
            if (withdrawConfig.minMoney > money) {
                ToastUtil.error("最小提现金额为" + ConvertUtil.cent2yuanNoZero2(withdrawConfig.minMoney));
                return;
            }
        }
        if (withdrawConfig.maxMoney != 0) {
            if (withdrawConfig.maxMoney < money) {
                ToastUtil.error("最大提现金额为" + ConvertUtil.cent2yuanNoZero2(withdrawConfig.maxMoney));
                return;
            }
        }

        // Passes the amount on in its parsed unit, together with the chosen account's id and type.
        JumpUtil.setWithdrawalVerification(baseActivity, accountId, money, accountType);

    }
}
