/*
 * Gets an anti-fake code either from the scanner or from the text field, checks it on the server,
 * and opens the self verification screen with the returned FakeCheck. Both ways meet in onClick: a
 * scan result arrives through EventMessageData, is written into the field, and is submitted as if
 * it had been typed. The two mode labels only forward, one to the scan button path and the other
 * to the field's focus.
 */
package com.business.sjds.module.security;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.security.entity.FakeCheck;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

/**
 * Anti-fake check. Way one scans the code on the product, way two types it in. A known code opens
 * the self verification with its check result.
 */
public class SecurityCheckActivity extends BaseActivity {
    @BindView(R.id.etContent)
    TextView etContent;
    @BindView(R.id.tvModeOne)
    TextView tvModeOne;
    @BindView(R.id.tvModeTwo)
    TextView tvModeTwo;
    @BindView(R.id.butScan)
    ImageView butScan;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_security_check;
    }

    @Override
    protected void initView() {
        setStartBus();
        showHeader("防伪查询", true);
        tvModeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the scan button itself to onClick, so both entry points open the scanner
                // through the same butScan branch.
                SecurityCheckActivity.this.onClick(butScan);
            }
        });
        tvModeTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etContent.requestFocus();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.butScan, R.id.tvSubmit})
    public void onClick(View view) {
        if (view.getId() == R.id.butScan) {
            // Any activityType other than 1 makes the scanner post the code back as Event.scanCode.
            JumpUtil.setScanCodeActivity(baseActivity, 2);
            return;
        }
        // Reached for tvSubmit and for any other view, including etContent when a scan event
        // arrives.
        String code = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.error("请输入防伪码");
            return;
        }
        // Only a successful response opens FakeQueryActivity; on any other outcome the member
        // stays on this screen.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getFakeCheck(code), new BaseRequestListener<FakeCheck>(baseActivity) {
            @Override
            protected void onS(FakeCheck fakeCheck) {
                super.onS(fakeCheck);
                JumpUtil.setFakeQueryActivity(baseActivity, fakeCheck);
            }
        });
    }

    @Override
    protected void EventMessageData(EventMessage eventMessage) {
        if (eventMessage.getEvent() == Event.scanCode) {
            // The scanned text replaces whatever was typed. Passing etContent sends it down the
            // submit path, so a scanned empty string is caught by the same empty check as typed
            // input.
            etContent.setText((String) eventMessage.getData());
            onClick(etContent);
        }
    }
}
