/*
 * Builds a WeChat API object registered with APP_ID for each request and checks that WeChat is
 * installed. It then sends either an authorization request or a mini program launch request.
 */
package com.business.sjds.uitl.wx;

import android.content.Context;

import com.galrirex.util.ToastUtil;
import com.galrirex.util.Utils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat login and mini program launch through the WeChat SDK. Without WeChat installed both
 * only say so.
 */
public class WXUtil {

    private static final String APP_ID = "YOUR_WX_APP_ID";

    public static IWXAPI getIWxApi(Context context) {
        // A new object is created and registered on every call, and requests are sent only after
        // registerApp with the same app id.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    /**
     * Asks WeChat for a login code; it comes back as a wxLoginSuccess event.
     */
    public static void Login(Context context) {
        IWXAPI api = getIWxApi(context);
        if (!isInstalled(api)) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks the user for permission to read their profile.
        req.scope = "snsapi_userinfo";
        // WeChat returns state with the response, so the receiver can match it to this request.
        req.state = "wx_login";
        api.sendReq(req);
    }

    public static void startXCX(String path, String originId, int miniprogramType) {
        // Uses the context from Utils, so callers need not pass one.
        IWXAPI api = getIWxApi(Utils.getContext());
        if (!isInstalled(api)) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // userName takes the mini program's original id.
        req.userName = originId;
        req.path = path;
        req.miniprogramType = miniprogramType;
        api.sendReq(req);
    }

    private static boolean isInstalled(IWXAPI api) {
        if (api.isWXAppInstalled()) {
            return true;
        }
        // The toast is shown here, so callers only need to return.
        ToastUtil.error("您还未安装微信客户端");
        return false;
    }
}
