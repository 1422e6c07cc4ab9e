/*
 * Screen where the user picks a payment method for an order or a recharge and starts the payment.
 * initView reads the amounts from the intent, shows the total and wires up selection. initData
 * either creates a recharge order first (activity type 2) to obtain an order code or takes the
 * code from the intent, and then loads the methods. The pay button may put password validation in
 * front of PayUtil.pay, and for the browser channel the screen closes itself through an event when
 * it resumes.
 */
package com.business.sjds.module.pay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.User;
import com.business.sjds.entity.base.CreteOrder;
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.sjds.entity.user.Payment;
import com.business.sjds.entity.user.StatBasic;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.pay.adapter.PaymentMethodAdapter;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.dialog.order.VerifyPasswordDialog;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentMethodActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Filled from an intent extra that defaults to 1; the value 2 selects the recharge flow
     * throughout this class.
     */
    int activityType = 0;
    long money = 0;
    PaymentMethodAdapter mAdapter;

    @BindView(R2.id.butPay)
    TextView butPay;

    @BindView(R2.id.tvMoneyTip)
    TextView tvMoneyTip;
    @BindView(R2.id.tvRegisterMoney)
    TextView tvRegisterMoney;

    @BindView(R2.id.paymentRecyclerView)
    RecyclerView paymentRecyclerView;

    String orderCode;
    /**
     * Score part of the price in the coin type given by scoreCoinType; 0 gives a cash-only label.
     */
    long payScore;
    int scoreCoinType;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_payment_method;
    }

    @Override
    protected void initView() {
        setStartBus();
        showHeader("选择支付方式", true);

        activityType = getIntent().getIntExtra("activityType", 1);
        money = getIntent().getLongExtra("money", 0);
        payScore = getIntent().getLongExtra("payScore", 0);
        scoreCoinType = getIntent().getIntExtra("scoreCoinType", 0);


        // With a score part, the label shows the score with the coin alias, then "+" and the cash
        // amount when money is above 0. For example, a positive payScore with money 0 shows only
        // the score text. If no coin list is stored for scoreCoinType, the score text is left out.
        if (payScore > 0) {
            StringBuffer stringBuilder = new StringBuffer();
            CoinList coinList = PreferenceUtil.getCoinList(scoreCoinType);
            if (payScore > 0 && coinList != null) {
                stringBuilder.append(String.format("%s%s", ConvertUtil.cent2yuanNoZero(payScore, coinList.decimal), coinList.aliasName));
            }
            if (money > 0) {
                stringBuilder.append("+");
                stringBuilder.append(ConvertUtil.centToCurrency(baseActivity, money));
            }
            tvRegisterMoney.setText(stringBuilder.toString());
        } else {
            tvRegisterMoney.setText(ConvertUtil.centToCurrency(baseActivity, money));
        }

        // For a recharge the order code is not known yet; it comes from the recharge order created
        // in initData.
        butPay.setText(activityType == 2 ? "充值金额" : "确认支付");
        if (activityType != 2) {
            orderCode = getIntent().getStringExtra("orderCode");
            tvMoneyTip.setText("订单金额");
        }


        mAdapter = new PaymentMethodAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, paymentRecyclerView, mAdapter);
        // Tapping a row, or one of its child views in the handler below, selects it only when its
        // status is 1. Other methods show an error toast and the previous selection stays.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                Payment payment = mAdapter.getItem(i);
                if (payment.status == 1) {
                    for (Payment item : mAdapter.getData()) {
                        item.bo = false;
                    }
                    payment.bo = true;
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.error("当前支付方式不可用");
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Payment payment = mAdapter.getItem(i);
                if (payment.status == 1) {
                    for (Payment item : mAdapter.getData()) {
                        item.bo = false;
                    }
                    payment.bo = true;
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.error("当前支付方式不可用");
                }
            }
        });

        // Statistics are fetched without a loading indicator and handed to the adapter when they
        // arrive.
        APIManager.startRequest(ApiPublicServer.newInstance().getStatBasic(), new BaseRequestListener<StatBasic>() {
            @Override
            protected void onS(StatBasic data) {
                super.onS(data);
                mAdapter.setStatBasic(data);
            }
        });
    }


    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        // For a recharge, an order is created for money in coin type 2, its code is stored and
        // methods load with list type 2. An order payment loads list type 1 with the intent's
        // code. getPayList runs inside the recharge callback, so orderCode is set before the list
        // request uses it.
        if (activityType == 2) {
            map.put("amount", money);
            map.put("coinType", 2);

            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setTradeRechargeCrete(APIManager.buildJsonBody(map)), new BaseRequestListener<CreteOrder>(baseActivity) {
                @Override
                protected void onS(CreteOrder data) {
                    super.onS(data);
                    orderCode = data.orderCode;
                    getPayList(2);
                }
            });

        } else {
            getPayList(1);
        }
    }

    private void getPayList(int type) {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getPayment(type, 1, orderCode), new BaseRequestListener<List<Payment>>(baseActivity) {
            @Override
            protected void onS(List<Payment> data) {
                super.onS(data);
                // The first method is preselected when its status is 1, so pay works without a
                // tap. An empty list leaves nothing selected.
                if (data.size() > 0 && data.get(0).status == 1) {
                    data.get(0).bo = true;
                }
                mAdapter.setNewData(data);
            }
        });
    }

    @Override
    @OnClick({R2.id.butPay})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.butPay) {
            // Takes the first item with bo set; the selection handlers keep at most one set.
            Payment payment = null;
            for (Payment item : mAdapter.getData()) {
                if (item.bo) {
                    payment = item;
                    break;
                }
            }

            if (payment == null) {
                ToastUtil.error("请选择支付方式");
            } else {
                // Kept in a field because the nested password callbacks read it when validation
                // returns, which gives the method from the latest pay click.
                this.payment = payment;
                // For methods that need a password, the member info is checked first. Without a
                // stored password the user is sent to set one and no payment starts.
                if (payment.IsPassword()) {
                    APIManager.startRequest(ApiPublicServer.newInstance().getMemberInfo(), new BaseRequestListener<User>(baseActivity) {
                        @Override
                        protected void onS(User data) {
                            super.onS(data);
                            if (data.hasPassword != 1) {
                                UiView.setShowSetPassWord(baseActivity);
                            } else {
                                VerifyPasswordDialog dialog = new VerifyPasswordDialog(baseActivity);
                                dialog.show();
                                dialog.setOnCallback(new VerifyPasswordDialog.OnCallback() {
                                    @Override
                                    public void Callback(String password) {

                                        Map<String, Object> map = new HashMap<>();
                                        map.put("password", password);
                                        // After validation succeeds, the returned token is passed
                                        // to PayUtil.pay, where types 1 and 15 send it with the
                                        // trade.
                                        APIManager.startRequest(ApiPublicServer.newInstance().setValidatePassword(APIManager.buildJsonBody(map)), new BaseRequestListener<BaseEntity>(baseActivity) {
                                            @Override
                                            protected void onS(BaseEntity data) {
                                                super.onS(data);
                                                PayUtil.pay(baseActivity, PaymentMethodActivity.this.payment, orderCode, data.token, activityType);

                                            }
                                        });
                                    }
                                });
                            }

                        }
                    });

                } else {
                    // No password needed, so payment starts with an empty token.
                    PayUtil.pay(baseActivity, payment, orderCode, "", activityType);
                }
            }
        }

    }

    private Payment payment;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume while the static pay type from the last PayUtil.pay is 20, the
        // channel that opened a browser.
        if (PayUtil.payType == 20) {
            EventBusUtils.Post(new EventMessage(Event.pay_complete_close));
        }
    }

    @Override
    public void onEventMessage(EventMessage message) {
        switch (message.getEvent()) {
            // Runs PayUtil's finishing step with the stored order code and types, which opens the
            // results screen, then closes this screen.
            case pay_complete_close:
                PayUtil.setPayD(baseActivity, PayUtil.orderCode, PayUtil.activityType, PayUtil.payType);
                finish();
                break;
        }
    }
}
