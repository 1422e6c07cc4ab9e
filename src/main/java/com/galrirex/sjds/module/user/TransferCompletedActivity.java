/*
 * Shows the result screen after a transfer, driven by the intent extras "activityType", "money"
 * and "str". For any type other than 3 it shows the amount and a recipient line. For type 3 it
 * hides both and shows a list instead, which initData loads using "str" as the query key. The done
 * button just closes the screen. initData depends on initView having already read the type and
 * created the adapter.
 */
package com.galrirex.sjds.module.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.CoinExchange;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.user.adapter.TransferCompletedAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.yrkm.R;

import java.util.List;

/**
 * 转账已完成
 */

public class TransferCompletedActivity extends BaseActivity {


    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.exchangeRecyclerView)
    RecyclerView exchangeRecyclerView;
    /**
     * The amount is handed to centToCurrency2, so it is treated as a value in cents.
     */
    long money = 0;
    String text = "";
    int mActivityType = 0;

    TransferCompletedAdapter transferCompletedAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_transfer_completed;
    }

    @Override
    protected void initView() {
        showHeader("转账成功", true);
        mActivityType = getIntent().getIntExtra("activityType", 0);
        money = getIntent().getLongExtra("money", 0);
        // This can be null when the extra is absent. TextUtils.isEmpty treats null as empty, so
        // the default message is used in that case.
        text = getIntent().getStringExtra("str");
        if (mActivityType != 3) {
            if (TextUtils.isEmpty(text)) {
                tvContent.setText("您已成功转账到购物金");
            } else {
                // Example: with "str" = "Ann (ANN01)", as the member-transfer confirmation screen
                // sends it, this reads "Ann (ANN01)已收到您的转账".
                tvContent.setText(String.format("%s已收到您的转账", text));
            }
            tvMoney.setText(ConvertUtil.centToCurrency2(baseActivity, money));
        } else {
            tvContent.setVisibility(View.GONE);
            tvMoney.setVisibility(View.GONE);
            exchangeRecyclerView.setVisibility(View.VISIBLE);
            transferCompletedAdapter = new TransferCompletedAdapter();
            // The adapter starts empty and is filled only when the list request in initData
            // succeeds.
            RecyclerViewUtils.configRecycleViewNONoData(baseActivity, exchangeRecyclerView, transferCompletedAdapter);
        }
    }

    @Override
    protected void initData() {
        // Only type 3 loads data. For other types there is no adapter, so this guard also avoids
        // touching a null adapter.
        if (mActivityType == 3) {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinExchangeList(text), new BaseRequestListener<List<CoinExchange>>(baseActivity) {
                @Override
                protected void onS(List<CoinExchange> coinExchanges) {
                    super.onS(coinExchanges);
                    // setNewData replaces any rows already shown with the returned list.
                    transferCompletedAdapter.setNewData(coinExchanges);
                }
            });
        }
    }

    @OnClick(R.id.tvSuccess)
    protected void setSuccess() {
        finish();
    }
}
