package com.business.sjds.uitl.web;

import android.webkit.WebView;

public class WebViewUtil {

    /**
     * Shows an HTML fragment (rich text from the backend) fitted to the screen width.
     */
    public static void loadDataToWebView(WebView webView, String content) {
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>body{margin:0;word-wrap:break-word;}img{max-width:100%;height:auto;}</style>"
                + "</head><body>" + content + "</body></html>";
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
