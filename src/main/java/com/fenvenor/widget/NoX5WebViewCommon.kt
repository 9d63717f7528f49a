/*
 * A full-size container view that inflates a layout holding a DSBridge WebView, a progress bar and
 * an empty-state view, then sets up the WebView's settings and its two inner clients. Pages start
 * loading through loadUrl, loadData or link clicks routed back into loadUrl. Each page start
 * decides from AppProxy.isAppPage whether the JS object from disJsInterFace is attached or
 * removed. Progress events drive the bar and the empty view until the first load nears completion,
 * and each finished page hides the bar and notifies the optional IWebViewClient. Hosts should set
 * disJsInterFace and the file-chooser callback before loading, since the clients read them during
 * loads.
 */
package com.fenvenor.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

import com.fenvenor.AppProxy
import com.fenvenor.R
import com.fenvenor.base.DisJsInterFace
import com.fenvenor.util.LogX

import wendu.dsbridge.NoX5DWebView

/**
 * Only the two-argument constructor exists, so the view is built from XML inflation or by passing
 * an attribute set.
 */
class NoX5WebViewCommon : FrameLayout {
    var webview: NoX5DWebView? = null
    private var progressbar: ProgressBar? = null
    /**
     * Stays true until the first load reaches 90% progress, and is also handed to showTitle so the
     * title handler can tell the first page apart.
     */
    private var isFirst = true
    /**
     * Cleared by onReceivedError and never set back to true in this class, so once false it
     * reports that some load has failed.
     */
    var isNotError = true
    private var mEmptyView: RYEmptyView? = null
    private var mIWebViewClient: IWebViewClient? = null
    private var mWebViewClient: OverrideUrlWebViewClient? = null
    var webChromeClient: MyWebChromeClient? = null
    var disJsInterFace: DisJsInterFace? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(context)
    }

    fun loadData(html: String?) {
        // Loads with a null base URL, so the page has no URL of its own, and initJs is called as
        // soon as the load is queued, not when the page finishes.
        webview!!.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        disJsInterFace?.initJs()
    }

    private fun initLayout(context: Context) {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Inflating with this as the root adds the layout's children directly to this FrameLayout,
        // which the findViewById calls below depend on.
        inflate(context, R.layout.layout_no_x5_webview_common, this)
        webview = findViewById(R.id.web_view)
        progressbar = findViewById<ProgressBar>(R.id.progressbar)
        mEmptyView = findViewById<RYEmptyView>(R.id.emptyview)
        // Binding happens before any load, so the showLoading and loadSuccess calls in
        // onProgressChanged already act on this WebView.
        mEmptyView!!.bind(webview)

        initWebViewSettings()

        // Web contents debugging is enabled only when the app's flags include FLAG_DEBUGGABLE; the
        // infix and is evaluated before the comparison with zero.
        NoX5DWebView.setWebContentsDebuggingEnabled(0 != this.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        mWebViewClient = OverrideUrlWebViewClient()
        webview?.setWebViewClient(mWebViewClient)

        webChromeClient = MyWebChromeClient()
        webview?.setWebChromeClient(webChromeClient)

    }

    fun setIWebViewClient(iWebViewClient: IWebViewClient?) {
        mIWebViewClient = iWebViewClient
    }

    interface IWebViewClient {
        fun onPageFinished()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }


    private fun initWebViewSettings() {
        NoX5DWebView.setWebContentsDebuggingEnabled(0 != this.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE);
        webview?.getSettings()?.setJavaScriptEnabled(true)
        // 支持 viewport 宽度
        webview?.settings?.useWideViewPort = true
        // 设置webview是自适应屏幕
        webview?.settings?.loadWithOverviewMode = true
        //缓存
        if (webview?.getSettings() != null) {
            webview?.getSettings()?.setAppCacheEnabled(true)
            webview?.getSettings()?.setDatabaseEnabled(true)
            webview?.getSettings()?.setDomStorageEnabled(true)
            webview?.getSettings()?.setCacheMode(WebSettings.LOAD_DEFAULT)
        }
        webview!!.getSettings().setAllowFileAccess(true) // 允许访问文件

        // 启用支持javascript
        webview!!.getSettings().setJavaScriptEnabled(true)
        // 设置缓存模式
        webview!!.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT)


        webview!!.getSettings().setAllowFileAccess(true) // 设置可以访问文件
        webview!!.getSettings().setAppCacheEnabled(true) // 应用可以有缓存
        webview!!.getSettings().setDomStorageEnabled(true) // 启用DOM存储
        webview!!.getSettings().setDatabaseEnabled(true) // 启用数据库
        // NARROW_COLUMNS lets the WebView reflow text columns to fit the screen width.
        webview!!.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)

    }

    inner class OverrideUrlWebViewClient : WebViewClient() {
        /**
         * Holds the URL of the last main-frame load that started, so onReceivedHttpError can tell
         * a page failure from a subresource failure.
         */
        private var willPageUrl = ""
        override fun shouldOverrideUrlLoading(
            webView: WebView,
            url: String
        ): Boolean {
            LogX.d(
                TAG,
                "shouldOverrideUrlLoading() called with: webView = [$webView], url = [$url]"
            )
            // Returning true at the end means the WebView never navigates by itself:
            // payment-scheme URLs go to an external activity, which then finishes the host
            // Activity (the context is cast to Activity); http and https go through loadUrl; any
            // other scheme is dropped.
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    (context as Activity).finish()
                } catch (e: Exception) {
                    // Reached when starting the external activity throws, for example when no app
                    // handles the scheme; the dialog offers to open an install page or to cancel.
                    AlertDialog.Builder(context)
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装"
                        ) { dialog, which ->
                            val alipayUrl = Uri.parse("https://d.alipay.com")
                            context.startActivity(Intent(Intent.ACTION_VIEW, alipayUrl))
                        }.setNegativeButton("取消", null).show()
                }
            } else if (url.startsWith("http") || url.startsWith("https")) {
                // Routing through the outer loadUrl, rather than letting the WebView follow the
                // link, applies the same JS API gating to clicked links.
                loadUrl(url)
            }
            return true
        }

        override fun onPageStarted(webView: WebView, url: String, bitmap: Bitmap?) {
            LogX.d(
                TAG,
                "onPageStarted() called with: url = [$url], bitmap = [$bitmap]"
            )
            super.onPageStarted(webView, url, bitmap)
            willPageUrl = url
            // Back and forward pass here too, so the JS API follows the page shown.
            if (AppProxy.isAppPage(url)) webview?.addJavascriptObject(disJsInterFace?.getJsApi(), null)
            else webview?.removeJavascriptObject(null)

        }

        override fun onPageFinished(webView: WebView, url: String) {
            LogX.d(
                TAG,
                "onPageFinished() called with:  url = [$url]"
            )
            super.onPageFinished(webView, url)
            // The bar is hidden after every finished page, and nothing in this class shows it
            // again.
            progressbar!!.visibility = GONE
            if (mIWebViewClient != null) {
                mIWebViewClient!!.onPageFinished()
            }
        }

        override fun onReceivedError(
            webView: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            LogX.e(
                TAG,
                "onReceivedError() called with:  errorCode = [$errorCode], description = [$description], failingUrl = [$failingUrl]"
            )
            super.onReceivedError(webView, errorCode, description, failingUrl)
            isNotError = false
        }

        override fun onReceivedHttpError(
            webView: WebView,
            webResourceRequest: WebResourceRequest,
            webResourceResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)
            val url = webResourceRequest.url.toString()
            val msg: String
            // Example: a main page that returns 404 for the same URL as willPageUrl logs the
            // page-error message, while a 404 image on that page logs the resource-error message.
            // Both cases are only logged.
            if (willPageUrl == url) {
                msg = String.format("页面出错 错误码 %s", webResourceResponse.statusCode)
                LogX.d(TAG, msg)
            } else {
                msg = String.format("页面资源文件出错 错误码 %s", webResourceResponse.statusCode)
                LogX.d(TAG, msg)
            }
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {

        override fun onJsAlert(
            webView: WebView,
            url: String,
            message: String,
            jsResult: JsResult
        ): Boolean {
            LogX.d(
                TAG,
                "onJsAlert() called with: url = [$url], message = [$message], jsResult = [$jsResult]"
            )
            // The button confirms the result, while a dismissal by back press or an outside touch
            // cancels it, so the page's script is released either way.
            val dialog = AlertDialog.Builder(context)
                .setTitle(null)
                .setMessage(message)
                .setPositiveButton(
                    "确定"
                ) { dialog, which ->
                    dialog.dismiss()
                    jsResult.confirm()
                }.create()
            dialog.show()
            dialog.setOnDismissListener { jsResult.cancel() }
            return true
        }

        override fun onJsConfirm(
            webView: WebView,
            url: String,
            message: String,
            jsResult: JsResult
        ): Boolean {
            LogX.d(
                TAG,
                "onJsConfirm() called with: url = [$url], message = [$message], jsResult = [$jsResult]"
            )
            // This dialog has only a confirm button, so the page receives false only when the user
            // dismisses the dialog some other way.
            val dialog = AlertDialog.Builder(context)
                .setTitle(null)
                .setMessage(message)
                .setPositiveButton(
                    "确定"
                ) { dialog, which ->
                    dialog.dismiss()
                    jsResult.confirm()
                }.create()
            dialog.show()
            dialog.setOnDismissListener { jsResult.cancel() }
            return true
        }

        override fun onProgressChanged(webView: WebView, newProgress: Int) {
            LogX.d(TAG, "progress = $newProgress")
            progressbar!!.progress = newProgress
            // Example: progress 30 on the first load shows the loading state, and progress 95
            // clears isFirst and shows success; later loads never touch the empty view.
            if (isFirst) {
                if (newProgress >= 90) {
                    isFirst = false
                    mEmptyView!!.loadSuccess()
                } else {
                    mEmptyView!!.showLoading()
                }
            }
        }

        /**
         * This must be set before a page opens a file input, because onShowFileChooser
         * dereferences it with !!.
         */
        private var openFileChooserCallBack: OpenFileChooserCallBack? = null

        fun setOpenFileChooserCallBack(openFileChooserCallBack: OpenFileChooserCallBack?) {
            this.openFileChooserCallBack = openFileChooserCallBack
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // 获取网页传过来的类型
            val mode = fileChooserParams.mode
            val acceptTypes = fileChooserParams.acceptTypes
            val mTitle = fileChooserParams.title
            // Returning true tells the WebView that the host now owns filePathCallback and will
            // deliver the chosen files through it.
            openFileChooserCallBack!!.showFileChooserCallBack(filePathCallback)
            return true
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // The title is forwarded on every page, and isFirst lets the handler tell whether the
            // first load has already reached 90%.
            disJsInterFace?.showTitle(isFirst, title)
        }
    }

    fun loadUrl(url: String) {
        LogX.d(TAG, "loadUrl: $url")
        // The load is queued first, then the JS object is added or removed for the target URL;
        // onPageStarted repeats this check when the page actually begins loading.
        webview?.loadUrl(url)
        // Only the app's own pages get the JS API and the login token; any other page loses them.
        if (!AppProxy.isAppPage(url)) {
            webview?.removeJavascriptObject(null)
            return
        }
        // initJs runs only on the app-page path, unlike loadData, which calls it without any page
        // check.
        webview?.addJavascriptObject(this.disJsInterFace?.getJsApi(), null)
        this.disJsInterFace?.initJs()
    }

    fun reload() {
        // Reloading goes through the WebView, so onPageStarted re-applies the JS object gating for
        // the reloaded URL.
        webview!!.reload()
    }

    /**
     * The host implements this interface; this class calls only showFileChooserCallBack, from
     * onShowFileChooser.
     */
    interface OpenFileChooserCallBack {
        fun openFileChooserCallBack(uploadMsg: ValueCallback<Uri>, acceptType: String)
        fun showFileChooserCallBack(uploadMsg: ValueCallback<Array<Uri>>)
    }

    fun getWebview(): WebView? {
        return webview
    }

    fun destroy() {
        // The WebView is detached from this container before it is destroyed.
        removeAllViews()
        webview?.destroy()
    }

    companion object {
        private const val TAG = "NoX5WebViewCommon"
    }
}
