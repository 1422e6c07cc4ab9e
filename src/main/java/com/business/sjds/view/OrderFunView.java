/*
 * Builds the row of action buttons shown under an order, an after-sales record or a product to
 * review, and routes each tap to a screen jump, a dialog or a server request. initView inflates
 * the layout, finds every button and attaches most click handlers once. A caller then picks a mode
 * through one of the public set methods. That method stores the order, refund record, product or
 * host activity in fields and toggles button visibility from status codes. Handlers read those
 * fields only when tapped, so the matching set method must run before the user can tap. Confirmed
 * server actions post an EventBus message so listening screens can reload.
 */
package com.business.sjds.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.order.Order;
import com.galrirex.sjds.entity.order.OrderRefund;
import com.business.sjds.entity.product.LuckGroup;
import com.galrirex.sjds.entity.product.Product;
import com.galrirex.sjds.entity.user.Configs;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.dialog.ContactDialog;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.sjds.view.popup.OrderMorePopupWindow;
import com.galrirex.http.APIManager;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ObjectUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.util.Utils;

import java.util.HashMap;

public class OrderFunView extends LinearLayout {
    TextView butPay;//支付
    TextView butEx;//查看物流
    TextView butConfirmGoods;//确认收货
    TextView butGroupBuy;//在发起一次
    TextView butLuckyGroupBuyAgain;//再次购买
    TextView butGroupPayment;//拼团付款
    TextView butGroupInviteFriend;//邀请好友
    TextView butOrderCancel;//取消订单
    TextView butContact;//联系卖家
    TextView butRefund;//申请退款
    ImageView butMore;//更多
    TextView butVirtual;//兑换码 codeExchange
    TextView butAppraisal;//去评价
    TextView butAddAppraisal;//追加评价
    TextView butSeeAppraisal;//查看评价
    TextView butWithdrawalAftermarket;//撤销售后申请
    TextView butFillExpressNumber;//填写快递单号
    String orderDetailIds;//订单的详情ID
    TextView butOffline;
    /**
     * Set by setBut, setMyGroupOrder, setMyLuckyGroupOrder and setStore; the pay, logistics,
     * receipt, cancel, refund, more, exchange-code and offline handlers read order.orderMain from
     * it at tap time.
     */
    Order order;
    /**
     * Set only by setAftermarket; read by the withdraw and fill-express-number handlers.
     */
    OrderRefund orderRefund;
    /**
     * Host for request listeners and some jumps; setAppraise does not assign it, so it keeps
     * whatever an earlier set method stored.
     */
    Activity activity;
    View view;
    /**
     * Set only by setAppraise and read by the three review handlers.
     */
    Product product;
    private int type = 1;//display mode, set by the last setter called
    public OrderFunView(Context context) {
        super(context);
        initView();
    }

    public OrderFunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing this as root attaches the layout's children to this LinearLayout, which is why
        // the findViewById calls below locate the buttons.
        view = View.inflate(getContext(), R.layout.view_order_fun, this);
        butPay = findViewById(R.id.butPay);
        butEx = findViewById(R.id.butEx);
        butConfirmGoods = findViewById(R.id.butConfirmGoods);
        butOrderCancel = findViewById(R.id.butOrderCancel);
        butContact = findViewById(R.id.butContact);
        butRefund = findViewById(R.id.butRefund);
        butMore = findViewById(R.id.butMore);
        butVirtual = findViewById(R.id.butVirtual);
        butAppraisal=findViewById(R.id.butAppraisal);
        butAddAppraisal=findViewById(R.id.butAddAppraisal);
        butSeeAppraisal=findViewById(R.id.butSeeAppraisal);
        butWithdrawalAftermarket=findViewById(R.id.butWithdrawalAftermarket);
        butFillExpressNumber=findViewById(R.id.butFunFillExpressNumber);
        butGroupBuy=findViewById(R.id.butGroupBuy);
        butGroupPayment=findViewById(R.id.butGroupPayment);
        butGroupInviteFriend=findViewById(R.id.butGroupInviteFriend);
        butLuckyGroupBuyAgain=findViewById(R.id.butLuckyGroupBuyAgain);
        butOffline=findViewById(R.id.butOffline);

