package com.business.sjds.module.web;

/**
 * Opens the contract page of the "url" extra for signing. The screen that opened it reloads its
 * sign status when it is shown again.
 */
public class WebSignActivity extends WebViewJavaActivity {

    @Override
    protected void initView() {
        super.initView();
        webView.setWebChromeClient(null);
        setTitle("合同签署");
    }
}
