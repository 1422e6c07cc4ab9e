/*
 * Shows the detail of one wallet balance entry: initView reads the `logId` and `coinType` extras
 * and attaches an adapter to each of the two lists, and initData sends them to `getBalanceDetail`.
 * The success callback fills every view from the returned `BalanceDetail`. It sets the income or
 * expense label and the amount, builds the labeled rows for the upper list, and shows the remark
 * and order sections only when their data is present. Nothing is shown from the response until
 * that callback runs, so initView must have created both adapters before initData starts the
 * request.
 */
package com.business.sjds.module.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.Item1;
import com.galrirex.sjds.entity.user.BalanceDetail;
import com.business.sjds.entity.user.Extras;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.user.adapter.CoinPurseDetailOrderAdapter;
import com.galrirex.sjds.module.user.adapter.ItemAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.http.APIManager;

import java.util.ArrayList;
import java.util.List;

public class CoinPurseDetailsActivity extends BaseActivity {

    @BindView(R.id.tvStatusDesc)
    TextView tvStatusDesc;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.llOrder)
    LinearLayout llOrder;
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.tvOrderDes)
    TextView tvOrderDes;

    ItemAdapter itemAdapter;
    CoinPurseDetailOrderAdapter coinPurseDetailOrderAdapter;
    int coinType;
    /**
     * The empty default does not survive initView, which overwrites it with whatever
     * getStringExtra returns; that is null when the extra is missing.
     */
    String logId = "";


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_coin_purse_detail;
    }

    @Override
    protected void initView() {
        showHeader("零钱详情", true);
        // Falls back to -1 when the caller passed no `coinType` extra, and that -1 is then sent
        // with the request.
        coinType = getIntent().getIntExtra("coinType", -1);
        logId = getIntent().getStringExtra("logId");
        itemAdapter = new ItemAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, listRecyclerView, itemAdapter);

        coinPurseDetailOrderAdapter = new CoinPurseDetailOrderAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, orderRecyclerView, coinPurseDetailOrderAdapter);
    }

    @Override
    protected void initData() {
        // All view updates live in `onS`, the listener's success path; a failed request leaves the
        // screen with its layout defaults.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getBalanceDetail(logId, coinType),
                new BaseRequestListener<BalanceDetail>() {
            @Override
            protected void onS(BalanceDetail balanceDetail) {
                super.onS(balanceDetail);
                // Only a strictly positive amount gets the income label; zero and negative amounts
                // both show the expense label, e.g. money 0 shows "支出".
                tvStatusDesc.setText(balanceDetail.money > 0 ? "收入" : "支出");
                tvMoney.setText(ConvertUtil.cent2yuanNoZeroSymbol(balanceDetail.money));
                // Receives the same raw amount that was formatted above, so the label and the
                // symbol always come from the same value.
                UiView.setSymbol(balanceDetail.money, tvMoney, baseActivity);
                List<Item1> items = new ArrayList<>();
                Item1 time = new Item1();
                time.content = DateUtils.millis2String(balanceDetail.createDate);
                time.title = "转出时间：";
                items.add(time);

                Item1 type = new Item1();
                type.content = balanceDetail.typeDesc;
                type.title = "类型：";
                items.add(type);

                // The phone and bank rows are optional and are skipped when their source field is
                // empty, so the list can have two, three or four rows, always in the order time,
                // type, phone, bank.
                if (!TextUtils.isEmpty(balanceDetail.extras.phone)) {
                    Item1 phone = new Item1();
                    phone.content = balanceDetail.extras.phone;
                    phone.title = "对方账户：";
                    items.add(phone);
                }

                if (!TextUtils.isEmpty(balanceDetail.extras.accountSuffix)) {
                    Item1 bank = new Item1();
                    // Combines the bank name with the account tail, e.g. bank name "X" and suffix
                    // "1234" give "X(尾号1234)".
                    bank.content = String.format("%s(%s)", balanceDetail.extras.accountBankName, "尾号" + balanceDetail.extras.accountSuffix);
                    bank.title = "银行账户：";
                    items.add(bank);
                }

                // Replaces the list's data in one call, after every row has been collected.
                itemAdapter.setNewData(items);

                // The remark block is only ever made visible here and never hidden, so with an
                // empty remark it keeps the visibility the layout gives it.
                if (!TextUtils.isEmpty(balanceDetail.extras.remark)) {
                    llRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText(balanceDetail.extras.remark);
                }

                // The order block needs a non-null, non-empty item list. Its text is four labeled
                // lines (orderer, order number, status, order time), each ending in a newline, and
                // the items feed the second list.
                if (balanceDetail.extras.items != null && balanceDetail.extras.items.size() > 0) {
                    Extras extras = balanceDetail.extras;
                    llOrder.setVisibility(View.VISIBLE);
                    tvOrderDes.setText(String.format("下单人：%s\n订单号：%s\n订单状态：%s\n下单时间：%s\n",
                            extras.nickname, extras.orderCode, extras.orderStatusStr, DateUtils.millis2String(extras.createDate)));
                    coinPurseDetailOrderAdapter.setNewData(balanceDetail.extras.items);
                }
            }
        });
    }
}
