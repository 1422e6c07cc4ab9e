package com.business.sjds.module.web;

import com.business.sjds.uitl.web.WebViewUtil;

/**
 * Shows the HTML text of the "config" extra (an agreement, a notice) under the "title" extra.
 */
public class WebViewContentJavaActivity extends WebViewJavaActivity {

    @Override
    protected void initData() {
        WebViewUtil.loadDataToWebView(webView, getIntent().getStringExtra("config"));
    }
}
