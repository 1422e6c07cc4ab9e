/*
 * Shows the details of one order. The order code comes from the launching intent, and a detail
 * request is sent for it. The response fills the header views, the store list, a list of
 * label/value price rows and a summary line. initView must run before initData, because the
 * request uses the code that initView reads. When a refresh, confirm or cancel order event
 * arrives, the screen closes instead of updating in place.
 */
package com.galrirex.sjds.module.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.Item1;
import com.galrirex.sjds.entity.order.Order;
import com.business.sjds.entity.order.OrderMain;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.order.adapter.OrderDetailInfoAdapter;
import com.business.sjds.module.order.adapter.OrderDetailsAdapter;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.OrderFunView;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：订单详情
 */
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.orderFunView)
    OrderFunView orderFunView;
    @BindView(R.id.ivOrder)
    ImageView ivOrder;
    @BindView(R.id.tvStatusDesc)
    TextView tvStatusDesc;
    @BindView(R.id.tvOrderCode)
    TextView tvOrderCode;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.tvOrderTip)
    TextView tvOrderTip;
    @BindView(R.id.llExpress)
    LinearLayout llExpress;

    /**
     * Backs listRecyclerView with the order's store details. No data is set on it until the detail
     * request succeeds.
     */
    OrderDetailsAdapter mAdapter;
    /**
     * Backs orderRecyclerView with the label/value rows built in onS, such as order time, freight
     * and discounts.
     */
    OrderDetailInfoAdapter mAdapterInfo;

    /**
     * Read from the "orderCode" intent extra. It is null if the launcher did not put one there,
     * and it is passed as is to the detail request.
     */
    String orderCode;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        setStartBus();
        showHeader("订单详情", true);
        orderCode = getIntent().getStringExtra("orderCode");
        mAdapter = new OrderDetailsAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, listRecyclerView, mAdapter);

        //子adapter
        mAdapterInfo = new OrderDetailInfoAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, orderRecyclerView, mAdapterInfo);
    }

    @Override
    protected void initData() {
        // All view updates happen in onS. Until the request succeeds, no text is set on these
        // views and no data is set on either adapter.
        APIManager.setStartRequest(ApiPublicServer.newInstance().getOrderDetail(orderCode),
                new BaseRequestListener<Order>() {
            @Override
            protected void onS(Order order) {
                super.onS(order);
                orderFunView.setBut(2, order, baseActivity);
                OrderMain orderMain = order.orderMain;
                UiView.setOrderStatus(ivOrder, order.orderMain);
                // The address block is shown only when a contact name is present. The name and
                // address texts are still set in either case.
                llExpress.setVisibility(!TextUtils.isEmpty(orderMain.contact) ? View.VISIBLE : View.GONE);
                tvName.setText(String.format("%s %s", orderMain.contact, orderMain.phone));
                tvAddress.setText(String.format("%s%s%s%s", orderMain.province, orderMain.city, orderMain.district, orderMain.detail));
                tvStatusDesc.setText(order.orderMain.orderStatusDesc);
                tvOrderCode.setText(String.format("订单编号: %s",orderMain.orderCode));
                mAdapter.setNewData(order.storeDetailList);

                // Rows are added in display order: order time, payment method, goods total,
                // freight, coupon and full-reduction discount. That gives 6 rows when isPay is 1
                // and 5 otherwise.
                List<Item1> list = new ArrayList<>();
                Item1 item = new Item1();
                item.content = DateUtils.millis2String(orderMain.createDate);
                item.title = "下单时间：";
                list.add(item);
                // Only an isPay of exactly 1 adds the payment-method row; 0 or any other value
                // skips it.
                if (order.orderMain.isPay == 1) {
                    Item1 item1 = new Item1();
                    item1.content = orderMain.payTypeDesc;
                    item1.title = "付款方式：";
                    list.add(item1);
                }

                Item1 itemTotal = new Item1();
                itemTotal.content = UiView.getTotalMoney(orderMain.payScore, orderMain.scoreCoinType, orderMain.totalProductMoney, 2);
                itemTotal.title = "商品总价：";
                list.add(itemTotal);

                Item1 item1 = new Item1();
                item1.content = String.valueOf(ConvertUtil.centToCurrency(baseActivity, orderMain.freight));
                item1.title = "运费：";
                list.add(item1);

                Item1 item2 = new Item1();
                // Both deductions always get a leading minus sign, so a zero coupon amount shows
                // as "-" followed by the formatted zero.
                item2.content = "-" + ConvertUtil.centToCurrency(baseActivity, orderMain.totalCouponMoney);
                item2.title = "优惠券：";
                list.add(item2);

                Item1 item3 = new Item1();
                item3.content = "-" + ConvertUtil.centToCurrency(baseActivity, orderMain.totalDiscountMoney);
                item3.title = "满减优惠：";
                list.add(item3);
                mAdapterInfo.setNewData(list);

                // The line reads as the item quantity, then "待付款" (awaiting payment) when isPay is
                // 0 or "实付款" (paid) for any other value, then the total money. The total is passed
                // to setHtml with the colour string 0D3B4B. For example, 3 items with isPay 0
                // gives "3件商品 待付款: " followed by the total.
                tvOrderTip.setText(StringUtils.setHtml(String.format("%s件商品 %s: ", orderMain.totalProductQuantity, orderMain.isPay == 0 ? "待付款" : "实付款"), "0D3B4B", UiView.getTotalMoney(orderMain.payScore, orderMain.scoreCoinType, orderMain.totalMoney, 1)));
            }
        });
    }

    /**
     * Any of these three events closes the screen rather than reloading it, and all other events
     * are ignored. Delivery is on the main thread, so finish() runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        switch (message.getEvent()) {
            case orderRefresh://订单刷新
            case orderConfirm://确认订单
            case orderCancel://取消订单
                finish();
                break;
            default:
                break;
        }
    }
}
