/*
 * Loads the withdrawable balance, the withdrawal config and the payout accounts, lets the user
 * pick one account, previews the fee as the amount is typed, and forwards the account and amount
 * to a verification screen. The config drives the fee preview, the allowed account types, the
 * bank-card check and the min/max limits, so the account list is fetched from inside its callback.
 * The list keeps a bank entry at position 0, which getMsg replaces when bank card data arrives,
 * followed by the server's accounts. Selection lives in each entry's boIs flag, and submit reads
 * the last flagged one.
 */
package com.business.sjds.module.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现
 */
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
   * Shared by the click handlers, the account reload and submit; entry 0 holds the bank entry.
   */
  CollectionAccountAdapter mAdapter;
  /**
   * Null until the getWithdrawConfig request succeeds; until then the fee label is not updated and
   * the bank status tap shows an error.
   */
  WithdrawConfig withdrawConfig;
  /**
   * Withdrawable balance from getStatBasic, kept unconverted and shown through cent2yuanNoZero; it
   * stays 0 until that request returns.
   */
  long money = 0;

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_drawal;
  }

  @Override
  protected void initView() {
    showHeader("提现", true);
    tvTip.setText(String.format("审核成功后,将在" + Utils.getDRAWALWORKDAY() + "个工作日内打款到您的%s", "账户"));
    etContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Parsed on every edit, so the fee label follows the field, including when getAll fills
        // it.
        long contentMoney = ConvertUtil.stringMoney2Long(editable.toString().trim());
        if (withdrawConfig != null) {
          if (contentMoney > withdrawConfig.quota) {
            //超出免费额度的部分需要扣除提现费用
            long serviceStrivingMoney = contentMoney - withdrawConfig.quota;
            String serviceMoney = "0";
            //如果提现费率不为0计算服务费
            if (withdrawConfig.serviceRatio != 0) {
              // Fee = excess converted by cent2yuanNoZero × serviceRatio / 10000, cut rather than
              // rounded to 2 decimals. For example, an excess converting to 500 with serviceRatio
              // 60 gives 500 × 0.006 = 3.00, and 3.009 would also show 3.00.
              serviceMoney = Arith.round(Double.valueOf(Arith.mul(Double.valueOf(ConvertUtil.cent2yuanNoZero(serviceStrivingMoney)), ((double) withdrawConfig.serviceRatio / 10000))), 2, BigDecimal.ROUND_DOWN);
              //如果最低提现费用不为0  并且计算出需要扣除的金额小于最低扣除金额
              if (withdrawConfig.minServiceMoney != 0 && Double.valueOf(serviceMoney) < ConvertUtil.cent2yuan(withdrawConfig.minServiceMoney)) {
                //需要扣除的金额等于最低扣除金额
                serviceMoney = String.valueOf(ConvertUtil.cent2yuan(withdrawConfig.minServiceMoney));
              }
            }

            // Repeats the minimum check outside the ratio branch so that a zero serviceRatio,
            // which leaves the fee at "0", still charges the minimum for amounts over the quota.
            // For example, a minServiceMoney that converts to 5 turns a 3.00 fee into 5.0.
            if (withdrawConfig.minServiceMoney != 0 && Double.valueOf(serviceMoney) < ConvertUtil.cent2yuan(withdrawConfig.minServiceMoney)) {
              serviceMoney = String.valueOf(ConvertUtil.cent2yuan(withdrawConfig.minServiceMoney));
            }
            tvWithdrawalDes.setText(String.format("提现金额（收取%s%s）", serviceMoney, withdrawConfig.serviceName));
          } else {
            // At or below the quota, a fee of 0 is shown.
            tvWithdrawalDes.setText(String.format("提现金额（收取%s%s）", 0, withdrawConfig.serviceName));
          }
        }
      }
    });
    mAdapter = new CollectionAccountAdapter();
    mAdapter.setType(1);
    RecyclerViewUtils.configRecycleView(baseActivity, listRecyclerView, mAdapter);

    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped entry; its accountType decides what each child view does.
        OtherAccount otherAccount = (OtherAccount) adapter.getData().get(position);
        LogUtil.longlog("onItemChildClick:");
        int viewId = view.getId();
        if (viewId == R.id.tvStatus) {
          // Type 1 is the bank entry. A contract status of -1 or 2 opens bank card management, and
          // any other status only warns that signing is missing.
          if (otherAccount.accountType == 1) {
            if (withdrawConfig == null) {
              ToastUtil.error("数据错误请刷新或者返回上一页重新进入");
            } else {
              if (withdrawConfig.signDealContractStatus == -1 || withdrawConfig.signDealContractStatus == 2) {
                JumpUtil.setBankCardManagement(baseActivity, 1);
              } else {
                ToastUtil.error("你还未签约");
              }
            }

          } else {
            // Other account types open their edit screen with the tapped entry.
            JumpUtil.setModifyAccount(baseActivity, otherAccount);
          }
        } else if (viewId == R.id.cbIs) {
          // Works as a radio group keyed by accountType: every entry of the tapped type is
          // flagged, all others are cleared, and the payout tip names the tapped type.
          for (OtherAccount otherAccount1 : (List<OtherAccount>) adapter.getData()) {
            if (otherAccount.accountType == otherAccount1.accountType) {
              otherAccount1.boIs = true;
              tvTip.setText(String.format("审核成功后,将在" + Utils.getDRAWALWORKDAY() + "个工作日内打款到您的%s", otherAccount.typeDesc));
            } else {
              otherAccount1.boIs = false;
            }
          }
          adapter.notifyDataSetChanged();
        } else if (viewId == R.id.tvTypeDesc) {

          // Fetches the contract template link on each tap and opens it in the web signing screen.
          APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getContractTemplateUrl(), new BaseRequestListener<ContractTemplateUrl>(baseActivity) {
            @Override
            protected void onS(ContractTemplateUrl contractTemplateUrl) {
              super.onS(contractTemplateUrl);
              JumpUtil.setWebSign(baseActivity, contractTemplateUrl.longUrl);
            }
          });

        }
      }
    });

    setStartBus();
    setBoDisplayRefresh(true);
  }

  @Override
  protected void initData() {
    tvTip.setText(String.format("审核成功后,将在5个工作日内打款到您的%s", "账户"));
    // Balance and config load in parallel. Both callbacks rewrite tvMoney, so whichever finishes
    // last shows both numbers, with the quota shown as 0 until the config is in.
    APIManager.startRequest(ApiPublicServer.newInstance().getStatBasic(), new BaseRequestListener<StatBasic>() {
      @Override
      protected void onS(StatBasic statBasic) {
        super.onS(statBasic);
        money = statBasic.money; //可提现余额
        tvMoney.setText(String.format("可提现金额%s元\n提现免费额度%s元", ConvertUtil.cent2yuanNoZero(money), withdrawConfig == null ? 0 : ConvertUtil.cent2yuanNoZero(withdrawConfig.quota)));
      }
    });

    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getWithdrawConfig(), new BaseRequestListener<WithdrawConfig>(baseActivity) {
      @Override
      protected void onS(WithdrawConfig withdrawConfig) {
        super.onS(withdrawConfig);
        WithdrawalActivity.this.withdrawConfig = withdrawConfig;
        tvMoney.setText(String.format("可提现金额%s元\n提现免费额度%s元", ConvertUtil.cent2yuanNoZero(money), withdrawConfig == null ? 0 : ConvertUtil.cent2yuanNoZero(withdrawConfig.quota)));
        tvWithdrawalDes.setText(String.format("提现金额（收取%s%s）", 0, withdrawConfig.serviceName));

        // Requested only after the config arrives, because the filter below reads its
        // availableAccountType.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getOtherAccounts(page + 1, "30"), new BaseRequestListener<List<OtherAccount>>() {
          @Override
          protected void onS(List<OtherAccount> otherAccounts) {
            super.onS(otherAccounts);
            // The selected type is read before the list is rebuilt so a reload keeps it; if
            // several entries are flagged, the last one wins.
            int selectType = -1;

            for (int i = 0; i < mAdapter.getData().size(); i++) {
              if (mAdapter.getData().get(i).boIs) {
                selectType = mAdapter.getData().get(i).accountType;
              }
            }

            //如果列表为空先添加一个银行打款项
            if (mAdapter.getData().size() == 0) {
              List<OtherAccount> otherAccountList = new ArrayList<>();
              // The placeholder has no accountId, so submit rejects it until getMsg replaces it
              // with a real card.
              OtherAccount otherAccount = new OtherAccount();
              otherAccount.accountType = 1;
              otherAccount.accountName = "银行打款";
              otherAccount.typeDesc = "去选择";
              otherAccount.typeDesc = "银行卡";
              otherAccountList.add(otherAccount);
              mAdapter.setNewData(otherAccountList);
            } else {
              // Keeps the bank entry at position 0 (getMsg replaces it there); only the other accounts reload.
              mAdapter.getData().subList(1, mAdapter.getData().size()).clear();
            }
            // Server accounts whose type is not in availableAccountType are dropped, and each kept
            // one is flagged again if it matches the saved selection type.
            for (int i = 0; i < otherAccounts.size(); i++) {
              OtherAccount otherAccount = otherAccounts.get(i);
              //取服务器配置提现类型显示
              for (Integer accountType : WithdrawalActivity.this.withdrawConfig.availableAccountType) {
                if (otherAccount.accountType == accountType) {
                  if (selectType == otherAccount.accountType) {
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

  /**
   * 收到银行卡信息后替换列表首项
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getMsg(EventMessage msg) {
    // Only Event.Bank is handled, and its data is cast to AccountBank.
    if (msg.getEvent().equals(Event.Bank)) {
      LogUtil.longlog(GsonJsonUtil.gson.toJson(msg.getData()));
      AccountBank accountBank = (AccountBank) msg.getData();
      OtherAccount otherAccount = new OtherAccount();
      otherAccount.accountType = 1;
      otherAccount.accountId = accountBank.accountId;
      otherAccount.account = accountBank.accountNumber;
      otherAccount.bankName = accountBank.bankName;
      otherAccount.accountName = accountBank.accountName;
      otherAccount.typeDesc = "银行卡";
      // Removing and then inserting at 0 swaps the bank entry in place, leaving the server
      // accounts after it untouched.
      mAdapter.remove(0);
      mAdapter.addData(0, otherAccount);
      mAdapter.notifyDataSetChanged();
    }
  }


  @OnClick(R.id.tvAll)
  protected void getAll() {
    // Fills in the whole balance; the text watcher then recomputes the fee for it.
    etContent.setText(ConvertUtil.cent2yuanNoZero(money));
  }

  @OnClick(R.id.tvSubmit)
  protected void setSubmit() {
    String accountId = "";
    int accountType = 0;
    // The last flagged entry wins; with none flagged, accountId stays empty and submit stops.
    for (OtherAccount otherAccount : mAdapter.getData()) {
      if (otherAccount.boIs) {
        accountId = otherAccount.accountId;
        accountType = otherAccount.accountType;
      }
    }
    if (TextUtils.isEmpty(accountId)) {
      ToastUtil.error("当前提现方式不可用或者账户未绑定");
      return;
    }
    long contentMoney = ConvertUtil.stringMoney2Long(etContent.getText().toString().trim());
    if (contentMoney == 0) {
      ToastUtil.error("请输入提现金额");
      return;
    }
    // A min or max of 0 disables that limit. Amounts are compared unconverted, so minMoney 1000
    // rejects an entry parsed to 999.
    if (withdrawConfig.minMoney != 0 && withdrawConfig.minMoney > contentMoney) {
      ToastUtil.error("最小提现金额为" + ConvertUtil.cent2yuanNoZero2(withdrawConfig.minMoney));
      return;
    }
    if (withdrawConfig.maxMoney != 0 && withdrawConfig.maxMoney < contentMoney) {
      ToastUtil.error("最大提现金额为" + ConvertUtil.cent2yuanNoZero2(withdrawConfig.maxMoney));
      return;
    }

    // Only the verification screen receives the account and amount; no request is sent from here.
    JumpUtil.setWithdrawalVerification(baseActivity, accountId, contentMoney, accountType);
  }
}
