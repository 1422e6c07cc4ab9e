/*
 * Collects a refund request for one order and submits it. initView reads the order code, the
 * amount in cents and the refund type from the launching Intent. onClick lets the user pick a
 * reason and sends the form to the refund endpoint. onActivityResult uploads the chosen photos
 * into the picture adapter, whose URLs go out as the ticket. Refund type 2 also carries order
 * detail ids, shows the photo section and offers a different list of reasons.
 */
package com.galrirex.sjds.module.refund;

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
import com.galrirex.http.APIManager;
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
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundOrderActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.llPic)
    LinearLayout llPic;
    @BindView(R.id.picRecyclerView)
    RecyclerView picRecyclerView;
    /**
     * Holds the uploaded proof images. The upload callbacks in onActivityResult fill it, and its
     * ticket URLs are sent with the request.
     */
    LoadBaseAdapter picAdapter;
    String orderCode = "";
    /**
     * The most that can be refunded, in cents, taken from the Intent; it is 0 when the extra is
     * absent.
     */
    long payMoney = 0;
    /**
     * Stays 1 unless the Intent says otherwise; 2 selects the variant with order detail ids and
     * photos.
     */
    int refundType = 1;
    /**
     * Filled on the first tap on the reason field and reused after that, so its entries follow
     * refundType.
     */
    List<String> listReason = new ArrayList<>();
    /**
     * JSON text of the order detail id list; it is read only when refundType is 2 and stays null
     * otherwise.
     */
    String orderDetailIds;

    @Override
    protected void initView() {
        showHeader("申请退款", true);
        refundType = getIntent().getIntExtra("refundType", 1);
        orderCode = getIntent().getStringExtra("orderCode");
        payMoney = getIntent().getLongExtra("payMoney", 0);
        tvPayMoney.setText(String.format(" (%s)", ConvertUtil.centToCurrency2(baseActivity, payMoney)));
        if (refundType == 2) {
            orderDetailIds = getIntent().getStringExtra("orderDetailIds");
            LogUtil.longlog("orderDetailIds:" + orderDetailIds);
        }
        // The photo section is shown only for refund type 2.
        llPic.setVisibility(refundType == 2 ? View.VISIBLE : View.GONE);
        picAdapter = new LoadBaseAdapter(baseActivity, getSupportFragmentManager());
        picAdapter.setType(1);
        picAdapter.setDisplayQuantity(4);
        // Caps the adapter at four images, which also bounds the list that is rebuilt after each
        // upload.
        picAdapter.setMaxSelectable(4);
        picAdapter.setDeviationValue(60);
        picAdapter.setLook(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, 4, picRecyclerView, picAdapter);

        // Prefills the amount field with the full paid amount in yuan, so submitting it unchanged
        // asks for the whole payment back.
        etContent.setText(String.valueOf(ConvertUtil.cent2yuanNoZero(payMoney, 2)));
    }


    @OnClick({R.id.tvReason, R.id.tvSubmit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvReason:
            {
                if (refundType == 2) {
                    // The size check stops repeated taps from adding the same reasons again.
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
                        // options1 indexes listReason, the same list that was handed to the
                        // picker.
                        tvReason.setText(listReason.get(options1));
                    }
                }).show();
            }
            break;
            case R.id.tvSubmit:
            {
                //申请
                if (TextUtils.isEmpty(tvReason.getText().toString().trim())) {
                    ToastUtil.error("请选择退款原因");
                    return;
                }
                // Converts the typed amount to cents so it can be compared with payMoney; for
                // example, with payMoney 1000, an entry that converts to 1200 is rejected here,
                // and one that converts to 0 is rejected just below.
                long refundMoney = ConvertUtil.stringMoney2Long(etContent.getText().toString().trim());
                if (refundMoney > this.payMoney) {
                    ToastUtil.error("退款金额大于最高退款额度");
                    return;
                }
                if (refundMoney == 0) {
                    ToastUtil.error("退款金额不能为零");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("orderCode", orderCode);
                params.put("refundType", refundType);
                params.put("reason", tvReason.getText().toString().trim());
                params.put("applyRefundMoney", refundMoney);//申请退款金额（单位：分）
                params.put("remark", etRemark.getText().toString().trim());
                // The ticket is taken from whatever images the adapter holds at the moment of
                // submitting.
                params.put("ticket", picAdapter.getTicketUrl());//图片
                if (refundType == 2) {
                    // Parses the detail id JSON text into a list, so the body carries an array
                    // rather than a string.
                    params.put("orderDetailIds", GsonJsonUtil.getListEntity(orderDetailIds));//订单明细id数组
                }
                APIManager.setStartRequest(ApiPublicServer.newInstance().setOrderAddRefund(APIManager.buildJsonBody(params)), new BaseRequestListener<Object>(baseActivity, true, 1) {
                    @Override
                    protected void onS(Object result) {
                        // On success the screen closes and orderRefresh is posted, so screens
                        // listening on the event bus can reload their orders.
                        super.onS(result);
                        //提交成功
                        finish();//关闭当前页面
                        EventBusUtils.Post(new EventMessage(Event.orderRefresh));//订单数据刷新
                    }
                });
            }
            break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with non-null data is handled as the image picker result;
        // Matisse.obtainResult pulls the chosen Uris out of it.
        if (requestCode == 1 && data != null) {
            List<Uri> pathLists = Matisse.obtainResult(data);
            //开启图片上传任务
            for (Uri uri : pathLists) {
                // Each Uri starts its own upload, so the results arrive one by one and can
                // complete in any order.
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse result) {
                        super.onS(result);
                        // Posts the adapter update to the UI thread; Load.getLoadList merges the
                        // new upload into the current data, limited to getMaxSelectable().
                        runOnUiThread(() -> {
                            picAdapter.setNewData(Load.getLoadList(result, picAdapter.getData(), picAdapter.getMaxSelectable()));
                        });
                    }
                });
            }
        }
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_refund_order;
    }

    @Override
    protected void initData() {

    }
}
