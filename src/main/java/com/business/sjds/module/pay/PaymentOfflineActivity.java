/*
 * Shows the offline remittance options for one order, lets the user pick one and upload a payment
 * voucher image, then submits the order for audit. initData fetches the OfflineInfo list for
 * orderCode, marks the first entry selected and calls setSelect, which rebuilds the account detail
 * cards in llContent and the QR image grid for the chosen option. The selection lives in the bo
 * flag of each OfflineInfo, which onClick later scans to find the accountType to send. Picked
 * voucher images come back through onActivityResult and are uploaded one by one into
 * loadBaseAdapter, whose ticket URLs go into the audit request.
 */
package com.business.sjds.module.pay;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BankAccount;
import com.business.sjds.entity.OfflineInfo;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.http2.UploadManager;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.business.sjds.module.pay.adapter.RemittanceAdapter;
import com.business.sjds.uitl.pic.Load;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.List;

public class PaymentOfflineActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rvRemittance)
    RecyclerView rvRemittance;
    @BindView(R.id.loadBaseRecyclerView)
    RecyclerView loadBaseRecyclerView;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llQR)
    LinearLayout llQR;
    @BindView(R.id.QRRecyclerView)
    RecyclerView QRRecyclerView;

    /**
     * Order whose offline payment info is loaded and whose audit is submitted; read from the
     * launching Intent in initView.
     */
    String orderCode;
    int activityType;
    int payType;
    /**
     * Lists the OfflineInfo options; the item whose bo flag is true is the current selection.
     */
    RemittanceAdapter remittanceAdapter;
    /**
     * Holds the voucher images the user uploads; at least one ticket URL from it is required
     * before submitting.
     */
    LoadBaseAdapter loadBaseAdapter;
    /**
     * Holds the QR image of the selected option, if it has one.
     */
    LoadBaseAdapter qRBaseAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_payment_offline;
    }

    @Override
    protected void initView() {
        showHeader("线下支付", true);
        orderCode = getIntent().getStringExtra("orderCode");
        activityType = getIntent().getIntExtra("activityType", 1);
        payType = getIntent().getIntExtra("payType", 0);

        remittanceAdapter = new RemittanceAdapter();
        RecyclerViewUtils.configRecycleViewNONoData(baseActivity, rvRemittance, remittanceAdapter);
        // A tap on the row and a tap on any of its child views both select that option, so either
        // path rebuilds the details the same way.
        remittanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setSelect(position);
            }
        });
        remittanceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                setSelect(position);
            }
        });

        // The voucher grid and the QR grid below get the same 3-column setup and one-item limit;
        // they differ only in setLook.
        loadBaseAdapter = new LoadBaseAdapter(baseActivity, getSupportFragmentManager());
        loadBaseAdapter.setDeviationValue(60);
        loadBaseAdapter.setType(1);
        loadBaseAdapter.setLook(true);
        loadBaseAdapter.setMaxSelectable(1);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, 3, loadBaseRecyclerView, loadBaseAdapter);

        qRBaseAdapter = new LoadBaseAdapter(baseActivity, getSupportFragmentManager());
        qRBaseAdapter.setDeviationValue(60);
        qRBaseAdapter.setType(1);
        qRBaseAdapter.setLook(false);
        qRBaseAdapter.setMaxSelectable(1);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, 3, QRRecyclerView, qRBaseAdapter);
    }

    /**
     * Makes position the only selected option and redraws everything that depends on it. Does
     * nothing while the list is empty, so the setSelect(0) call in initData has no effect when the
     * server returns no options.
     */
    private void setSelect(int position) {
        if (remittanceAdapter.getData().size() > 0) {
            OfflineInfo offlineInfo = remittanceAdapter.getItem(position);

            // Every flag is cleared before the chosen one is set, so only one option is selected
            // when onClick scans for it.
            for (int i = 0; i < remittanceAdapter.getData().size(); i++) {
                remittanceAdapter.getItem(i).bo = false;
            }
            remittanceAdapter.getItem(position).bo = true;
            remittanceAdapter.notifyDataSetChanged();
            // The QR panel is hidden first and shown again only when the option has accountType 3
            // and its first account carries a non-empty qrCode, so moving to another option hides
            // the previous QR.
            llQR.setVisibility(View.GONE);
            if (offlineInfo != null && offlineInfo.accountType == 3) {
                // Emptied before adding, so the one-item grid never keeps the QR of a previously
                // selected option.
                if (qRBaseAdapter.getData().size() > 0) {
                    qRBaseAdapter.getData().clear();
                    qRBaseAdapter.notifyDataSetChanged();
                }
                if (offlineInfo.accountList.size() > 0 && !TextUtils.isEmpty(offlineInfo.accountList.get(0).qrCode)) {
                    llQR.setVisibility(offlineInfo.accountType == 3 ? View.VISIBLE : View.GONE);
                    qRBaseAdapter.addData(new UploadResponse(offlineInfo.accountList.get(0).qrCode));
                }
            }

            // Detail cards are rebuilt from scratch on each selection: one white rounded TextView
            // per BankAccount, with a 10dp top margin and 10dp padding.
            llContent.removeAllViews();
            for (int i = 0; i < remittanceAdapter.getItem(position).accountList.size(); i++) {
                TextView textView = new TextView(baseActivity);
                textView.setBackground(getResources().getDrawable(R.drawable.shape_round_10_white));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, ConvertUtil.dip2px(10), 0, 0);
                textView.setLayoutParams(params);
                textView.setPadding(ConvertUtil.dip2px(10), ConvertUtil.dip2px(10), ConvertUtil.dip2px(10), ConvertUtil.dip2px(10));
                StringBuffer stringBuffer = new StringBuffer();
                BankAccount bankAccount = remittanceAdapter.getItem(position).accountList.get(i);

                // Three text layouts: accountType 3 shows only amount and remark; other types show
                // the holder name, account and opening bank when openingBank is set, and otherwise
                // label the account with the option's accountTypeDesc instead of a bank line.
                if (offlineInfo.accountType == 3) {
                    stringBuffer.append(String.format("汇款金额：%s元\n\n备注：%s"
                            , bankAccount.payMoney
                            , bankAccount.remark));
                } else {
                    if (!TextUtils.isEmpty(bankAccount.openingBank)) {
                        stringBuffer.append(String.format("账户姓名：%s\n\n" +
                                        "银行账户：%s\n\n" +
                                        "开户行：%s\n\n" +
                                        "汇款金额：%s元\n\n" +
                                        "备注：%s"
                                , bankAccount.accountName
                                , bankAccount.account
                                , bankAccount.openingBank
                                , bankAccount.payMoney
                                , bankAccount.remark));
                    } else {
                        stringBuffer.append(String.format("账户姓名：%s\n\n" +
                                        "%s账户：%s\n\n" +
                                        "汇款金额：%s元\n\n" +
                                        "备注：%s"
                                , bankAccount.accountName
                                , remittanceAdapter.getData().get(position).accountTypeDesc
                                , bankAccount.account
                                , bankAccount.payMoney
                                , bankAccount.remark));
                    }
                }

                // The suffix is two spaces, an asterisk and six characters, nine in all; the span
                // below starts at length minus 7, so only the asterisk and the six characters turn
                // red while the spaces stay uncolored. Changing this text means changing that
                // offset too.
                stringBuffer.append("  *打款时请备注");
                SpannableStringBuilder builder = new SpannableStringBuilder(stringBuffer);
                builder.setSpan(new ForegroundColorSpan(Color.RED), stringBuffer.length()-7, stringBuffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(builder);
                llContent.addView(textView);
            }

        }
    }

    @Override
    protected void initData() {
        // Loads the options for orderCode; on success the first entry is pre-selected both through
        // its bo flag and through setSelect(0), so its details appear without a tap.
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getStoreOfflineInfo(
                        orderCode),
                new BaseRequestListener<List<OfflineInfo>>(baseActivity) {
                    @Override
                    protected void onS(List<OfflineInfo> s) {
                        super.onS(s);
                        if (s != null && s.size() > 0)
                            s.get(0).bo = true;

                        remittanceAdapter.setNewData(s);

                        setSelect(0);
                    }
                });
    }

    /**
     * Submits the order for audit only once an option is selected and a voucher has been uploaded;
     * if either is missing, an error toast is shown and nothing is sent.
     */
    @OnClick({R.id.butSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.butSubmit:
                // -1 means nothing is selected; the scan keeps the accountType of the last item
                // whose bo is set, and setSelect leaves only one such item.
                int accountType = -1;
                for (int i = 0; i < remittanceAdapter.getData().size(); i++) {
                    if (remittanceAdapter.getItem(i).bo)
                        accountType = remittanceAdapter.getItem(i).accountType;
                }

                if (accountType == -1) {
                    ToastUtil.error("请选择汇款类型");
                    return;
                }

                if (loadBaseAdapter.getTicketUrl().size() == 0) {
                    ToastUtil.error("请上传凭证");
                    return;
                }

                // Request body: the order code, the selected accountType, and the uploaded voucher
                // URLs under auditImages.
                HashMap<String, Object> map = new HashMap<>();
                map.put("orderCode", orderCode);
                map.put("accountType", accountType);
                map.put("auditImages", loadBaseAdapter.getTicketUrl());

                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setStoreAddAuditOrder(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
                    @Override
                    protected void onS(Object s) {
                        super.onS(s);

                        // After a successful submit the user leaves through JumpUtil.setMyOrder
                        // with 0 and this screen closes.
                        JumpUtil.setMyOrder(baseActivity, 0);
                        finish();
                    }
                });

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results for request code 1 that carry data; each image Uri returned by
        // Matisse is uploaded in its own request.
        if (requestCode == 1 && data != null) {
            List<Uri> list = Matisse.obtainResult(data);

            for (Uri uri : list) {
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse s) {
                        super.onS(s);
                        // Each finished upload passes its response, the current voucher list and
                        // the adapter's maxSelectable (1 here) to Load.getLoadList, and replaces
                        // the adapter data with the list it returns.
                        loadBaseAdapter.setNewData(
                                Load.getLoadList(
                                        s,
                                        loadBaseAdapter.getData(),
                                        loadBaseAdapter.getMaxSelectable()
                                )
                        );
                    }
                });
            }
        }
    }

}
