/*
 * Dialog that shows an amount, lists payment methods fetched from the server and returns the
 * selected one. Callers store type, order code and amount with setParameter and register an
 * onSetPayType listener. initView formats the amount and initData parses the type, so both read
 * whatever setParameter stored before they run. The submit button hands the selected Payment to
 * the listener and then dismisses the dialog.
 */
package com.business.sjds.module.pay;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.Payment;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.module.pay.adapter.PaymentMethodListAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;

import java.util.List;

public class PaymentDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R2.id.tvMoney)
    TextView tvMoney;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    PaymentMethodListAdapter adapter;
    onSetPayType onSetPayType;


    public void setOnSetPayType(PaymentDialog.onSetPayType onSetPayType) {
        this.onSetPayType = onSetPayType;
    }

    /**
     * type and appType are kept as strings and parsed in initData. type must therefore hold an
     * integer string by then, or parseInt throws NumberFormatException. appType is fixed at "1".
     */
    String type, orderCode, appType = "1";
    long money = 0;

    public void setParameter(String type, String orderCode, long money) {
        this.type = type;
        this.orderCode = orderCode;
        this.money = money;
    }

    public PaymentDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_payment_list;
    }

    @Override
    protected void initView() {
        tvMoney.setText(ConvertUtil.centToCurrency(getContext(), money));


        adapter = new PaymentMethodListAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, adapter);
        // Single selection: bo is cleared on every item and set on the tapped one, then the whole
        // list is redrawn.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (Payment item : PaymentDialog.this.adapter.getData()) {
                    item.bo = false;
                }
                Payment payment = (Payment) PaymentDialog.this.adapter.getData().get(position);
                payment.bo = true;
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
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getPayment(Integer.parseInt(type), Integer.parseInt(appType), orderCode), new BaseRequestListener<List<Payment>>(getOwnerActivity()) {
            @Override
            protected void onS(List<Payment> data) {
                super.onS(data);
                // The first method is preselected whatever its status, unlike in
                // PaymentMethodActivity. An empty list leaves nothing selected.
                if (data.size() > 0) {
                    data.get(0).bo = true;
                }
                adapter.setNewData(data);
            }
        });
    }

    @Override
    @OnClick({R2.id.tvSubmit, R2.id.tvPaymentInstructions, R2.id.ivEsc})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivEsc) {
            dismiss();
        } else if (id == R.id.tvPaymentInstructions) {
            // the instructions entry has no action
        } else if (id == R.id.tvSubmit) {

            // Calls the listener for each item whose bo is set; the tap handler leaves at most one
            // set. The dialog is dismissed whether or not a listener is registered or anything was
            // chosen.
            if (onSetPayType != null) {
                for (Payment item : adapter.getData()) {
                    if (item.bo) onSetPayType.setPaymentType(item);
                }
            }
            dismiss();
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }


    /**
     * Callback that receives the selected Payment when submit is pressed.
     */
    public interface onSetPayType {

        void setPaymentType(Payment payment);

    }
}
