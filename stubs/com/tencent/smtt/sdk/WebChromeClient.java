// Stand-in for Tencent X5 WebChromeClient: the system client's calls handed to the X5-typed callbacks.
package com.tencent.smtt.sdk;

import android.net.Uri;
import com.tencent.smtt.export.external.interfaces.JsResult;

/**
 * Extends the system client so a system WebView can use it, unlike the X5 class; X5 passes its own
 * WebView to these callbacks, while here it is taken as the system view's parent.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) { return false; }
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) { return false; }
    public void onProgressChanged(WebView view, int newProgress) { }
    public void onReceivedTitle(WebView view, String title) { }
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) { return false; }

    /** What the page asks of the file chooser. */
    public abstract static class FileChooserParams {
        public abstract int getMode();
        public abstract String[] getAcceptTypes();
        public abstract CharSequence getTitle();
    }

    @Override public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
        return onJsAlert((WebView) view.getParent(), url, message, wrap(result));
    }
    @Override public boolean onJsConfirm(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
        return onJsConfirm((WebView) view.getParent(), url, message, wrap(result));
    }
    @Override public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        onProgressChanged((WebView) view.getParent(), newProgress);
    }
    @Override public void onReceivedTitle(android.webkit.WebView view, String title) {
        onReceivedTitle((WebView) view.getParent(), title);
    }
    @Override public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> callback,
                                               android.webkit.WebChromeClient.FileChooserParams p) {
        return onShowFileChooser((WebView) view.getParent(), callback::onReceiveValue, new FileChooserParams() {
            @Override public int getMode() { return p.getMode(); }
            @Override public String[] getAcceptTypes() { return p.getAcceptTypes(); }
            @Override public CharSequence getTitle() { return p.getTitle(); }
        });
    }

    private static JsResult wrap(android.webkit.JsResult r) {
        return new JsResult() {
            @Override public void confirm() { r.confirm(); }
            @Override public void cancel() { r.cancel(); }
        };
    }
}
