/*
 * Provides the row of action buttons used by order, after-sales, group-buy and lucky-draw group
 * screens. The constructors find every button, and onC attaches listeners once; those listeners
 * read the order, product and orderRefund fields only when clicked. Each public setter stores the
 * data for its screen and sets visibility from status codes, so a button should only be shown by
 * the setter that fills the field its listener reads. Confirm receipt, cancel and revoke
 * after-sales first ask for confirmation in a dialog. Then they post a JSON body built from a map,
 * and on success they broadcast an EventBus event so other screens can refresh.
 */
package com.galrirex.sjds.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.order.Order;
import com.galrirex.sjds.entity.order.OrderRefund;
import com.galrirex.sjds.entity.product.Product;
import com.galrirex.sjds.entity.user.Configs;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.sjds.view.popup.OrderMorePopupWindow;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单
 */
public class OrderFunView extends LinearLayout {
    View view;
    TextView butPay;//去支付
    TextView butEx;//查看物流
    TextView butConfirmGoods;//确认收货
    TextView butOrderCancel;//订单取消
    TextView butContact;//联系卖家
    TextView butRefund;//申请退款
    ImageView butMore;//更多
    TextView butVirtual;//虚拟商品 兑换码
    TextView butAppraisal;//去评价
    TextView butAddAppraisal;//追加评价
    TextView butSeeAppraisal;//查看评价
    TextView butWithdrawalAftermarket;//撤销售后
    TextView butFillExpressNumber;//填写快递单号
    /**
     * Mode passed to the setters; setAftermarket always stores 4 here.
     */
    private int type = 1;
    Activity activity;
    /**
     * Filled by setBut, setMyGroupOrder and setMyLuckyGroupOrder; the payment, logistics, receipt,
     * cancel, refund, more and exchange-code listeners read it when clicked.
     */
    Order order;

    /**
     * Filled only by setAftermarket; the revoke after-sales and fill-express-number listeners read
     * its refundOrder.
     */
    OrderRefund orderRefund;
    /**
     * Filled only by setAppraise; the three comment buttons read it.
     */
    Product product;
    TextView butGroupBuy;//再次拼团

    TextView butGroupPayment;//拼团支付
    TextView butGroupInviteFriend;//邀请好友拼团

    TextView butLuckyGroupBuyAgain;//抽奖拼团 再来一单

    String orderDetailIds;

    public OrderFunView(Context context) {
        super(context);
        initView();
    }

