/*
 * Has no layout: onCreate hands the launching Intent to WeChat's API object from WXUtil and
 * finishes at once, and onResp turns the result into an event-bus message. Only SendAuth answers
 * produce events; every request and every other response type is ignored.
 */
package com.galrirex.yrkm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.wx.WXUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat opens this screen with its answer to a request of WXUtil: an authorisation's code goes out
 * as a wxLoginSuccess event, a refusal or cancel as wxLoginCancel.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXUtil.getIWxApi(this).handleIntent(getIntent(), this);
        // Finishing here leaves no screen of its own on the back stack.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest Intent when the existing activity is
        // reused.
        setIntent(intent);
        WXUtil.getIWxApi(this).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK carries a code; every other error code posts wxLoginCancel without one.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBusUtils.Post(new EventMessage(Event.wxLoginSuccess, ((SendAuth.Resp) resp).code));
        } else if (resp instanceof SendAuth.Resp) {
            EventBusUtils.Post(new EventMessage(Event.wxLoginCancel));
        }
    }
}
