/*
 * Starts a payment for an order through one of several channels chosen by an integer pay type,
 * then sends the user to a result screen. pay is the entry point. It records the order code,
 * activity type and pay type in static fields and, where the channel needs one, asks the server to
 * create a trade. On success it hands the TradeCreate to the WeChat SDK, the Alipay SDK, a browser
 * or a second server call. setPayD is the common exit: it hides the loading indicator, opens the
 * results screen and finishes the calling activity.
 */
package com.business.sjds.module.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.Payment;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.pay.entity.TradeCreate;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.wx.WXUtil;
import com.galrirex.http.APIManager;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.util.Utils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Map;

public class PayUtil {

    /**
     * Process-wide state of the most recent pay call. pay writes it before any request starts, so
     * the asynchronous Alipay path and PaymentMethodActivity's resume and event handling can read
     * it afterwards.
     */
    public static String orderCode;
    public static int activityType;
    public static int payType;

    /**
     * Resets the shared state to an empty order code and -1 for both types, so the type-20 check
     * in PaymentMethodActivity.onResume no longer matches.
     */
    public static void setClear(){
        orderCode = "";
        activityType = -1;
        payType = -1;
    }

    public static void setPayWx(Activity baseActivity, TradeCreate tradeCreate, int payType) {
        IWXAPI api = WXUtil.getIWxApi(Utils.getContext());
        TradeCreate.PayConfigEntity order = tradeCreate.payConfig;
        // Type 5 sends a direct PayReq built from payConfig. Every other type launches a mini
        // program instead; pay calls this only for 5 and 18.
        if (payType != 5) {
            api.sendReq(setWxMiniProgramPay(order, tradeCreate.payUrl, payType));
        } else {
            api.sendReq(setWxPay(order));
        }

    }

    /**
     * Copies payConfig's seven fields, including sign, one to one into the WeChat SDK request
     * without changing any of them.
     */
    private static PayReq setWxPay(TradeCreate.PayConfigEntity order) {
        PayReq request = new PayReq();
        request.appId = order.appid;
        request.partnerId = order.partnerid;
        request.prepayId = order.prepayid;
        request.packageValue = order.packagevalue;
        request.nonceStr = order.noncestr;
        request.timeStamp = order.timestamp;
        request.sign = order.sign;
        return request;
    }

    /**
     * Targets the mini program named by originalId. A non-empty payUrl is used as the path as is.
     * With an empty payUrl, type 18 builds the path from payConfig fields, and any other type
     * leaves path unset.
     */
    private static WXLaunchMiniProgram.Req setWxMiniProgramPay(TradeCreate.PayConfigEntity order, String payUrl, int payType) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = order.originalId;
        if (TextUtils.isEmpty(payUrl)) {
            // Example: payUrl "" and type 18 give the path /pages/payIndex/payIndex with an
            // rc_result query. It holds, in this order, order amount, payee name, original id, trx
            // number, product description and app id as a JSON-shaped string.
            if (payType == 18) {
                req.path = String.format(
                        "/pages/payIndex/payIndex?rc_result={\"order_amout\":\"%s\",\"payee_name\":\" %s \",\"original_id\":\"%s\",\"trx_no\":\"%s\",\"product_desc\":\" %s\",\"app_id\":\"%s\"}",
                        order.orderAmout, order.payeeName, order.originalId, order.trxNo, order.productDesc, order.appId);
            }
        } else {
            req.path = payUrl;
        }

