/*
 * initView sets up a WebView with JavaScript and DOM storage enabled and navigation kept in-app;
 * initData loads the url extra into it. The header follows the page title only when no title extra
 * is given. Back steps through web history before leaving, and onDestroy destroys the WebView.
 */
package com.business.sjds.module.web;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.ConstantUtil;

/**
 * Loads the "url" extra in a WebView. Without a "title" extra the header follows the page title.
 */
public class WebViewJavaActivity extends BaseActivity {
    /**
     * Filled by the generated binding from R.id.webView.
     */
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra(ConstantUtil.Key.title);
        // A missing title shows an empty header until onReceivedTitle fills it.
        showHeader(title == null ? "" : title, true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // With a title extra, no chrome client is set and the given title stays.
        if (title == null) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    setTitle(pageTitle);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // The url extra is passed to loadUrl as it is.
        webView.loadUrl(getIntent().getStringExtra(ConstantUtil.Key.url));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history; only when none is left does the activity close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources before the activity finishes its own teardown.
        webView.destroy();
        super.onDestroy();
    }
}
