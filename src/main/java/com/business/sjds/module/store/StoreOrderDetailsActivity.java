/*
 * Loads one store order by the orderCode extra and fills the detail screen. It shows the status,
 * contact and address, the item list, labelled price rows, a summary line and an optional
 * remittance image. initView configures the three lists once; initData fetches the order and fills
 * them in a single callback. Order refresh, confirm or cancel events close the screen.
 */
package com.business.sjds.module.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.Item1;
import com.galrirex.sjds.entity.order.Order;
import com.business.sjds.entity.order.OrderMain;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.galrirex.sjds.module.order.adapter.OrderDetailInfoAdapter;
import com.business.sjds.module.order.adapter.OrderDetailsAdapter;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.OrderFunView;
import com.galrirex.http.APIManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.ivOrder)
    ImageView ivOrder;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.llExpress)
    LinearLayout llExpress;
    @BindView(R.id.tvOrderCode)
    TextView tvOrderCode;
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;
    @BindView(R.id.tvStatusDesc)
    TextView tvStatusDesc;
    @BindView(R.id.orderFunView)
    OrderFunView orderFunView;
    @BindView(R.id.tvOrderTip)
    TextView tvOrderTip;
    @BindView(R.id.rvRemittance)
    RecyclerView rvRemittance;
    @BindView(R.id.llRemittance)
    LinearLayout llRemittance;


    OrderDetailsAdapter mAdapter;
    OrderDetailInfoAdapter mAdapterInfo;
    /**
     * Read from the intent in initView and used by the detail request in initData.
     */
    String orderCode;
    private LoadBaseAdapter picAdapter;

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
        mAdapter.setType(8);
        RecyclerViewUtils.configRecycleView(this.baseActivity, listRecyclerView, mAdapter);
        mAdapterInfo = new OrderDetailInfoAdapter();
        RecyclerViewUtils.configRecycleView(this.baseActivity, orderRecyclerView, mAdapterInfo);


        // Image grid for the remittance proof; it only receives data when the order has an
        // auditImage.
        picAdapter = new LoadBaseAdapter(this, getSupportFragmentManager());
        picAdapter.setType(1);
        picAdapter.setDisplayQuantity(3);
        picAdapter.setMaxSelectable(9);
        picAdapter.setDeviationValue(150);
        picAdapter.setSeeBo(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(this.baseActivity, 4, rvRemittance, picAdapter);


    }


    @Override
    protected void initData() {

        APIManager.setStartRequest(ApiPublicServer.newInstance().getStoreOrderDetail(orderCode), new BaseRequestListener<Order>(baseActivity) {
            @Override
            protected void onS(Order result) {
                super.onS(result);
                mAdapter.setOrder(result);
                orderFunView.setStore(8, result, baseActivity);
                OrderMain orderMain = result.orderMain;

                UiView.setOrderStatus(ivOrder, result.orderMain);
                // The contact block is shown only when a contact name exists, though name, phone
                // and address are filled either way.
                llExpress.setVisibility(!TextUtils.isEmpty(orderMain.contact) ? View.VISIBLE : View.GONE);

                tvName.setText(String.format("%s %s", orderMain.contact, orderMain.phone));
                // Address parts are joined with no separator, in province, city, district, detail
                // order.
                tvAddress.setText(String.format("%s%s%s%s", orderMain.province, orderMain.city, orderMain.district, orderMain.detail));
                tvStatusDesc.setText(result.orderMain.orderStatusDesc);
                tvOrderCode.setText(String.format("订单编号: %s", orderMain.orderCode));

                mAdapter.setNewData(result.storeDetailList);
                // Rows are built in display order. Order time, goods total, freight, coupon and
                // discount always appear, and the payment method goes second only when isPay is 1.
                List<Item1> mData = new ArrayList<>();
                Item1 item = new Item1();
                item.content = DateUtils.millis2String(orderMain.createDate);
                item.title = "下单时间：";
                mData.add(item);

                if (result.orderMain.isPay == 1) {
                    Item1 item1 = new Item1();
                    item1.content = orderMain.payTypeDesc;
                    item1.title = "付款方式：";
                    mData.add(item1);
                }

                Item1 item2 = new Item1();
                item2.content = UiView.getTotalMoney(orderMain.payScore, orderMain.coinAliasName, orderMain.coinDecimal,orderMain.totalProductMoney, 2);
                item2.title = "商品总价：";
                mData.add(item2);

                Item1 item3 = new Item1();
                item3.content = String.valueOf(ConvertUtil.centToCurrency(baseActivity, orderMain.freight));
                item3.title = "运费：";
                mData.add(item3);


                Item1 item6 = new Item1();
                // Coupon and discount amounts get a leading minus to show them as deductions.
                item6.content = "-" + ConvertUtil.centToCurrency(baseActivity, orderMain.totalCouponMoney);
                item6.title = "优惠券：";
                mData.add(item6);

                Item1 item7 = new Item1();
                item7.content = "-" + ConvertUtil.centToCurrency(baseActivity, orderMain.totalDiscountMoney);
                item7.title = "满减优惠：";
                mData.add(item7);


                mAdapterInfo.setNewData(mData);
                // An isPay of 0 shows totalMoney labelled "待付款"; any other value shows payMoney
                // labelled "实付款". Both follow the product count.
                tvOrderTip.setText(StringUtils.setHtml(String.format("%s件商品 %s: ", orderMain.totalProductQuantity,
                        orderMain.isPay == 0 ? "待付款" : "实付款"), "0D3B4B",
                        UiView.getTotalMoney(orderMain.payScore, orderMain.coinAliasName, orderMain.coinDecimal,
                                orderMain.isPay == 0 ? orderMain.totalMoney : orderMain.payMoney, 1)));

                // Hidden first, then shown only when auditImage is non-empty; that single image is
                // passed as a one-item list.
                llRemittance.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(result.auditImage)){
                    llRemittance.setVisibility(View.VISIBLE);
                    List<String> mTempData = new ArrayList<>();
                    mTempData.add(result.auditImage);
                    picAdapter.setTicketUrl(mTempData);
                }

            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        switch (event.getEvent()) {

            // Any of these three order events closes the detail screen rather than reloading it.
            case orderRefresh:
            case orderConfirm:
            case orderCancel:
                finish();
                break;
        }
    }
}
