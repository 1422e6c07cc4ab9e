/*
 * Shows the details of one order. initView reads the order code from the launching intent and sets
 * up the list adapters, so it must run before initData, which sends that code in the request. The
 * success callback fills the status header, address, store list, price rows, payable total,
 * remark, remittance image, group-buy panel and pickup QR code. Unpaid orders show totalMoney in
 * the total line and paid orders show payMoney. The group-buy panel makes a second, nested
 * request. Refresh, confirm and cancel events close the screen.
 */
package com.business.sjds.module.order;

import android.graphics.Color;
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
import com.business.sjds.entity.order.JoinActivityInfo;
import com.galrirex.sjds.entity.order.Order;
import com.business.sjds.entity.order.OrderMain;
import com.galrirex.sjds.entity.product.GroupOrderDetail;
import com.galrirex.sjds.entity.product.JoinMember;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.business.sjds.module.groupbuy.lucky.adapter.LuckyMemberAdapter;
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
    @BindView(R.id.llRemittance)
    LinearLayout llRemittance;
    @BindView(R.id.rvRemittance)
    RecyclerView rvRemittance;
    @BindView(R.id.tvFreeOrder)
    TextView tvFreeOrder;
    @BindView(R.id.tvGroupStatusDes)
    TextView tvGroupStatusDes;
    @BindView(R.id.llGroup)
    LinearLayout llGroup;
    @BindView(R.id.tvGroupTipContent)
    TextView tvGroupTipContent;
    @BindView(R.id.listMemberRecyclerView)
    RecyclerView listMemberRecyclerView;
    /**
     * Built anew inside the order callback each time an order with a group code loads, so it stays
     * null for orders without one.
     */
    LuckyMemberAdapter luckyMemberAdapter;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    OrderDetailsAdapter mAdapter;
    OrderDetailInfoAdapter mAdapterInfo;
    @BindView(R.id.llPickUp)
    LinearLayout llPickUp;
    @BindView(R.id.ivWriteOffCode)
    ImageView ivWriteOffCode;
    LoadBaseAdapter picAdapter;
    /**
     * Taken from the "orderCode" intent extra; it is null when the extra is absent and is then
     * passed as is to the detail request.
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
        RecyclerViewUtils.configRecycleViewNONoData(baseActivity, listRecyclerView, mAdapter);
        mAdapterInfo = new OrderDetailInfoAdapter();
        RecyclerViewUtils.configRecycleViewNONoData(baseActivity, orderRecyclerView, mAdapterInfo);

        //加载图片
        picAdapter = new LoadBaseAdapter(this, getSupportFragmentManager());
        // These settings shape the grid that shows the remittance proof image; the grid only
        // becomes visible in the success callback when an audit image exists.
        picAdapter.setType(1);
        picAdapter.setDisplayQuantity(3);
        picAdapter.setMaxSelectable(9);
        picAdapter.setDeviationValue(160);
        picAdapter.setSeeBo(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, 4, rvRemittance, picAdapter);
    }

    @Override
    protected void initData() {
        // The whole screen is filled inside this callback, so every view keeps its layout defaults
        // until the order detail request succeeds.
        APIManager.setStartRequest(ApiPublicServer.newInstance().getOrderDetail(orderCode), new BaseRequestListener<Order>(baseActivity) {
            @Override
            protected void onS(Order t) {
                super.onS(t);
                orderFunView.setBut(2, t, baseActivity);

                OrderMain orderMain = t.orderMain;
                UiView.setOrderStatus(ivOrder, t.orderMain);
                // Only the block's visibility depends on contact; name and address text are
                // written even when the block is hidden.
                llExpress.setVisibility(!TextUtils.isEmpty(orderMain.contact) ? View.VISIBLE : View.GONE);
                tvName.setText(String.format("%s %s", orderMain.contact, orderMain.phone));
                // The four address parts are joined with no separator, and String.format prints
                // any null part as "null".
                tvAddress.setText(String.format("%s%s%s%s", orderMain.province, orderMain.city, orderMain.district, orderMain.detail));
                tvStatusDesc.setText(t.orderMain.orderStatusDesc);
                tvOrderCode.setText(String.format("订单编号: %s", orderMain.orderCode));

                mAdapter.setNewData(t.storeDetailList);
                tvFreeOrder.setVisibility(t.orderMain.freeOrder == 1 ? View.VISIBLE : View.GONE);


                //订单信息
                List<Item1> info = new ArrayList<>();
                // Rows go to the info list in a fixed order: order time, payment method, product
                // total, freight, coupon and full-reduction discount, giving five or six rows.
                Item1 infoItem = new Item1();
                infoItem.content = DateUtils.millis2String(orderMain.createDate);
                infoItem.title = "下单时间：";
                info.add(infoItem);
                // The payment-method row is added only when isPay is 1, so unpaid orders get five
                // rows.
                if (t.orderMain.isPay == 1) {
                    infoItem = new Item1();
                    infoItem.content = orderMain.payTypeDesc;
                    infoItem.title = "付款方式：";
                    info.add(infoItem);
                }
                infoItem = new Item1();
                infoItem.content = UiView.getTotalMoney(orderMain.totalProductScore, orderMain.coinAliasName, orderMain.coinDecimal, orderMain.totalProductMoney, 2);
                infoItem.title = "商品总价：";
                info.add(infoItem);
                infoItem = new Item1();
                infoItem.content = String.valueOf(ConvertUtil.centToCurrency(baseActivity, orderMain.freight));
                infoItem.title = "运费：";
                info.add(infoItem);
                infoItem = new Item1();
                // The minus sign is prefixed unconditionally, so a zero coupon amount still shows
                // as a negative-looking zero; the discount row below does the same.
                infoItem.content = "-" + ConvertUtil.centToCurrency(baseActivity, orderMain.totalCouponMoney);
                infoItem.title = "优惠券：";
                info.add(infoItem);
                infoItem = new Item1();
                infoItem.content = "-" + ConvertUtil.centToCurrency(baseActivity, orderMain.totalDiscountMoney);
                infoItem.title = "满减优惠：";
                info.add(infoItem);
                mAdapterInfo.setNewData(info);


                //实付款
                tvOrderTip.setText(StringUtils.setHtml(String.format("%s件商品 %s: ", orderMain.totalProductQuantity,
                        orderMain.isPay == 0 ? "待付款" : "实付款"), "0D3B4B",
                        UiView.getTotalMoney(orderMain.payScore, orderMain.coinAliasName, orderMain.coinDecimal, orderMain.isPay == 0 ? orderMain.totalMoney : orderMain.payMoney, 1)));

                /**
                 * 订单备注
                 */
                tvRemark.setVisibility(TextUtils.isEmpty(t.orderMain.buyerRemark) ? View.GONE : View.VISIBLE);
                // The text is set even when the remark is empty and the view is hidden.
                tvRemark.setText(String.format("备注：%s", t.orderMain.buyerRemark));

                // Hidden first so that the panel shows only when an audit image is present, and
                // that single image is the only entry handed to the adapter.
                llRemittance.setVisibility(View.GONE);
                if (t.orderMgrExt != null && !TextUtils.isEmpty(t.orderMgrExt.auditImage)) {
                    llRemittance.setVisibility(View.VISIBLE);
                    List<String> ticketBOList = new ArrayList<>();
                    ticketBOList.add(t.orderMgrExt.auditImage);
                    picAdapter.setTicketUrl(ticketBOList);
                }

                //拼团
                llGroup.setVisibility(View.GONE);
                // A non-empty group code means the order belongs to a group buy, which needs a
                // second request for the member list.
                if (!TextUtils.isEmpty(t.orderMain.groupCode)) {
                    llGroup.setVisibility(View.VISIBLE);
                    tvGroupStatusDes.setText(t.orderMain.orderTypeStatusDesc);
                    luckyMemberAdapter = new LuckyMemberAdapter();
                    luckyMemberAdapter.setActivityType(0);
                    luckyMemberAdapter.setMemberId(null);
                    // The inner onS parameter t shadows the outer order; orderMain from the outer
                    // callback is still used below for the order status.
                    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGroupOrderDetail(t.orderMain.groupCode), new BaseRequestListener<GroupOrderDetail>() {
                        @Override
                        protected void onS(GroupOrderDetail t) {
                            super.onS(t);
                            JoinActivityInfo joinActivityInfo = t.joinActivityInfo;
                            // Status 0 shows the pay-to-start prompt only while orderStatus is 1;
                            // status 1 shows joinMemberNum minus payOrderNum, for example 5 minus
                            // 3 shows 2 still missing; status 3 shows failure; any other case
                            // leaves the tip text unchanged.
                            if (joinActivityInfo.groupStatus == 0 && orderMain.orderStatus == 1) {
                                tvGroupTipContent.setText("支付成功后，开启您的拼团");
                            } else if (joinActivityInfo.groupStatus == 1) {
                                tvGroupTipContent.setText(String.format("您的拼团还差%s人拼团成功", joinActivityInfo.joinMemberNum - joinActivityInfo.payOrderNum));
                            } else if (joinActivityInfo.groupStatus == 3) {
                                tvGroupTipContent.setText("该团未能按时按时成团，拼团失败");
                            }

                            if (joinActivityInfo.groupStatus != 2) {
                                // One extra column is reserved for the placeholder added below,
                                // capped at 5; for example 2 members give 3 columns, while 6
                                // members give 5.
                                RecyclerViewUtils.configRecycleViewGridLayoutManager(baseActivity, Math.min(t.joinMember.size() + 1, 5), listMemberRecyclerView, luckyMemberAdapter);
                                luckyMemberAdapter.setNewData(t.joinMember);
                                // A placeholder entry with an empty avatar and id and the
                                // "waiting" nickname is appended after the real members.
                                JoinMember joinMember = new JoinMember();
                                joinMember.avatar = "";
                                joinMember.awardStatus = 0;
                                joinMember.memberId = "";
                                joinMember.nickName = "等待中";
                                luckyMemberAdapter.addData(joinMember);
                            } else {
                                // For status 2 no placeholder is added, and the column count comes
                                // from joinMemberNum instead of the list size, also capped at 5.
                                RecyclerViewUtils.configRecycleViewGridLayoutManager(baseActivity, Math.min(joinActivityInfo.joinMemberNum, 5), listMemberRecyclerView, luckyMemberAdapter);
                                luckyMemberAdapter.setNewData(t.joinMember);
                            }
                        }
                    });
                }
                // The pickup panel shows only when orderStatus is 2 and pickUpStatus is 1.
                llPickUp.setVisibility(t.orderMain.orderStatus == 2 && orderMain.pickUpStatus == 1 ? View.VISIBLE : View.GONE);
                // The QR code is built only when the panel is visible; it encodes writeOffCode as
                // a black-on-white bitmap 145 dp square.
                if (llPickUp.getVisibility() == View.VISIBLE) {
                    ivWriteOffCode.setImageBitmap(UiView.createQRCodeBitmap(orderMain.writeOffCode, ConvertUtil.dip2px(145), ConvertUtil.dip2px(145), "UTF-8",
                            "H", "1", Color.BLACK, Color.WHITE));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMessage(EventMessage eventMessage) {
        // Each of the three listed events closes the screen rather than reloading it; every other
        // event is ignored.
        switch (eventMessage.getEvent()) {
            case orderRefresh:
            case orderConfirm:
            case orderCancel:
                finish();
                break;
        }
    }
}