        // The mini program type comes from Utils.getMiniprogramType, not from the server response.
        req.miniprogramType = Utils.getMiniprogramType();
        return req;
    }

    /**
     * payV2 blocks until the Alipay flow returns, so the call runs on its own thread and setPayD
     * follows once it returns.
     */
    public static void setZFB(Activity baseActivity, TradeCreate tradeCreate) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(baseActivity);
                alipay.payV2(tradeCreate.payUrl, true);
                // Reads the static fields rather than parameters, so the values are those of the
                // most recent pay call at the moment payV2 returns.
                setPayD(baseActivity, orderCode, activityType, payType);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Second step for types 1 and 15. Posts the trade number of the created trade together with
     * the token from password validation, which is an empty string when no password was needed.
     */
    public static void setTradePay(Activity baseActivity, TradeCreate tradeCreate, String token, String orderCode, int activityType) {
        Map<String, Object> map = new HashMap<>();
        map.put("tradeNo", tradeCreate.payConfig.tradeNo);
        map.put("token", token);
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setTradePay(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
            @Override
            protected void onS(Object o) {
                super.onS(o);
                // Passes 0 as the pay type, so setPayD always opens the results screen on this
                // path.
                setPayD(baseActivity, orderCode, activityType, 0);
            }
        });
    }

    /**
     * 打开web浏览器
     */
    public static boolean openShowWeb(Activity mContent, String desUrl) {
        // Returns false without opening anything when the URL is null or empty, so callers can
        // detect a missing payment link.
        if (TextUtils.isEmpty(desUrl)) {
            LogUtil.longlog("openShowWeb 支付链接为空");
            return false;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(desUrl);
        intent.setData(uri);
        // A chooser is shown instead of a plain VIEW intent, so the user picks which browser
        // handles the payment page.
        mContent.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        return true;
    }

    /**
     * orderCode, activityType and payType are stored in the static fields before the switch, so
     * every branch sees them, including the asynchronous ones. token is used only by types 1 and
     * 15.
     */
    public static void pay(Activity baseActivity, Payment item, String orderCode, String token, int activityType) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderCode", orderCode);
        map.put("payType", item.payType);
        PayUtil.orderCode = orderCode;
        PayUtil.activityType = activityType;
        PayUtil.payType = item.payType;
        // Each server-backed branch first creates the trade with orderCode and payType and acts
        // only inside onS with the returned TradeCreate.
        switch (item.payType) {
            case 5:
            case 18:
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setTradeCreate(APIManager.buildJsonBody(map)), new BaseRequestListener<TradeCreate>(baseActivity) {
                    @Override
                    protected void onS(TradeCreate tradeCreate) {
                        super.onS(tradeCreate);
                        setPayWx(baseActivity, tradeCreate, item.payType);
                    }
                });
                break;
            case 20:
                // Only this branch adds appType 1 to the trade request. The returned payUrl opens
                // in a browser, and completion is handled when PaymentMethodActivity resumes with
                // pay type 20.
                map.put("appType", 1);
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setTradeCreate(APIManager.buildJsonBody(map)), new BaseRequestListener<TradeCreate>(baseActivity) {
                    @Override
                    protected void onS(TradeCreate tradeCreate) {
                        super.onS(tradeCreate);
                        openShowWeb(baseActivity, tradeCreate.payUrl);
                    }
                });
                break;
            case 7:
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setTradeCreate(APIManager.buildJsonBody(map)), new BaseRequestListener<TradeCreate>(baseActivity) {
                    @Override
                    protected void onS(TradeCreate tradeCreate) {
                        super.onS(tradeCreate);
                        setZFB(baseActivity, tradeCreate);
                    }
                });
                break;
            case 13:
                // Type 13 needs no trade: it opens the offline payment screen, and setPayD then
                // skips the results screen for this type and only finishes the activity.
                JumpUtil.setPaymentOffline(baseActivity, orderCode, activityType, item.payType);
                setPayD(baseActivity, orderCode, activityType, item.payType);
                break;
            case 1:
            case 15:
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setTradeCreate(APIManager.buildJsonBody(map)), new BaseRequestListener<TradeCreate>(baseActivity) {
                    @Override
                    protected void onS(TradeCreate tradeCreate) {
                        super.onS(tradeCreate);
                        setTradePay(baseActivity, tradeCreate, token, orderCode, activityType);
                    }
                });
                break;
            case 2:
                // no payment flow is started for this type
                break;
            default:
                // Unknown types show an error toast with the type number and start nothing. The
                // static fields still hold this call's values.
                ToastUtil.error("支付方式未知：" + item.payType);
                break;
        }
    }

    /**
     * The trailing underscores keep the parameters apart from the static fields of the same names.
     */
    public static void setPayD(Activity baseActivity, String orderCode_, int activityType_, int payType_) {
        ToastUtil.hideLoading();
        // Type 13 has already navigated to the offline payment screen in pay, so the results
        // screen is skipped for it.
        if (payType_ != 13) {
            JumpUtil.setPaymentResults(baseActivity, activityType_, orderCode_);
        }
        // Guarded so that a null or already finishing activity is left alone.
        if (baseActivity != null && !baseActivity.isFinishing()) baseActivity.finish();
    }
}
