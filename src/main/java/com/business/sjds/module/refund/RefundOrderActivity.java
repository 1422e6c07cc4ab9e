/*
 * Collects and submits a refund request for one order. The intent supplies the refund type, order
 * code and maximum amount, and type 2 also supplies order detail ids and shows a picture section
 * for up to four images. The reason comes from a picker whose choices depend on the type. On
 * submit, the reason and amount are checked, the fields are packed into a JSON body and sent, and
 * on success the screen closes and posts an order-refresh event. Images returned by the picker are
 * uploaded one at a time, and each result is merged into the picture adapter.
 */
package com.business.sjds.module.refund;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.http2.UploadManager;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.pic.Load;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.http.APIManager;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请退款
 */
public class RefundOrderActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.llPic)
    LinearLayout llPic;
    @BindView(R.id.picRecyclerView)
    RecyclerView picRecyclerView;
    LoadBaseAdapter picAdapter;
    String orderCode = "";
    /**
     * The highest allowed refund, shown formatted in the header and used as the default amount.
     * Submitted amounts are checked against it after being parsed back to the same long form.
     */
    long payMoney = 0L;
    /**
     * Type 2 turns on the picture section, reads orderDetailIds and uses the longer reason list.
     * Any other value uses the short list.
     */
    int refundType = 1;
    /**
     * Set only for type 2 and parsed into a list just before it is sent.
     */
    String orderDetailIds;
    /**
     * Filled on the first tap of the reason field. refundType does not change after initView, so
     * the contents stay fixed for the life of the screen.
     */
    List<String> listReason = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_refund_order;
    }

    /**
     * Left empty because the form is built entirely from intent extras in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        showHeader("申请退款", true);
        refundType = getIntent().getIntExtra("refundType", 1);
        orderCode = getIntent().getStringExtra("orderCode");
        payMoney = getIntent().getLongExtra("payMoney", 0L);
        tvPayMoney.setText(String.format(" (%s)", ConvertUtil.centToCurrency2(baseActivity, payMoney)));
        if (refundType == 2) {
            orderDetailIds = getIntent().getStringExtra("orderDetailIds");
            LogUtil.longlog("orderDetailIds:" + orderDetailIds);
        }
        // The picture adapter below is set up for every type, but it is visible only for type 2.
        llPic.setVisibility(refundType == 2 ? View.VISIBLE : View.GONE);
        picAdapter = new LoadBaseAdapter(baseActivity, getSupportFragmentManager());
        picAdapter.setType(1);
        picAdapter.setDisplayQuantity(4);
        picAdapter.setMaxSelectable(4);
        picAdapter.setDeviationValue(60);
        picAdapter.setLook(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, 4, picRecyclerView, picAdapter);
        // Prefilling the full payable amount makes a full refund the default, and the user can
        // lower it.
        etContent.setText(String.valueOf(ConvertUtil.cent2yuanNoZero(payMoney, 2)));
    }

    @OnClick({R.id.tvReason, R.id.tvSubmit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvReason:
                if (refundType == 2) {
                    // The empty check stops repeated taps from appending the same reasons again.
                    if (listReason.size() == 0) {
                        listReason.add("卖家发错货");
                        listReason.add("不想买了");
                        listReason.add("未按约定时间发货");
                        listReason.add("少件/漏发");
                        listReason.add("发票问题");
                    }
                } else {
                    if (listReason.size() == 0) {
                        listReason.add("拍错/多拍/不喜欢");
                        listReason.add("协商一致退款");
                        listReason.add("其他");
                    }
                }
                UiView.getOptionsPickerView(baseActivity, listReason, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the index picked in the first wheel, which is the only wheel
                        // fed from listReason.
                        tvReason.setText(listReason.get(options1));
                    }
                }).show();
                break;
            case R.id.tvSubmit:
                // The reason text is empty only until a choice is made, so this makes picking a
                // reason mandatory.
                if (TextUtils.isEmpty(tvReason.getText().toString().trim())) {
                    ToastUtil.error("请选择退款原因");
                    return;
                }
                // Parsing back to a long allows a direct comparison with payMoney. An amount above
                // the prefilled value fails the next check, and an amount that parses to 0 fails
                // the one after it.
                long applyRefundMoney = ConvertUtil.stringMoney2Long(etContent.getText().toString().trim());
                if (applyRefundMoney > payMoney) {
                    ToastUtil.error("退款金额大于最高退款额度");
                    return;
                }
                if (applyRefundMoney == 0) {
                    ToastUtil.error("退款金额不能为零");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("orderCode", orderCode);
                map.put("refundType", refundType);
                map.put("reason", tvReason.getText().toString().trim());
                map.put("applyRefundMoney", applyRefundMoney);
                map.put("remark", etRemark.getText().toString().trim());
                // Carries the adapter's uploaded image URLs and is sent for every refund type.
                map.put("ticket", picAdapter.getTicketUrl());
                if (refundType == 2) {
                    // The stored JSON string is turned into a list so it is serialised as an array
                    // inside the body.
                    map.put("orderDetailIds", GsonJsonUtil.getListEntity(orderDetailIds));
                }
                APIManager.setStartRequest(
                        ApiPublicServer.newInstance().setOrderAddRefund(APIManager.buildJsonBody(map)),
                        new BaseRequestListener<Object>(baseActivity, true, 1) {
                            @Override
                            protected void onS(Object result) {
                                super.onS(result);
                                // Closing the screen and then posting orderRefresh lets any
                                // listening order screen reload with the new refund state.
                                finish();
                                EventBusUtils.Post(new EventMessage(Event.orderRefresh));
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is handled as a Matisse picker result. Each chosen Uri starts its own
        // upload, so pictures are added one by one as their uploads succeed.
        if (requestCode == 1 && data != null) {
            for (Uri uri : Matisse.obtainResult(data)) {
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(final UploadResponse result) {
                        super.onS(result);
                        // The adapter is changed on the UI thread because list data must be
                        // changed from that thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The new list is built from the upload result, the current
                                // pictures and the maximum selectable count of 4 set in initView.
                                picAdapter.setNewData(Load.getLoadList(result, picAdapter.getData(), picAdapter.getMaxSelectable()));
                            }
                        });
                    }
                });
            }
        }
    }
}
