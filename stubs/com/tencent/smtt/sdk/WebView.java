// Stand-in for Tencent X5 WebView: like X5 without its core, a frame around a system WebView that does the work.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {
    private final android.webkit.WebView view;
    private final WebSettings settings;

    /**
     * Only the XML-inflation constructor exists here, while the X5 class also has
     * WebView(Context).
     */
    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = new android.webkit.WebView(context);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        settings = new WebSettings(view.getSettings());
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        android.webkit.WebView.setWebContentsDebuggingEnabled(enabled);
    }

    /** The system WebView inside. */
    public android.webkit.WebView getView() { return view; }

    public WebSettings getSettings() { return settings; }
    public void setWebViewClient(WebViewClient client) { view.setWebViewClient(client); }
    public void setWebChromeClient(WebChromeClient client) { view.setWebChromeClient(client); }
    public void loadUrl(String url) { view.loadUrl(url); }
    public String getUrl() { return view.getUrl(); }
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        view.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
    public void reload() { view.reload(); }
    public boolean canGoBack() { return view.canGoBack(); }
    public void goBack() { view.goBack(); }

    public void destroy() {
        removeAllViews();
        view.destroy();
    }
}
