/*
 * Binds the WebView with id webView into a WebViewJavaActivity's webView field, and nulls it on
 * unbind.
 */
package com.business.sjds.module.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.R;

public class WebViewJavaActivity_ViewBinding implements Unbinder {
    private WebViewJavaActivity target;

    public WebViewJavaActivity_ViewBinding(WebViewJavaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewJavaActivity_ViewBinding(WebViewJavaActivity target, View source) {
        this.target = target;

        // Throws if the layout has no WebView with this id.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewJavaActivity target = this.target;
        // A binding unbinds once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
