// Stand-in for Tencent X5 WebViewClient: the system client's calls handed to the X5-typed callbacks.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public class WebViewClient extends android.webkit.WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) { return false; }
    public void onPageStarted(WebView view, String url, Bitmap favicon) { }
    public void onPageFinished(WebView view, String url) { }
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) { }
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) { }

    @Override public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return shouldOverrideUrlLoading((WebView) view.getParent(), url);
    }
    @Override public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        onPageStarted((WebView) view.getParent(), url, favicon);
    }
    @Override public void onPageFinished(android.webkit.WebView view, String url) {
        onPageFinished((WebView) view.getParent(), url);
    }
    @Override public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
        onReceivedError((WebView) view.getParent(), errorCode, description, failingUrl);
    }
    @Override public void onReceivedHttpError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                              android.webkit.WebResourceResponse response) {
        // The X5 response here is built from the status code alone, while X5 passes one that also
        // carries headers, MIME type and data.
        onReceivedHttpError((WebView) view.getParent(), request::getUrl, new WebResourceResponse(response.getStatusCode()));
    }
}
