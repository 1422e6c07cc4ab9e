/*
 * Turns a chosen payment method into a server-side trade and hands it to the matching payment
 * path. pay() posts the order code and pay type to the trade-create endpoint. On success the
 * returned TradeCreate goes to setTradePay for types 1 and 15, to setPayWx for type 5, or to
 * setZFB for type 7. Every path ends in setPayD, which opens the payment-results screen for the
 * order and finishes the calling activity. For types 5 and 7, setPayD runs in the same callback
 * right after the SDK hand-off starts.
 */
package com.galrirex.sjds.module.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.Payment;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.pay.entity.TradeCreate;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.wx.WXUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Map;

//统一下单
public class PayUtil {
    //支付宝
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 微信支付参数
     */
    public static void setPayWx(Activity context, TradeCreate tradeCreate) {
        // Each PayReq field is copied unchanged from the server's payConfig and nothing is
        // computed locally, so a null payConfig throws a NullPointerException before any request
        // is sent.
        final IWXAPI api = WXUtil.getIWxApi(context);
        TradeCreate.PayConfigEntity payConfig = tradeCreate.payConfig;

        final PayReq request = new PayReq();//创建支付请求对象
        request.appId = payConfig.appid;
        request.partnerId = payConfig.partnerid;
        request.prepayId = payConfig.prepayid;
        request.packageValue = payConfig.packagevalue;
        request.nonceStr = payConfig.noncestr;
        request.timeStamp = payConfig.timestamp;
        request.sign = payConfig.sign;
        // sendReq hands the request off and this method returns at once; no payment result is read
        // here.
        api.sendReq(request);
    }


    /**
     * 阿里支付
     *
     * @param baseActivity
     * @param tradeCreate
     */
    public static void setZFB(Activity baseActivity, TradeCreate tradeCreate) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.payV2 blocks until the payment flow ends, which is why it runs on its
                // own thread rather than the UI thread; its returned result map is discarded.
                PayTask alipay = new PayTask(baseActivity);
                alipay.payV2(tradeCreate.payUrl, true);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 使用交易号和令牌完成支付
     */
    public static void setTradePay(Activity activity, TradeCreate tradeCreate, String token, String orderCode) {
        Map<String, Object> param = new HashMap<>();
        // tradeNo comes from the trade created in pay(). token is whatever pay() received, which
        // is an empty string when no password was verified.
        param.put("tradeNo", tradeCreate.payConfig.tradeNo);
        param.put("token", token);
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setTradePay(APIManager.buildJsonBody(param)),
                new BaseRequestListener<Object>(activity) {
                    @Override
                    protected void onS(Object entity) {
                        super.onS(entity);

                        // The flow jumps to the results screen and closes the activity only after
                        // the server accepts the trade-pay call; if the call fails, onS is not
                        // reached and the activity stays open.
                        setPayD(activity, orderCode);
                    }
                });
    }

    //支付方式 1、15: 交易支付 5: 微信app 7: 支付宝
    public static void pay(Activity baseActivity, Payment paymentEntity, String orderCode, String token) {
        Map<String, Object> param;
        param = new HashMap<>();
        param.put("orderCode", orderCode);
        // payType is both sent to the server and used by the switch below to pick the follow-up
        // step.
        param.put("payType", paymentEntity.payType);
        param.put("openId", "YOUR_WECHAT_APP_ID");
        // A payType other than 1, 15, 5 or 7 matches no case, so no request is sent and nothing
        // happens.
        switch (paymentEntity.payType) {
            case 1:
            case 15:
                // Types 1 and 15 need a second call: the created trade is paid with the token
                // through setTradePay.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setTradeCreate(APIManager.buildJsonBody(param)),
                        new BaseRequestListener<TradeCreate>(baseActivity) {
                            @Override
                            protected void onS(TradeCreate tradeCreate) {
                                super.onS(tradeCreate);

                                setTradePay(baseActivity, tradeCreate, token, orderCode);
                            }
                        });
                break;
            case 5:
                //微信app
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setTradeCreate(APIManager.buildJsonBody(param)),
                        new BaseRequestListener<TradeCreate>(baseActivity) {
                            @Override
                            protected void onS(TradeCreate tradeCreate) {
                                super.onS(tradeCreate);

                                setPayWx(baseActivity, tradeCreate);
                                // setPayD follows sendReq in the same callback, so the results
                                // screen opens and this activity finishes as the payment app takes
                                // over.
                                setPayD(baseActivity, orderCode);
                            }
                        });
                break;
            case 7:
                //阿里
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setTradeCreate(APIManager.buildJsonBody(param)),
                        new BaseRequestListener<TradeCreate>(baseActivity) {
                            @Override
                            protected void onS(TradeCreate tradeCreate) {
                                super.onS(tradeCreate);

                                // setZFB returns as soon as its thread starts, so setPayD follows
                                // immediately while payV2 is still running.
                                setZFB(baseActivity, tradeCreate);
                                setPayD(baseActivity, orderCode);
                            }
                        });
                break;
        }
    }

    public static void setPayD(Activity activity, String orderCode) {
        // Every caller passes the same fixed 1 to setPaymentResults. finish() removes the calling
        // activity so that back does not return to payment selection.
        JumpUtil.setPaymentResults(activity, 1, orderCode);
        activity.finish();
    }
}