        // Handlers registered here read the shared fields when clicked, so data stored later by a
        // set method is used without registering again.
        onC();
    }


    public void onC() {
        butAppraisal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Of the three review handlers, only this one checks product for null; it shows an
                // error toast and stops instead of jumping.
                if (product == null){
                    ToastUtil.error("参数丢失");
                    return;
                }
                // The last argument is 0 here and 1 on the add-review button; setAppraise shows
                // this button only when commentStatus is 0.
                JumpUtil.setPublishComments(getContext(),product,0);
            }
        });

        butAddAppraisal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setPublishComments(getContext(),product,1);
            }
        });

        butSeeAppraisal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the existing review by the product's commentId.
                JumpUtil.setEvaluationDetails(getContext(),product.commentId);
            }
        });

        butPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes score, coin type, total money, a fixed 1 and the order code;
                // butGroupPayment makes the identical call.
                JumpUtil.setPaymentMethod(getContext(),order.orderMain.payScore,order.orderMain.scoreCoinType,order.orderMain.totalMoney,1,order.orderMain.orderCode);
            }
        });
        butEx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setLogisticsInformationList(getContext(),order.orderMain.expressInfos,order.orderMain.orderCode);
            }
        });
        butConfirmGoods.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before its texts are set; nothing is sent until the user
                // confirms.
                WJDialog wjDialog =new WJDialog(getContext());
                wjDialog.show();
                wjDialog.setTitle("提示");
                wjDialog.setContentText("确认已经收到货了?");
                wjDialog.setOnConfirmListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the request starts.
                        wjDialog.dismiss();
                       HashMap<String,Object> map =new HashMap<>();
                       map.put("orderCode",order.orderMain.orderCode);
                        // After the base listener handles success, Event.orderConfirm is posted;
                        // on failure no event is sent.
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setOrderReceiveGoods(APIManager.buildJsonBody(map)),
                                new BaseRequestListener<Object>(activity,true,1){
                                    @Override
                                    protected void onS(Object result) {
                                        super.onS(result);
                                        EventBusUtils.Post(new EventMessage(Event.orderConfirm));
                                    }
                                });
                    }
                });
            }
        });

        butOrderCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                WJDialog wjDialog =new WJDialog(getContext());
                wjDialog.show();
                wjDialog.setTitle("提示");
                wjDialog.setContentText("确认取消该订单?");
                wjDialog.setOnConfirmListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjDialog.dismiss();
                        HashMap<String,Object> map =new HashMap<>();
                        map.put("orderCode",order.orderMain.orderCode);
                        // Same confirm-then-request flow as receipt confirmation, but calling
                        // setOrderCancel and posting Event.orderCancel on success.
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setOrderCancel(APIManager.buildJsonBody(map)),
                                new BaseRequestListener<Object>(activity,true,1){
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
        butContact.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new ContactDialog(getContext()).show();
            }
        });
        butRefund.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the refund form with mode 1, the order code and the paid amount; the last
                // argument is null.
                JumpUtil.setRefundOrder(getContext(),1, order.orderMain.orderCode,order.orderMain.payMoney,null);
            }
        });
        butMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the more button and opens above it because of
                // Gravity.TOP.
                final OrderMorePopupWindow orderMorePopupWindow = new OrderMorePopupWindow(butMore.getContext());
                orderMorePopupWindow.setOrderMoreSelect(new OrderMorePopupWindow.OrderMoreSelect() {
                    @Override
                    public void onSelect(int position) {
                        // Position 1 opens the return application; position 2 opens the contact
                        // dialog only when Utils.isKFBO() returns true; any other position does
                        // nothing.
                        switch (position) {
                            case 1:
                                JumpUtil.setApplyReturn(getContext(),order.orderMain.orderCode);
                                break;
                            case 2:
                                if (Utils.isKFBO()) {
                                    new ContactDialog(getContext()).show();
                                }
                                break;
                        }
                    }
                });
                orderMorePopupWindow.setPopupGravity(Gravity.TOP).showPopupWindow(butMore);
            }
        });
        butVirtual.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setExchangeCode(getContext(),order.orderMain.orderCode);
            }
        });
        butWithdrawalAftermarket.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                WJDialog wjDialog =new WJDialog(getContext());
                wjDialog.show();
                wjDialog.setTitle("提示");
                wjDialog.setContentText("确认撤销售后订单吗?");
                wjDialog.setOnConfirmListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjDialog.dismiss();
                        HashMap<String,Object> map =new HashMap<>();
                        // Withdrawing an after-sales request needs both the order code and the
                        // refundId from the stored refund record.
                        map.put("orderCode",orderRefund.refundOrder.orderCode);
                        map.put("refundId",orderRefund.refundOrder.refundId);
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setOrderCancelRefund(APIManager.buildJsonBody(map)),
                                new BaseRequestListener<Object>(activity,true,1){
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

        butFillExpressNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               // Opens the shipping-info form for the refund with the last two arguments as empty
               // strings.
               JumpUtil.setSendGoodsMessage(activity,orderRefund.refundOrder.orderCode,orderRefund.refundOrder.refundId,
                       "","");
            }
        });

        butOffline.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                // This dialog is built on activity, not getContext(), so a set method that stores
                // activity must have run first.
                WJDialog wjDialog=new WJDialog(activity);
                wjDialog.show();
                wjDialog.setTitle("温馨提示");
                wjDialog.setContentText("确认核销此订单？");
                wjDialog.setOnConfirmListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjDialog.dismiss();
                        HashMap<String,Object> hashMap=new HashMap<>();
                        hashMap.put("orderCode",order.orderMain.orderCode);
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setStoreVerification(APIManager.buildJsonBody(hashMap)),
                                new BaseRequestListener<Object>(activity,true){
                            @Override
                            protected void onS(Object result) {
                                super.onS(result);
                                EventBusUtils.Post(new EventMessage(Event.orderRefresh));
                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * Type 1 hides cancel, contact, refund and more; type 2 derives buttons from orderStatus; type
     * 5 only forces refund visible; any other type leaves the switch buttons as they were.
     * Example, type 2 with orderStatus 3: cancel, contact and refund hidden, more shown, then
     * logistics and confirm-receipt shown and pay hidden. With orderStatus 1: cancel, contact and
     * pay shown, refund and more hidden.
     */
    public void setBut(int type, Order order,Activity activity){
        this.type = type;
        this.order = order;
        this.activity=activity;
        switch (type){
            case 1:
                butOrderCancel.setVisibility(View.GONE);
                butContact.setVisibility(View.GONE);
                butRefund.setVisibility(View.GONE);
                butMore.setVisibility(View.GONE);
                break;
            case 2:
                butOrderCancel.setVisibility(order.orderMain.orderStatus == 1 ? VISIBLE : GONE);
                butContact.setVisibility(order.orderMain.orderStatus == 3?View.GONE:View.VISIBLE);
                butRefund.setVisibility(order.orderMain.orderStatus == 2?View.VISIBLE:View.GONE);
                butMore.setVisibility(order.orderMain.orderStatus == 3?View.VISIBLE:View.GONE);
                butVirtual.setVisibility(order.orderMain.orderStatus==4&&order.orderMain.getIsVirtual()?View.VISIBLE:View.GONE);
                // Start-group-again shows for orderStatus 9 or 4 only when groupCode is non-empty
                // and luckGroup is empty.
                butGroupBuy.setVisibility((order.orderMain.orderStatus==9||order.orderMain.orderStatus==4)&&!TextUtils.isEmpty(order.orderMain.groupCode)&&TextUtils.isEmpty(order.orderMain.luckGroup)?View.VISIBLE:View.GONE);

                // Setting the listener on every call replaces the one from an earlier call or from
                // setMyGroupOrder.
                butGroupBuy.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.setProductDetails(activity,order.activityInfo.productId,order.activityInfo.skuId);
                    }
                });
                break;
            case 5:
                butRefund.setVisibility(View.VISIBLE);
                break;
        }
        // Runs for every type and may later hide the refund button when the config reply arrives,
        // overriding what the switch set.
        setButRefundShow();
        // Pay, logistics and confirm-receipt are only updated for types 1 and 2; other types leave
        // them at their current visibility.
        if (type == 1||type==2){
            butPay.setVisibility(order.orderMain.orderStatus == 1 ? VISIBLE : GONE);
            butEx.setVisibility(order.orderMain.orderStatus == 3 ? VISIBLE : GONE);
            butConfirmGoods.setVisibility(order.orderMain.orderStatus == 3 ? VISIBLE : GONE);
        }
    }

    /**
     * commentStatus 0 shows only the review button, 1 shows add-review and see-review, 2 shows
     * only see-review, and any other value hides all three.
     */
    public void setAppraise(int type,Product product){
        this.type=type;
        this.product=product;
        butAppraisal.setVisibility(product.commentStatus==0 ? View.VISIBLE : View.GONE);
        butAddAppraisal.setVisibility(product.commentStatus==1 ? View.VISIBLE : View.GONE);
        butSeeAppraisal.setVisibility(product.commentStatus==1||product.commentStatus==2?View.VISIBLE:View.GONE);

    }

    /**
     * The refundType parameter from the caller and refundTypes read from the record are separate
     * values; both take part in the express-number rule.
     */
    public void setAftermarket(OrderRefund orderRefund, Activity activity, int refundType){
        type=4;
        this.activity=activity;
        this.orderRefund=orderRefund;
        // Contact is always shown in this mode.
        butContact.setVisibility(View.VISIBLE);

        int refundStatus=orderRefund.refundOrder.refundStatus;
        int refundTypes=orderRefund.refundOrder.refundType;
        if (refundType==1){
            // Example: caller passes 1, record has refundStatus 4 and refundType 2 or 4, so the
            // express-number button shows; when the caller passes any other value this button's
            // visibility is left unchanged.
            butFillExpressNumber.setVisibility(refundStatus== 4&&(refundTypes==2||refundTypes==4)?View.VISIBLE:View.GONE);
        }

        // Withdraw is offered only while refundStatus is 1.
        butWithdrawalAftermarket.setVisibility(refundStatus== 1 ?View.VISIBLE:View.GONE);

    }


    public void setMyGroupOrder(int type, Order order,Activity activity){
        this.type=type;
        this.activity=activity;
        this.order=order;
        LogUtil.longlog("团购活动状态:"+order.orderMain.isPay);

        // Unpaid orders whose groupStatus is neither 2 nor 3 only get the pay button. In that
        // branch, invite and buy again are hidden.
        if (order.orderMain.orderStatus==1&&2!=order.activityInfo.groupStatus&&3!=order.activityInfo.groupStatus){
            // With the pay button shown, invite and buy-again are hidden regardless of their other
            // conditions.
            butGroupPayment.setVisibility(View.VISIBLE);
            butGroupInviteFriend.setVisibility(View.GONE);
            butGroupBuy.setVisibility(View.GONE);
        }else {
            butGroupPayment.setVisibility(View.GONE);
            // Invite needs orderTypeStatus 1 and DateUtils.getTimeCompareSize(expiresDate)
            // returning true.
            butGroupInviteFriend.setVisibility(order.orderMain.orderTypeStatus == 1&&DateUtils.getTimeCompareSize(order.activityInfo.expiresDate)?VISIBLE:GONE);
            // For orderTypeStatus 1 the same date check splits the two buttons: true shows invite,
            // false shows buy-again. groupStatus 2 or orderTypeStatus 3 also shows buy-again, so
            // both can appear together.
            butGroupBuy.setVisibility(order.activityInfo.groupStatus == 2||order.orderMain.orderTypeStatus==3||(order.orderMain.orderTypeStatus==1&&!DateUtils.getTimeCompareSize(order.activityInfo.expiresDate))?VISIBLE:GONE);
        }
        // Replaces any butGroupBuy listener set by setBut, jumping to the activity's product and
        // SKU.
        butGroupBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setProductDetails(activity,order.activityInfo.productId,order.activityInfo.skuId);
            }
        });

        butGroupPayment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.setPaymentMethod(getContext(),order.orderMain.payScore,order.orderMain.scoreCoinType,order.orderMain.totalMoney,1,order.orderMain.orderCode);
            }
        });
        butGroupInviteFriend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               // Opens the group detail by the activity's groupCode.
               JumpUtil.setMyGroupDetail(activity,order.activityInfo.groupCode);
            }
        });
    }
    public void setMyLuckyGroupOrder(int type,Order order,Activity activity){
        this.type=type;
        this.activity=activity;
        this.order=order;
        // Buy-again is offered only for orderTypeStatus 6 or 7.
        butLuckyGroupBuyAgain.setVisibility(order.orderMain.orderTypeStatus==6||order.orderMain.orderTypeStatus==7?View.VISIBLE:View.GONE);
        butLuckyGroupBuyAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the first product of the first store entry; when either list is empty
                // the tap does nothing.
                if (order.storeDetailList.size()>0&&order.storeDetailList.get(0).detailList.size()>0){
                    Product product=order.storeDetailList.get(0).detailList.get(0);
                    JumpUtil.setProductDetails(activity,product.productId,product.skuId);
                }
            }
        });
    }
    public void setStore(int type, Order order,Activity activity){
        this.type = type;
        this.order = order;
        this.activity=activity;
        // Offline verification shows only when orderStatus is 2 and isVirtual is 2.
        butOffline.setVisibility(order.orderMain.orderStatus==2&&order.orderMain.isVirtual==2?View.VISIBLE:View.GONE);
        butRefund.setVisibility(order.orderMain.orderStatus == 2?View.VISIBLE:View.GONE);
        // In store mode the refund button is restyled with a grey frame and grey text.
        butRefund.setBackgroundResource(R.drawable.bg_text_grey_frame_semicircle );
        butRefund.setTextColor(activity.getResources().getColor(R.color.color99));
        setButRefundShow();
    }
    public void setButRefundShow(){

        // Fetches the "shopOrder.config" entry; its config string is parsed as JSON into Configs
        // on success.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("shopOrder.config"), new BaseRequestListener<ConfigInfo>() {
            @Override
            protected void onS(ConfigInfo result) {
                super.onS(result);
                // order is read when the reply arrives, so a later set call that replaced the
                // order decides the result.
                LuckGroup luckGroup=order.luckGroup;
               Configs configs= GsonJsonUtil.getEntity(result.config,Configs.class);
               // Hides refund when allowRefund is 0 or ObjectUtil.objCheckIsNull(luckGroup)
               // returns false.
               if (configs.allowRefund==0||!ObjectUtil.objCheckIsNull(luckGroup))
                   butRefund.setVisibility(View.GONE);
                // Free orders (freeOrder 1) never offer refund; this callback can only hide the
                // button, never show it.
                if (order.orderMain.freeOrder==1)
                    butRefund.setVisibility(View.GONE);
            }
        });

    }
}
