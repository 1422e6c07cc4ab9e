/*
 * Shows one after-sales refund in detail. initView reads orderCode and refundId from the intent
 * and sets up three lists: returned products, ticket pictures and info rows. initData fetches the
 * refund and fills the status tip, merchant return address, products, reason text, pictures, info
 * rows and the two express sections. The fetched OrderRefund is kept for the two button handlers,
 * which open the send-goods screen. A cancelled-refund or express event refetches the whole
 * detail.
 */
package com.galrirex.sjds.module.aftermarket;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.Item1;
import com.galrirex.sjds.entity.order.ExpressInfos;
import com.galrirex.sjds.entity.order.OrderRefund;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.galrirex.sjds.module.order.adapter.OrderDetailInfoAdapter;
import com.business.sjds.module.order.adapter.OrderListItemAdapter;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.OrderFunView;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后详情
 */
public class AftermarketDetailsActivity extends BaseActivity {
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;
    @BindView(R.id.tvExplain)
    TextView tvExplain;
    @BindView(R.id.picRecyclerView)
    RecyclerView picRecyclerView;
    @BindView(R.id.orderEvRecyclerView)
    RecyclerView orderEvRecyclerView;
    @BindView(R.id.tvRefundAddress)
    TextView tvRefundAddress;
    @BindView(R.id.orderFunView)
    OrderFunView orderFunView;
    @BindView(R.id.llExpress2)
    LinearLayout llExpress2;
    @BindView(R.id.tvEx)
    TextView tvEx;
    @BindView(R.id.butModifyEx)
    TextView butModifyEx;
    @BindView(R.id.llExpress)
    LinearLayout llExpress;

