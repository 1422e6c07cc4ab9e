/*
 * Collects the courier company and tracking number for an after-sale return and sends them to the
 * server for one refund. initView reads the order code, refund id and any prefilled courier fields
 * from the launching intent. The scan icon hands off to JumpUtil.setScanCode, and a later scanCode
 * event received on the main thread writes its data into the tracking number field. Submit checks
 * both fields, posts them with the order code and refund id as a JSON body, and on success posts
 * an OrderEx event and closes the screen.
 */
package com.galrirex.sjds.module.aftermarket;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.order.ExpressInfo;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendGoodsMessageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.etExName)
    TextView etExName;
    @BindView(R.id.etExCode)
    TextView etExCode;
    @BindView(R.id.ivExCode)
    ImageView ivExCode;
    /**
     * Both start empty, but initView replaces them with intent extras, which are null when the
     * caller did not supply them.
     */
    String orderCode = "";
    String refundId = "";

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_send_goods_message;
    }

    @Override
    protected void initView() {
        showHeader("填写物流信息", true);
        setStartBus();

        orderCode = getIntent().getStringExtra("orderCode");
        refundId = getIntent().getStringExtra("refundId");
        // Prefills the courier fields from the intent; a missing extra leaves the field with no
        // text.
        etExName.setText(getIntent().getStringExtra("exName"));
        etExCode.setText(getIntent().getStringExtra("exCode"));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tvSubmit, R.id.ivExCode})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivExCode:
                // The 2 is passed through to JumpUtil unchanged; the scanned value comes back only
                // through onEventMessage.
                JumpUtil.setScanCode(baseActivity, 2);
                break;
            case R.id.tvSubmit:
                // Trimming makes whitespace-only input count as empty, so "  " shows the error
                // toast and returns before any request is built.
                String exName = etExName.getText().toString().trim();
                if (TextUtils.isEmpty(exName)) {
                    ToastUtil.error("请输入快递公司");
                    return;
                }
                String exCode = etExCode.getText().toString().trim();
                if (TextUtils.isEmpty(exCode)) {
                    ToastUtil.error("请输入快递单号");
                    return;
                }
                ExpressInfo expressInfo = new ExpressInfo();
                expressInfo.expressName = exName;
                expressInfo.expressCode = exCode;
                // The server field is a list, but this screen always sends exactly one courier
                // entry.
                List<ExpressInfo> expressInfoList = new ArrayList<>();
                expressInfoList.add(expressInfo);
                Map<String, Object> map = new HashMap<>();
                map.put("orderCode", orderCode);
                map.put("refundId", refundId);
                map.put("expressInfo", expressInfoList);
                // The listener is tied to baseActivity, and onS runs only when the request
                // succeeds, so the screen stays open on failure.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setOrderAddRefundExpressInfo(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
                    @Override
                    protected void onS(Object object) {
                        super.onS(object);
                        ToastUtil.success("提交成功");
                        // Posted before finish so subscribers hear about the new tracking details
                        // while this screen still exists.
                        EventBusUtils.Post(new EventMessage(Event.OrderEx));
                        SendGoodsMessageActivity.this.finish();
                    }
                });
                break;
        }
    }
    /**
     * Runs on the main thread because it writes to a view; only scanCode is handled, and
     * String.valueOf turns null data into the text "null".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        switch (event.getEvent()) {
            case scanCode:
                etExCode.setText(String.valueOf(event.getData()));
                break;
        }
    }
}
