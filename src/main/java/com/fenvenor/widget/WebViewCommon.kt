/*
 * Hosts a DSBridge DWebView (on the Tencent X5 engine) inside a FrameLayout, with a progress bar
 * and an RYEmptyView taken from an inflated layout. Pages enter through loadUrl or loadData, and
 * in-page http(s) navigations are routed back through loadUrl. Both loadUrl and onPageStarted use
 * AppProxy.isAppPage to decide whether disJsInterFace's jsApi object is attached. The chrome
 * client drives the progress bar and the empty view during the first load, shows JS alert and
 * confirm as dialogs, and forwards file-chooser requests to an OpenFileChooserCallBack. Assign
 * disJsInterFace and the chooser callback before loading, because both are read at call time.
 */
package com.fenvenor.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.fenvenor.AppProxy
import com.fenvenor.R
import com.fenvenor.base.DisJsInterFace
import com.fenvenor.util.LogX
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import wendu.dsbridge.DWebView

/**
 *  Description:通用 webview 控件
 */
class WebViewCommon(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Assigned from the inflated layout during construction, so it is non-null from then on.
     */
    var webview: DWebView? = null

    private var progressbar: ProgressBar? = null
    /**
     * Read at each load and page start, so a value set after loading misses that page's JS setup.
     */
    var disJsInterFace: DisJsInterFace? = null

    private var mEmptyView: RYEmptyView ?= null

    private var mWebViewClient: OverrideUrlWebViewClient? = null

    var webChromeClient: MyWebChromeClient? = null

    private var mIWebViewClient: IWebViewClient? = null

    /**
     * Stays true until the first time progress reaches 90; after that, later loads no longer move
     * the empty view.
     */
    private var isFirst = true

    /**
     * Within this class, only onReceivedError writes it (to false), so one error leaves it false
     * for later pages too.
     */
    var isNotError = true

    /**
     * Called after every finished page, once the progress bar has been hidden.
     */
    interface IWebViewClient {
        fun onPageFinished()
    }

    fun setIWebViewClient(client: IWebViewClient?){
        mIWebViewClient  = client
    }

    /**
     * Runs in the constructor, so the child views and clients already exist when a caller gets the
     * instance.
     */
    init {
        initLayout(context)
    }

    private fun initLayout(context: Context?) {

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Attaches the layout to this view; the findViewById lookups below depend on it.
        inflate(context, R.layout.layout_webview_common, this)
        webview = findViewById(R.id.web_view)
        progressbar = findViewById<ProgressBar>(R.id.progressbar)
        mEmptyView = findViewById<RYEmptyView>(R.id.emptyview)
        mEmptyView!!.bind(webview)

        initWebViewSettings()
        // The masked value is nonzero only when the app is built debuggable, so remote inspection
        // is off in release builds.
        WebView.setWebContentsDebuggingEnabled(0 != this.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        mWebViewClient = OverrideUrlWebViewClient()
        // Registered so that navigation, page-finish and error events run through the inner client
        // and its shared state.
        webview?.setWebViewClient(mWebViewClient)

        webChromeClient = MyWebChromeClient()
        webview?.setWebChromeClient(webChromeClient)
    }

    private fun initWebViewSettings() {
        DWebView.setWebContentsDebuggingEnabled(0 != this.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        webview?.settings?.javaScriptEnabled = true//支持js
        // A wide viewport with overview mode lays the page out at its viewport width, then zooms
        // it out to fit the screen.
        webview?.settings?.useWideViewPort = true
        webview?.settings?.loadWithOverviewMode = true// 缩放至屏幕的大小
        //缓存
        webview?.settings?.apply {
            setAppCacheEnabled(true);
            setDatabaseEnabled(true);
            setDomStorageEnabled(true);
            // LOAD_DEFAULT uses cached copies according to the HTTP cache headers.
            setCacheMode(WebSettings.LOAD_DEFAULT);  // 设置缓存模式
        }
        webview!!.getSettings().setAllowFileAccess(true)//允许文件
        webview!!.getSettings().setJavaScriptEnabled(true)
        webview!!.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT)
        webview!!.getSettings().allowFileAccess = true
        webview!!.getSettings().setAppCacheEnabled(true)
        webview!!.getSettings().setDomStorageEnabled(true)
        webview!!.getSettings().setDatabaseEnabled(true)
        webview!!.getSettings().layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NARROW_COLUMNS  // 规定排版算法

    }

    /**
     * 加载资源
     */
    fun loadData(html: String?) {

        // With a null base URL, relative links in the HTML have nothing to resolve against.
        webview!!.loadDataWithBaseURL(null,html,"text/html", "utf-8", null)
        // Runs as soon as the load is queued, not when the page finishes, and no JS object is
        // attached on this path.
        disJsInterFace?.initJs()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

    }

    /**
     * The load is started first, and the JS object is attached or removed afterwards;
     * onPageStarted repeats the check for navigations that bypass this method.
     */
    fun loadUrl(url: String) {
        LogX.d(TAG, "loadUrl: $url")
        webview?.loadUrl(url)

        // Only the app's own pages get the JS API and the login token; any other page loses them.
        if (!AppProxy.isAppPage(url)) {
            webview?.removeJavascriptObject(null)
            return
        }
        if (null != webview) {
            // Uses the same null namespace that the removal calls use.
            webview?.addJavascriptObject(disJsInterFace?.jsApi, null)
        }
        // Reached only for app pages, because other pages return early.
        disJsInterFace?.initJs()

    }

    fun reload(){
        webview!!.reload()
    }

    fun getWebview(): WebView? {
        return webview
    }

    /**
     * Children are removed from the layout before the web view is destroyed; the field still
     * points to the destroyed view afterwards.
     */
    fun destroy() {
        removeAllViews()
        webview?.destroy()
    }


    inner class OverrideUrlWebViewClient : WebViewClient() {
        /**
         * Holds the main document URL from onPageStarted, so HTTP errors can be split into page
         * errors and resource errors.
         */
        private var willPageUrl: String = ""

        /**
         * Every branch returns true, so the engine never loads a URL itself here: http(s) goes
         * through loadUrl, and other schemes are dropped.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            LogX.d(TAG,"shouldOverrideUrlLoading() called with: webView = [$webView], url = [$url]")

            val activity = context
            return when {
                // Any URL beginning with "alipay", including the "alipays:" scheme, takes this
                // branch.
                url.startsWith("alipays:") || url.startsWith("alipay") -> {
                    try {
                        // If no app handles the scheme, startActivity throws, and the catch shows
                        // an install prompt instead of finishing.
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        (activity as Activity).finish()
                    } catch (e: Exception) {
                        // "Install now" opens the download page in an external viewer, while
                        // "Cancel" only closes the prompt.
                        AlertDialog.Builder(activity)
                            .setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton(
                                "立即安装",
                                DialogInterface.OnClickListener { dialog, which ->
                                    val alipayUrl = Uri.parse("https://d.alipay.com")
                                    activity.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            alipayUrl
                                        )
                                    )
                                }).setNegativeButton("取消", null).show()
                    }
                    true
                }
                // The "http" prefix also matches "https" URLs.
                url.startsWith("http") || url.startsWith("https") -> {
                    // Calls the outer loadUrl, so the JS object decision is made again for the new
                    // URL.
                    loadUrl(url)
                    true
                }

                else -> {
                    // Unknown schemes (neither alipay nor http) are consumed without loading
                    // anything.
                    true
                }
            }

        }

        override fun onPageStarted(webview: WebView, url: String, bitmap: Bitmap?) {
              LogX.d(TAG,"onPageStarted() called with: url = [$url], bitmap = [$bitmap]")
              super.onPageStarted(webview,url, bitmap);
              // Recorded before the JS toggle so that onReceivedHttpError can compare against it.
              willPageUrl = url
              // Back and forward pass here too, so the JS API follows the page shown.
              if (AppProxy.isAppPage(url)) this@WebViewCommon.webview?.addJavascriptObject(disJsInterFace?.jsApi, null)
              else this@WebViewCommon.webview?.removeJavascriptObject(null)
        }

        override fun onPageFinished(webView: WebView, url: String) {
            LogX.d(TAG,"onPageFinished() called with:  url = [$url]")
            super.onPageFinished(webView, url)
            // Hidden after every finished page, including pages that failed.
            progressbar!!.setVisibility(View.GONE)
            if(mIWebViewClient != null){
                mIWebViewClient!!.onPageFinished()
            }
        }

        override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
            LogX.e(TAG,"onReceivedError() called with:  errorCode = [$errorCode], description = [$description], failingUrl = [$failingUrl]")
            super.onReceivedError(webView, errorCode, description, failingUrl)


            isNotError = false
        }

        override fun onReceivedHttpError(
            webview: WebView,
            webResourceRequest: WebResourceRequest,
            webResourceResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(webview, webResourceRequest, webResourceResponse)
            val currentUrl = webResourceRequest.url.toString()
            // A failing request with the page's own URL is logged as a page error; a failing image
            // on that page has a different URL and is logged as a resource error. Both branches
            // only log.
            if (willPageUrl == currentUrl) {
                val s = String.format("页面出错 错误码 %s",webResourceResponse.statusCode)
                LogX.d(TAG,s)

            } else {
                val s = String.format("页面资源文件出错 错误码 %s",webResourceResponse.statusCode)
                LogX.d(TAG,s)

            }
        }

    }

    inner class MyWebChromeClient : WebChromeClient() {

        /**
         * Both file-chooser handlers dereference this, so it must be set before a page opens a
         * file input.
         */
        private var mOpenFileChooserCallBack: OpenFileChooserCallBack? = null

        /**
         * 设置打开文件选择器回调
         *
         * @param openFileChooserCallBack 回调
         */
        fun setOpenFileChooserCallBack(openFileChooserCallBack: OpenFileChooserCallBack?) {
            mOpenFileChooserCallBack = openFileChooserCallBack
        }

        /**
         * Returning true tells the engine that the app answers the alert: OK calls confirm, and
         * the dismiss listener calls cancel on any dismissal, including a back press.
         */
        override fun onJsAlert(webView: WebView, url: String, message: String, jsResult: JsResult): Boolean {
            LogX.d(TAG, "onJsAlert() called with: url = [$url], message = [$message], jsResult = [$jsResult]")
            val alertDialog = AlertDialog.Builder(this@WebViewCommon.getContext())
                .setTitle(null)
                .setMessage(message)
                .setPositiveButton("确定",
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        jsResult.confirm()
                    })
                .create()
            alertDialog.show()
            alertDialog.setOnDismissListener(DialogInterface.OnDismissListener { dialog -> jsResult.cancel() })

            return true
        }

        /**
         * There is no negative button, so OK is the only way to confirm; closing the dialog any
         * other way cancels.
         */
        override fun onJsConfirm(webView: WebView, url: String, message: String, jsResult: JsResult): Boolean {
            LogX.d(
                TAG,
                "onJsConfirm() called with: url = [$url], message = [$message], jsResult = [$jsResult]"
            )
            val alertDialog = AlertDialog.Builder(this@WebViewCommon.getContext())
                .setTitle(null)
                .setMessage(message)
                .setPositiveButton("确定") { dialog, which ->
                    dialog.dismiss()
                    jsResult.confirm()
                }
                .create()
            alertDialog.show()
            alertDialog.setOnDismissListener(DialogInterface.OnDismissListener { dialog -> jsResult.cancel() })

            return true
        }

        /**
         * The bar follows every load, but the empty view follows only the first: for example, 30
         * shows loading, 95 reports success and clears isFirst, and a later 10 changes nothing.
         */
        override fun onProgressChanged(webView: WebView, progress: Int) {
            LogX.d(TAG,"progress = $progress")
            progressbar!!.progress = progress
            if(isFirst) {
                if (progress >= 90) {
                    isFirst = false
                    mEmptyView!!.loadSuccess()
                } else {
                    mEmptyView!!.showLoading()
                }
            }
        }

        /**
         * The capture argument is ignored; only the callback and the accept type are forwarded.
         */
        override fun openFileChooser(
            uploadMsg: ValueCallback<Uri>,
            acceptType: String,
            capture: String
        ) {
            mOpenFileChooserCallBack!!.openFileChooserCallBack(uploadMsg, acceptType)
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            val mode = fileChooserParams.mode
            val acceptTypes = fileChooserParams.acceptTypes
            val title = fileChooserParams.title
            mOpenFileChooserCallBack!!.showFileChooserCallBack(filePathCallback)
            // Returning true means the handler is now responsible for answering filePathCallback.
            return true
        }

        override fun onReceivedTitle(webView: WebView?, title: String?) {
            super.onReceivedTitle(webView, title)
            if (disJsInterFace != null) {
                // isFirst stays true until the first page reaches 90% progress, so the receiver
                // can tell whether a title arrived during that initial load.
                disJsInterFace!!.showTitle(isFirst,title)
            }
        }
    }

    /**
     * 打开文件选择器回调接口
     */
    interface OpenFileChooserCallBack {
        fun openFileChooserCallBack(
            uploadMsg: ValueCallback<Uri>,
            acceptType: String
        )

        fun showFileChooserCallBack(filePathCallback: ValueCallback<Array<Uri>>)
    }

    companion object {
        private const val TAG = "WebViewCommon"
    }
}