    public OrderFunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        view = inflate(getContext(), R.layout.view_order_fun, this);
        butPay = findViewById(R.id.butPay);
        butEx = findViewById(R.id.butEx);
        butConfirmGoods = findViewById(R.id.butConfirmGoods);
        butOrderCancel = findViewById(R.id.butOrderCancel);
        butContact = findViewById(R.id.butContact);
        butRefund = findViewById(R.id.butRefund);
        butMore = findViewById(R.id.butMore);
        butVirtual = findViewById(R.id.butVirtual);
        butAppraisal = findViewById(R.id.butAppraisal);
        butAddAppraisal = findViewById(R.id.butAddAppraisal);
        butSeeAppraisal = findViewById(R.id.butSeeAppraisal);
        butWithdrawalAftermarket = findViewById(R.id.butWithdrawalAftermarket);
        butFillExpressNumber = findViewById(R.id.butFillExpressNumber);
        butGroupBuy = findViewById(R.id.butGroupBuy);
        butGroupPayment = findViewById(R.id.butGroupPayment);
        butGroupInviteFriend = findViewById(R.id.butGroupInviteFriend);
        butLuckyGroupBuyAgain = findViewById(R.id.butLuckyGroupBuyAgain);
        // Listeners are bound once here, and setters later change only the fields they read, so
        // they do not need to be registered again.
        onC();
    }

    public void onC() {
        //去评价
        butAppraisal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this comment button checks for a missing product; it shows an error toast
                // and opens nothing.
                if (product == null) {
                    ToastUtil.error("参数丢失");
                    return;
                }
                // The last argument picks the comment mode: 0 writes the first comment, and the
                // add-comment button below passes 1.
                JumpUtil.setPublishComments(getContext(), product, 0);
            }
        });
        //追加评论
        butAddAppraisal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setPublishComments(getContext(), product, 1);
            }
        });
        //查看评论
        butSeeAppraisal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the existing comment by the product's commentId.
                JumpUtil.setEvaluationDetails(getContext(), product.commentId);
            }
        });
        //去支付
        butPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //支付参数
                JumpUtil.setPaymentMethod(getContext(), order.orderMain.payScore, order.orderMain.scoreCoinType,
                        order.orderMain.totalMoney, 1, order.orderMain.orderCode);
            }
        });
        //查看物流
        butEx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setLogisticsInformationList(getContext(), order.orderMain.expressInfos, order.orderMain.orderCode);
            }
        });
        //确认收货
        butConfirmGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before its title and text are set; the request only starts
                // after the user presses confirm.
                final WJDialog wjDialog = new WJDialog(getContext());
                wjDialog.show();
                wjDialog.setTitle("提示");
                wjDialog.setContentText("确认已经收到货了?");
                wjDialog.setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                wjDialog.dismiss();
                                Map<String, Object> orderMap = new HashMap<>();
                                // The receipt request body holds just the order code.
                                orderMap.put("orderCode", order.orderMain.orderCode);
                                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setOrderReceiveGoods(APIManager.buildJsonBody(orderMap)), new BaseRequestListener<Object>(activity, true, 1) {
                                    @Override
                                    protected void onS(Object result) {
                                        super.onS(result);
                                        // The event is posted only after the server reports
                                        // success, so screens that listen for orderConfirm refresh
                                        // only for a completed receipt.
                                        EventBusUtils.Post(new EventMessage(Event.orderConfirm));
                                    }
                                });
                            }
                        });
            }
        });
        //订单取消
        butOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final WJDialog wjDialog = new WJDialog(getContext());
                wjDialog.show();
                wjDialog.setTitle("提示");
                wjDialog.setContentText("确认取消该订单?");
                wjDialog.setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                wjDialog.dismiss();
                                Map<String, Object> orderMap = new HashMap<>();
                                orderMap.put("orderCode", order.orderMain.orderCode);
                                // Same confirm-then-post flow as receipt, but it calls the cancel
                                // endpoint and posts orderCancel on success.
                                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setOrderCancel(APIManager.buildJsonBody(orderMap)), new BaseRequestListener<Object>(activity, true, 1) {
                                    @Override
                                    protected void onS(Object result) {
                                        super.onS(result);
                                        EventBusUtils.Post(new EventMessage(Event.orderCancel));
                                    }
                                });
                            }
                        });
            }
        });
        //联系卖家
        butContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //申请退款
        butRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the refund form with mode 1, the order code and the amount paid; the last
                // argument is null.
                JumpUtil.setRefundOrder(getContext(), 1, order.orderMain.orderCode, order.orderMain.payMoney, null);
            }
        });

        //更多
        butMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderMorePopupWindow view = new OrderMorePopupWindow(butMore.getContext());
                view.setOrderMoreSelect(new OrderMorePopupWindow.OrderMoreSelect() {
                    @Override
                    public void onSelect(int state) {
                        // Only state 1 (return goods) is handled; the popup's other choices do
                        // nothing here.
                        if (state == 1) { //退货
                            JumpUtil.setApplyReturn(getContext(), order.orderMain.orderCode);
                            return;
                        }
                    }
                });
                // The popup opens above the more icon and is anchored to it.
                view.setPopupGravity(Gravity.TOP).showPopupWindow(butMore);
            }
        });

        //虚拟商品 兑换码
        butVirtual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setExchangeCode(getContext(), order.orderMain.orderCode);
            }
        });
        //撤销售后 取消
        butWithdrawalAftermarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final WJDialog wjDialog = new WJDialog(getContext());
                wjDialog.show();
                wjDialog.setTitle("提示");
                wjDialog.setContentText("确认撤销售后订单吗?");
                wjDialog.setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                wjDialog.dismiss();
                                Map<String, Object> orderMap = new HashMap<>();
                                //申请售后订单号
                                orderMap.put("orderCode", orderRefund.refundOrder.orderCode);
                                orderMap.put("refundId", orderRefund.refundOrder.refundId);
                                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setOrderCancelRefund(APIManager.buildJsonBody(orderMap)), new BaseRequestListener<Object>(activity, true, 1) {
                                    @Override
                                    protected void onS(Object result) {
                                        super.onS(result);
                                        EventBusUtils.Post(new EventMessage(Event.OrderCancelRefund));
                                    }
                                });
                            }
                        });
            }
        });
        //填写快递单号
        butFillExpressNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //填写物流信息
                JumpUtil.setSendGoodsMessage(activity, orderRefund.refundOrder.orderCode, orderRefund.refundOrder.refundId, "", "");
            }
        });
    }

    /**
     * 设置数据类型
     */
    public void setBut(int type, final Order order, final Activity activity) {
        this.type = type;
        this.order = order;
        this.activity = activity;
        // Type 1 hides cancel, contact, refund and more. Type 2 derives them from orderStatus, and
        // type 5 only shows refund. Any other type leaves these buttons as they were. For example,
        // type 2 with orderStatus 3 hides cancel, contact and refund and shows more.
        switch (type) {
            case 1:
                butOrderCancel.setVisibility(GONE);
                butContact.setVisibility(GONE);
                butRefund.setVisibility(GONE);
                butMore.setVisibility(GONE);
                break;
            case 2:
                butOrderCancel.setVisibility(order.orderMain.orderStatus == 1 ? VISIBLE : GONE);
                butContact.setVisibility(order.orderMain.orderStatus == 3 ? GONE : VISIBLE);
                butRefund.setVisibility(order.orderMain.orderStatus == 2 ? VISIBLE : GONE);
                butMore.setVisibility(order.orderMain.orderStatus == 3 ? VISIBLE : GONE);//更多
                // The exchange-code button needs both orderStatus 4 and a virtual product; a
                // physical order with status 4 keeps it hidden.
                butVirtual.setVisibility(order.orderMain.orderStatus == 4 && order.orderMain.getIsVirtual() ? VISIBLE : GONE);
                // Needs status 9 or 4, a non-empty groupCode and an empty luckGroup. For example,
                // status 4 with groupCode set and no luckGroup shows it, while a lucky-draw group
                // order with luckGroup set stays hidden.
                butGroupBuy.setVisibility((order.orderMain.orderStatus == 9 || order.orderMain.orderStatus == 4) && !TextUtils.isEmpty(order.orderMain.groupCode) && TextUtils.isEmpty(order.orderMain.luckGroup) ? VISIBLE : GONE);//拼团在来一个
                // Rebound on every call so the click uses the order and activity passed to this
                // call.
                butGroupBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //商品详情
                        JumpUtil.setProductDetails(activity, order.activityInfo.productId, order.activityInfo.skuId);
                    }
                });
                break;
            case 5:
                butRefund.setVisibility(VISIBLE);
                break;
        }
        //后台配置不允许退款时隐藏申请退款
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("shopOrder.config"), new BaseRequestListener<ConfigInfo>() {
            @Override
            protected void onS(ConfigInfo result) {
                super.onS(result);
                // The config arrives as a JSON string inside ConfigInfo and is parsed into Configs
                // before allowRefund is read.
                Configs configs = GsonJsonUtil.getEntity(result.config, Configs.class);
                if (configs.allowRefund == 0) {
                    butRefund.setVisibility(GONE);
                }
            }
        });
        // Pay, logistics and confirm receipt change only for types 1 and 2; for example, type 5
        // leaves them as they were. orderStatus 1 shows pay, and orderStatus 3 shows both
        // logistics and confirm receipt.
        if (type == 1 || type == 2) {
            butPay.setVisibility(order.orderMain.orderStatus == 1 ? VISIBLE : GONE);
            butEx.setVisibility(order.orderMain.orderStatus == 3 ? VISIBLE : GONE);
            butConfirmGoods.setVisibility(order.orderMain.orderStatus == 3 ? VISIBLE : GONE);
        }
    }

    /**
     * 设置数据  //去评论已收货
     */
    public void setAppraise(int type, Product product) {
        this.type = type;
        this.product = product;
        // commentStatus 0 shows only write comment, 1 shows add and view, and 2 shows only view;
        // any other value hides all three.
        butAppraisal.setVisibility(product.commentStatus == 0 ? VISIBLE : GONE);//去评论
        butAddAppraisal.setVisibility(product.commentStatus == 1 ? VISIBLE : GONE);//追加评论
        butSeeAppraisal.setVisibility(product.commentStatus == 1 || product.commentStatus == 2 ? VISIBLE : GONE);//查看评论
    }

    /**
     * 售后功能
     */
    public void setAftermarket(OrderRefund refund, Activity activity, int wl) {
        this.type = 4;
        this.activity = activity;
        this.orderRefund = refund;
        butContact.setVisibility(VISIBLE);//申请售后 联系卖家
        int refundStatus = refund.refundOrder.refundStatus;
        int refundType = refund.refundOrder.refundType;
        // The express-number button changes only when wl is 1, and then it shows for refundStatus
        // 4 with refundType 2 or 4. For example, status 4 with type 2 shows it, and status 4 with
        // type 1 hides it. With any other wl, its visibility stays unchanged.
        if (wl == 1) {
            butFillExpressNumber.setVisibility(refundStatus == 4 && (refundType == 2 || refundType == 4) ? VISIBLE : GONE);//退货填写快递填写快递单号
        }
        // Revoking is offered only while refundStatus is 1.
        butWithdrawalAftermarket.setVisibility(refundStatus == 1 ? VISIBLE : GONE);//撤销售后
    }


    /**
     * 我的团
     */
    public void setMyGroupOrder(int type, Order order, Activity activity) {
        this.type = type;
        this.activity = activity;
        this.order = order;
        LogUtil.longlog("团购活动状态:" + order.orderMain.isPay);
        // Payment shows for orderStatus 1 unless groupStatus is 2 or 3; for example, status 1 with
        // groupStatus 1 shows it, and the same order with groupStatus 2 hides it.
        butGroupPayment.setVisibility(order.orderMain.orderStatus == 1 && 2 != order.activityInfo.groupStatus && 3 != order.activityInfo.groupStatus ? VISIBLE : GONE);
        // This condition is the exact opposite of the one above. Invite and buy-again are decided
        // only here, and are hidden when payment is offered.
        if (order.orderMain.orderStatus != 1 ||2 == order.activityInfo.groupStatus ||3 == order.activityInfo.groupStatus) {
            butGroupPayment.setVisibility(GONE);
            // Invite and buy-again use the same DateUtils check on expiresDate in opposite senses.
            // With orderTypeStatus 1, a true result shows invite and a false one shows buy-again;
            // groupStatus 2 or orderTypeStatus 3 shows buy-again regardless.
            butGroupInviteFriend.setVisibility(order.orderMain.orderTypeStatus == 1 &&DateUtils.getTimeCompareSize( order.activityInfo.expiresDate) ? VISIBLE : GONE);//邀请好友拼团
            butGroupBuy.setVisibility(order.activityInfo.groupStatus == 2 || order.orderMain.orderTypeStatus == 3 ||( order.orderMain.orderTypeStatus == 1  && !DateUtils.getTimeCompareSize( order.activityInfo.expiresDate) ) ? VISIBLE : GONE);
        } else {
            butGroupInviteFriend.setVisibility(GONE);
            butGroupBuy.setVisibility(GONE);
        }
        // These listeners are rebound on each call and capture this call's order and activity; the
        // fields that onC's listeners read are updated as well.
        butGroupBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商品详情
                JumpUtil.setProductDetails(activity, order.activityInfo.productId, order.activityInfo.skuId);
            }
        });
        butGroupPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //支付参数
                JumpUtil.setPaymentMethod(getContext(), order.orderMain.payScore, order.orderMain.scoreCoinType,
                        order.orderMain.totalMoney, 1, order.orderMain.orderCode);
            }
        });
        butGroupInviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the group detail by the group code from the order's activity info.
                JumpUtil.setMyGroupDetail(activity, order.activityInfo.groupCode);
            }
        });
    }

    /**
     * 我的抽奖团
     */
    public void setMyLuckyGroupOrder(int type, final Order order, final Activity activity) {
        this.type = type;
        this.activity = activity;
        this.order = order;
        // Buy-again is offered only for orderTypeStatus 6 or 7.
        butLuckyGroupBuyAgain.setVisibility(order.orderMain.orderTypeStatus == 6 || order.orderMain.orderTypeStatus == 7 ? VISIBLE : GONE);
        butLuckyGroupBuyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商品详情
                if (order.storeDetailList.size() > 0 && order.storeDetailList.get(0).detailList.size() > 0) {
                    final Product product = order.storeDetailList.get(0).detailList.get(0);
                    JumpUtil.setProductDetails(activity, product.productId, product.skuId);
                }
            }
        });
    }
}