    /**
     * Overwritten in initView by the intent extras, which become null if the caller did not supply
     * them.
     */
    String orderCode = "";
    String refundId = "";
    /**
     * Stays null until the first detail response arrives; setModifyEx checks for this before using
     * it.
     */
    OrderRefund orderRefund;
    OrderListItemAdapter mAdapter;
    OrderDetailInfoAdapter mAdapterInfo;
    LoadBaseAdapter picAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_aftetmarket_details;
    }

    @Override
    protected void initView() {
        setStartBus();
        showHeader("退货详情", true);
        orderCode = getIntent().getStringExtra("orderCode");
        refundId = getIntent().getStringExtra("refundId");
        mAdapter = new OrderListItemAdapter(3);
        RecyclerViewUtils.configRecycleView(baseActivity, listRecyclerView, mAdapter);
        picAdapter = new LoadBaseAdapter(this, getSupportFragmentManager());
        picAdapter.setType(1);
        picAdapter.setDisplayQuantity(4);
        picAdapter.setMaxSelectable(9);
        picAdapter.setDeviationValue(60);
        picAdapter.setLook(false);
        picAdapter.setSeeBo(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, 4, picRecyclerView, picAdapter);
        mAdapterInfo = new OrderDetailInfoAdapter();
        mAdapterInfo.setType(2);
        RecyclerViewUtils.configRecycleView(baseActivity, orderEvRecyclerView, mAdapterInfo);
    }

    @Override
    protected void initData() {
        // Both ids go to the detail request; every redraw below depends on this single response.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getOrderRefundDetail(orderCode, refundId), new BaseRequestListener<OrderRefund>(baseActivity) {
            @Override
            protected void onS(OrderRefund orderRefund) {
                super.onS(orderRefund);
                AftermarketDetailsActivity.this.orderRefund = orderRefund;
                // 1 means waiting for the merchant, 2 cancelled, 4 agreed and the goods must be
                // sent back, 5 sent back, 6 received and awaiting refund, 7 refunded with the
                // amount. Any other status, such as 3, leaves the previous tip text unchanged.
                switch (orderRefund.refundOrder.refundStatus) {
                    case 1:
                        tvTip.setText("商家已收到申请，请耐心等待处理结果");
                        break;
                    case 2:
                        tvTip.setText("您已取消退货");
                        break;
                    case 4:
                        tvTip.setText("商家已同意退货，请按以下地址把商品寄回商家，并填写您寄回的快递单号");
                        break;
                    case 5:
                        tvTip.setText("您已寄回商品，请耐心等待商家确认收货");
                        break;
                    case 6:
                        tvTip.setText("商家已确认收货，待退款");
                        break;
                    case 7:
                        tvTip.setText("商家已退款\n实际退款金额：" + ConvertUtil.centToCurrency(baseActivity, orderRefund.refundOrder.refundMoney));
                        break;
                }

                // The merchant address block appears only when a contact is present. The province,
                // city, district and detail parts are joined with no separator.
                tvRefundAddress.setVisibility(TextUtils.isEmpty(orderRefund.refundOrder.contact)?View.GONE:View.VISIBLE);
                if(!TextUtils.isEmpty(orderRefund.refundOrder.contact)){
                    tvRefundAddress.setText(String.format("商家姓名：%s\n商家电话：%s\n商家地址：%s",
                            orderRefund.refundOrder.contact,
                            orderRefund.refundOrder.phone,
                            String.format("%s%s%s%s",
                                    orderRefund.refundOrder.province,
                                    orderRefund.refundOrder.city,
                                    orderRefund.refundOrder.district,
                                    orderRefund.refundOrder.detail)));
                }

                mAdapter.setNewData(orderRefund.refundProducts);
                tvExplain.setText(String.format("退款原因：%s\n申请退款金额：%s\n退货说明：%s",
                        orderRefund.refundOrder.refundReason,
                        ConvertUtil.centToCurrency2(baseActivity, orderRefund.refundOrder.applyRefundMoney),
                        orderRefund.refundOrder.refundRemark));

                picAdapter.setTicketUrl(orderRefund.refundOrder.refundTickets);
                // The info rows appear in this order: application time, after-sales order code,
                // then original order code.
                List<Item1> item1s = new ArrayList<>();
                Item1 i1 = new Item1();
                i1.content = DateUtils.millis2String(orderRefund.refundOrder.createDate);
                i1.title = "申请时间：";
                item1s.add(i1);

                i1 = new Item1();
                i1.content = orderRefund.refundOrder.refundCode;
                i1.title = "售后订单：";
                item1s.add(i1);

                i1 = new Item1();
                i1.content = orderRefund.refundOrder.orderCode;
                i1.title = "原订单号：";
                item1s.add(i1);

                mAdapterInfo.setNewData(item1s);
                orderFunView.setAftermarket(orderRefund, baseActivity, 2);

                // The send-back entry shows only at status 4 with refundType 2 or 4. For example,
                // status 4 with type 1 keeps it hidden.
                llExpress.setVisibility(orderRefund.refundOrder.refundStatus==4 && (orderRefund.refundOrder.refundType==2 || orderRefund.refundOrder.refundType==4)?View.VISIBLE:View.GONE);
                // The submitted-express block needs status 5 or later and at least one express
                // entry. Only the first entry is displayed.
                llExpress2.setVisibility(orderRefund.refundOrder.refundStatus >= 5 && orderRefund.refundOrder.expressInfos.size() > 0 ? View.VISIBLE : View.GONE);
                if(orderRefund.refundOrder.expressInfos.size() > 0){
                    ExpressInfos e = orderRefund.refundOrder.expressInfos.get(0);
                    tvEx.setText(StringUtils.setHtml(e.expressName,"CFAE6D","&emsp  "+e.expressCode));
                }
                // The express details can be changed only at status 5. Once the merchant confirms
                // receipt (status 6), the button hides.
                butModifyEx.setVisibility(orderRefund.refundOrder.refundStatus==5?View.VISIBLE:View.GONE);
            }
        });
    }

    @OnClick({R.id.butFillExpressNumber})
    protected void setFillExpressNumber() {
        // Opens the send-goods screen with an empty express name and code, so the user fills them
        // in from scratch.
        JumpUtil.setSendGoodsMessage(baseActivity, orderRefund.refundOrder.orderCode, orderRefund.refundOrder.refundId,"","");
    }

    @OnClick({R.id.butModifyEx})
    protected void setModifyEx() {
        // Prefills the send-goods screen with the first express entry. Nothing happens if details
        // are not loaded yet or no express has been recorded.
        if(orderRefund!=null && orderRefund.refundOrder.expressInfos.size() > 0){
            ExpressInfos express = orderRefund.refundOrder.expressInfos.get(0);
            JumpUtil.setSendGoodsMessage(baseActivity, orderRefund.refundOrder.orderCode, orderRefund.refundOrder.refundId,express.expressName,express.expressCode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage e) {
        // Refetches the detail so that the tip, buttons and express sections reflect the new
        // status.
        switch (e.getEvent()){
            case OrderCancelRefund:
            case OrderEx:
                initData();
                break;
        }
    }

}
