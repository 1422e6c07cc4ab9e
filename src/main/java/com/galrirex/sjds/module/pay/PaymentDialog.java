/*
 * Bottom-anchored dialog that lists the payment methods for an order and reports the chosen one to
 * a listener. Callers must call setParameter before initView and initData run, because initView
 * formats money and initData parses type into an int for the getPayment request. The list keeps at
 * most one entry flagged bo: the first entry is flagged when data arrives, and each tap moves the
 * flag. On submit the flagged Payment goes to onSetPayType and the dialog closes.
 */
package com.galrirex.sjds.module.pay;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.Payment;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.module.pay.adapter.PaymentMethodListAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.yrkm.R;

import java.util.List;

public class PaymentDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    PaymentMethodListAdapter adapter;

    /**
     * appType stays "1" and is parsed together with type in initData. type must hold a numeric
     * string, because a null or non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    String appType = "1";
    String type;
    String orderCode;
    /**
     * Amount formatted by centToCurrency in initView; it stays 0 if setParameter is never called.
     */
    long money = 0;

    public PaymentDialog(Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_payment_list;
    }

    /**
     * Optional listener; when it is null, submit only dismisses the dialog and reports no choice.
     */
    onSetPayType onSetPayType;

    public void setOnSetPayType(PaymentDialog.onSetPayType onSetPayType) {
        this.onSetPayType = onSetPayType;
    }

    public void setParameter(String type, String orderCode, long money) {
        this.type = type;
        this.orderCode = orderCode;
        this.money = money;
    }

    @Override
    protected void initView() {
        tvMoney.setText(ConvertUtil.centToCurrency(getContext(), money));
        adapter = new PaymentMethodListAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The lambda parameter shadows the field, hence PaymentDialog.this.adapter. All
                // flags are cleared before the tapped one is set, so only one method is selected.
                // notifyDataSetChanged redraws every row because two rows can change.
                for (Payment entity : PaymentDialog.this.adapter.getData()) {
                    entity.bo = false;
                }
                PaymentDialog.this.adapter.getData().get(position).bo = true;
                PaymentDialog.this.adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnClickListener(new PaymentMethodListAdapter.OnClickListener() {
            @Override
            public void setFun(int position) {

            }
        });
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getPayment(Integer.parseInt(type),
                Integer.parseInt(appType), orderCode), new BaseRequestListener<List<Payment>>(getOwnerActivity()) {
            @Override
            protected void onS(List<Payment> entity) {
                super.onS(entity);

                // An empty list leaves nothing selected, and submit then reports nothing. Here the
                // first entry is flagged without checking its status.
                if (entity.size() > 0)
                    entity.get(0).bo = true;
                adapter.setNewData(entity);
            }
        });
    }

    @OnClick({R.id.tvSubmit, R.id.tvPaymentInstructions, R.id.ivEsc})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit:
                if (onSetPayType != null) {
                    // The loop does not break, but taps keep at most one flag set, so the listener
                    // is called at most once.
                    for (Payment entity : adapter.getData()) {
                        if (entity.bo)
                            onSetPayType.setPaymentType(entity);
                    }
                }
                // Dismisses whether or not a method was reported.
                dismiss();
                break;
            case R.id.ivEsc:
                dismiss();
                break;
        }
    }

    public interface onSetPayType {

        void setPaymentType(Payment entity);
    }
}
