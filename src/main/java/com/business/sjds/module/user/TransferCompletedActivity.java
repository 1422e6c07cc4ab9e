/*
 * Result screen shown after a transfer or exchange. initView reads the activity type, amount, text
 * and coin type from the intent. For type 3 it hides the message and amount and shows a list; for
 * any other type it shows a received message that starts with the text value. initData then either
 * requests the exchange list for the text value and fills the list, or requests the coin's info
 * and formats the amount with its decimal setting and alias name. The done button only closes the
 * screen.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.CoinExchange;
import com.galrirex.sjds.entity.user.CoinList;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.user.adapter.TransferCompletedAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.http.APIManager;

import java.util.List;

/**
 * 转账成功
 */
public class TransferCompletedActivity extends BaseActivity {
  @BindView(R.id.exchangeRecyclerView)
  RecyclerView exchangeRecyclerView;
  @BindView(R.id.tvContent)
  TextView tvContent;
  @BindView(R.id.tvMoney)
  TextView tvMoney;
  /**
   * Long amount from the intent, formatted in initData with the coin's decimal setting.
   */
  long money = 0;
  /**
   * For transfers this is the recipient label put in the message; for type 3 it is the key sent to
   * getCoinExchangeList.
   */
  String str = "";
  /**
   * Selects the layout in initView and the request in initData; 3 is the only value handled
   * differently.
   */
  int mActivityType = 0;
  TransferCompletedAdapter transferCompletedAdapter;
  int coinType = 0;

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_transfer_completed;
  }

  @Override
  protected void initView() {
    showHeader("转账成功", true);
    mActivityType = getIntent().getIntExtra("activityType", 0);
    money = getIntent().getLongExtra("money", 0);
    str = getIntent().getStringExtra("str");
    coinType = getIntent().getIntExtra("coinType", 0);
    if (mActivityType != 3) {
      // The text value comes before the fixed received message; an empty value leaves only the
      // message.
      tvContent.setText(String.format("%s已收到您的转账", str));
    } else {
      tvContent.setVisibility(View.GONE);
      tvMoney.setVisibility(View.GONE);
      exchangeRecyclerView.setVisibility(View.VISIBLE);

      // The adapter exists only in the type 3 branch, and initData uses it only in that same
      // branch.
      transferCompletedAdapter = new TransferCompletedAdapter();
      RecyclerViewUtils.configRecycleViewNONoData(baseActivity, exchangeRecyclerView,
          transferCompletedAdapter);
    }
  }

  @Override
  protected void initData() {
    if (mActivityType == 3) {
      APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinExchangeList(str),
          new BaseRequestListener<List<CoinExchange>>(baseActivity) {
            @Override
            protected void onS(List<CoinExchange> response) {
              super.onS(response);
              // Replaces the list contents with the returned exchanges.
              transferCompletedAdapter.setNewData(response);
            }
          });
    } else {
      // Types 0, 1 and any value other than 3 take this branch.
      APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinType(coinType),
          new BaseRequestListener<CoinList>(baseActivity) {
            @Override
            protected void onS(CoinList response) {
              super.onS(response);
              // The amount is converted using the coin's decimal setting and is followed directly
              // by the coin's alias name.
              tvMoney.setText(String.format("%s%s", ConvertUtil.cent2yuanNoZero(money, response.decimal),
                  response.aliasName));
            }
          });
    }

  }

  @OnClick(R.id.tvSuccess)
  protected void setSuccess() {
    finish();
  }
}
