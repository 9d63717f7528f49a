// Stand-in for Tencent X5 WebView: like X5 without its core, a frame around a system WebView that does the work.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.Map;

public class WebView extends FrameLayout {
    private final android.webkit.WebView view;
    private final WebSettings settings;

    public WebView(Context context) { this(context, null); }
    public WebView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
    public void loadUrl(String url, Map<String, String> headers) { view.loadUrl(url, headers); }
    public void loadData(String data, String mimeType, String encoding) { view.loadData(data, mimeType, encoding); }
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        view.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
    public void evaluateJavascript(String script, ValueCallback<String> callback) { view.evaluateJavascript(script, callback); }
    public void addJavascriptInterface(Object object, String name) { view.addJavascriptInterface(object, name); }
    public void removeJavascriptInterface(String name) { view.removeJavascriptInterface(name); }
    public String getUrl() { return view.getUrl(); }
    public String getTitle() { return view.getTitle(); }
    public void reload() { view.reload(); }
    public void stopLoading() { view.stopLoading(); }
    public boolean canGoBack() { return view.canGoBack(); }
    public void goBack() { view.goBack(); }
    public boolean canGoForward() { return view.canGoForward(); }
    public void goForward() { view.goForward(); }
    public void clearHistory() { view.clearHistory(); }

    public void destroy() {
        removeAllViews();
        view.destroy();
    }
}
