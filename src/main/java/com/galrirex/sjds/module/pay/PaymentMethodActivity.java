/*
 * Screen where the user picks how to pay either an order (activityType 1, the default) or a
 * balance top-up (activityType 2), and then starts the payment. initView reads the amounts from
 * the intent and sets up the list. initData reads activityType, so it must run after initView; for
 * a top-up it first creates a recharge order to obtain orderCode, and both paths then fetch the
 * methods with getPayList. Selection is a bo flag kept on at most one Payment whose status is 1.
 * Pressing pay finds the flagged method, optionally verifies a password to get a token, and hands
 * everything to PayUtil.pay.
 */
package com.galrirex.sjds.module.pay;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.entity.base.CreteOrder;
import com.galrirex.sjds.entity.user.Payment;
import com.business.sjds.entity.user.StatBasic;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.pay.adapter.PaymentMethodAdapter;
import com.business.sjds.uitl.dialog.order.VerifyPasswordDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentMethodActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvMoneyTip)
    TextView tvMoneyTip;
    @BindView(R.id.tvRegisterMoney)
    TextView tvRegisterMoney;
    @BindView(R.id.paymentRecyclerView)
    RecyclerView paymentRecyclerView;
    PaymentMethodAdapter mAdapter;

    @BindView(R.id.butPay)
    TextView butPay;

    /**
     * The 0 holds only until initView, which reads the intent with a default of 1.
     */
    int activityType = 0;//1 正常支付订单  2是充值余额

    long money = 0;
    String orderCode;

    //有消耗积分的时候
    /**
     * 消耗积分数量
     */
    long payScore;
    /**
     * 消耗积分币种
     */
    int scoreCoinType;


    @Override
    protected void initView() {
        showHeader("选择支付方式", true);

        activityType = getIntent().getIntExtra("activityType", 1);
        money = getIntent().getLongExtra("money", 0);

        payScore = getIntent().getLongExtra("payScore", 0);
        scoreCoinType = getIntent().getIntExtra("scoreCoinType", 0);
        // With payScore > 0 and money > 0 the text is the score amount, the coin alias, "+" and
        // then the currency amount. With money 0 the "+" part is dropped, and with no score only
        // the currency is shown.
        if (payScore > 0) {
            StringBuffer s = new StringBuffer();
            s.append(ConvertUtil.cent2yuanNoZero(payScore, 8) + UiView.getAlias(scoreCoinType));
            if (money > 0) {
                s.append("+");
                s.append(ConvertUtil.centToCurrency(baseActivity, money));
            }
            tvRegisterMoney.setText(s.toString());
        } else {
            tvRegisterMoney.setText(ConvertUtil.centToCurrency(baseActivity, money));
        }

        butPay.setText(activityType == 1 ? "确认支付" : "充值金额");
        // Only order payments read orderCode from the intent; top-ups get theirs from the
        // recharge-create response in initData.
        if (activityType == 1) {
            orderCode = getIntent().getStringExtra("orderCode");
            tvMoneyTip.setText("订单金额");
        }

        mAdapter = new PaymentMethodAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, paymentRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An entry whose status is not 1 cannot be selected; only a toast appears, and the
                // current selection stays.
                Payment entity = (Payment) mAdapter.getItem(position);
                if (entity.status == 1) {
                    for (Payment entity1 : mAdapter.getData()) {
                        entity1.bo = false;
                    }
                    entity.bo = true;
                    mAdapter.notifyDataSetChanged();
                } else
                    ToastUtil.error("当前支付方式不可用");
            }
        });
        // Taps on child views follow the same rule as taps on a row.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Payment entity = (Payment) mAdapter.getItem(position);
                if (entity.status == 1) {
                    for (Payment entity1 : mAdapter.getData()) {
                        entity1.bo = false;
                    }
                    entity.bo = true;
                    mAdapter.notifyDataSetChanged();
                } else
                    ToastUtil.error("当前支付方式不可用");
            }
        });

        // This request is sent without waiting for the payment list; the adapter gets the
        // StatBasic whenever it arrives.
        APIManager.startRequest(ApiPublicServer.newInstance().getStatBasic(), new BaseRequestListener<StatBasic>() {
            @Override
            protected void onS(StatBasic entity) {
                super.onS(entity);

                mAdapter.setStatBasic(entity);
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, Object> param = new HashMap<>();

        // For a top-up the amount is money and coinType is fixed at 2. getPayList has to wait for
        // this response because it sends orderCode.
        if (activityType == 2) {
            param.put("amount", money);
            param.put("coinType", 2);
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setTradeRechargeCrete(APIManager.buildJsonBody(param)),
                    new BaseRequestListener<CreteOrder>(baseActivity) {
                        @Override
                        protected void onS(CreteOrder entity) {
                            super.onS(entity);

                            orderCode = entity.orderCode;
                            getPayList(2);
                        }
                    });
        } else
            getPayList(1);

    }

    private void getPayList(int type) {
        // type is 1 for orders and 2 for top-ups. The fixed 4 sits in the same position where
        // PaymentDialog passes its appType.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getPayment(type, 4, orderCode), new BaseRequestListener<List<Payment>>(baseActivity) {
            @Override
            protected void onS(List<Payment> entity) {
                super.onS(entity);

                // The first entry is preselected when its status is 1.
                if (entity.size() > 0 && entity.get(0).status == 1)
                    entity.get(0).bo = true;
                // setNewData replaces any previous list along with its selection flags.
                mAdapter.setNewData(entity);
            }
        });
    }

    @OnClick({R.id.butPay})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.butPay:
                // The first flagged entry is taken. null means nothing is selected, for example
                // when the list is empty or its first entry has a status other than 1.
                Payment payment = null;
                for (Payment entity : mAdapter.getData()) {
                    if (entity.bo) {
                        payment = entity;
                        break;
                    }
                }

                if (payment == null) {
                    ToastUtil.error("请选择支付方式");
                    return;
                }
                Payment finalPayment = payment;
                // When IsPassword is true, the password is checked on the server first and the
                // returned token is passed on; otherwise an empty token is sent.
                if (finalPayment.IsPassword()) {
                    VerifyPasswordDialog dialog = new VerifyPasswordDialog(baseActivity);
                    dialog.setOnCallback(new VerifyPasswordDialog.OnCallback() {
                        @Override
                        public void Callback(String s) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("password", s);
                            APIManager.startRequest(ApiPublicServer.newInstance().setValidatePassword(APIManager.buildJsonBody(map)),
                                    new BaseRequestListener<BaseEntity>(baseActivity) {
                                        @Override
                                        protected void onS(BaseEntity entity) {
                                            super.onS(entity);
                                            // Reached only after validation succeeds, so a failed
                                            // password check never starts a payment.
                                            PayUtil.pay(baseActivity, finalPayment, orderCode, entity.token);
                                        }
                                    });
                        }
                    });
                    dialog.show();
                } else
                    PayUtil.pay(baseActivity, finalPayment, orderCode, "");
                break;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_payment_method;
    }
}
