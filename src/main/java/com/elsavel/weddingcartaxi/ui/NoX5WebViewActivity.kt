/*
 * Hosts a web page in a WebView widget and connects the page's script to native code. Callers use
 * the companion starters, which pass the address and title as extras. onCreate copies the extras
 * into fields, initView loads the page and registers the file-chooser callbacks, and initJs sends
 * the stored login token and user id to the page. Script calls arrive at JsApi, which runs a host
 * method and replies through the caller's completion handler. A file input on the page stores its
 * callback and opens the system image picker; onActivityResult passes the chosen URIs back and
 * clears that callback.
 */
package com.elsavel.weddingcartaxi.ui

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import com.elsavel.weddingcartaxi.R
import com.fenvenor.base.BaseActivity
import com.fenvenor.base.DisJsInterFace
import com.fenvenor.util.PrefUtility
import com.fenvenor.widget.NoX5WebViewCommon
import com.fenvenor.widget.TopBar
import wendu.dsbridge.CompletionHandler

class NoX5WebViewActivity : BaseActivity(), TopBar.onTopBarClickListener,
    DisJsInterFace {

    companion object {

        /**
         * The new-task flag is set only when the context is the application context, because
         * Android requires it when an activity is started from outside an activity. The nullable
         * type is written into the extras, but initData never reads it.
         */
        fun start(application: Context, url: String?, title: String?, type: Int?) {
            val intent = Intent(application, NoX5WebViewActivity::class.java)
            if (application == application.applicationContext) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("url", url)
            intent.putExtra("TITLE", title)
            intent.putExtra("type", type)
            application.startActivity(intent)
        }

        /**
         * Same as the overload above, but without a type extra.
         */
        fun start(application: Context, url: String?, title: String?) {
            val intent = Intent(application, NoX5WebViewActivity::class.java)
            if (application == application.applicationContext) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("url", url)
            intent.putExtra("TITLE", title)
            application.startActivity(intent)
        }

        /**
         * Opens a fixed protocol page and appends the given type to its query string. A null type
         * is written into the address as the text "null".
         */
        fun startAgree(application: Context, type: String?) {
            val intent = Intent(application, NoX5WebViewActivity::class.java)
            if (application == application.applicationContext) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("url", "https://en.app.example/h5/#/pages/client/protocol/protocol?type=$type")
            intent.putExtra("TITLE", "协议")
            application.startActivity(intent)
        }
    }


    var topbar: TopBar? = null
    var webcommon: NoX5WebViewCommon? = null

    /**
     * Pending callback from the page's file input, in its single-URI form. It is held until the
     * picker returns, and it must be set back to null afterwards because onActivityResult checks
     * for null to decide whether anything is waiting.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback in its URI-array form. When both callbacks are set, onActivityResult
     * prefers this one.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Request code for the image picker. onActivityResult uses it to recognise the picker's
     * result.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000

    protected var url: String = ""
    protected var title: String = ""

    override fun immersionEnable(): Boolean {
        return false
    }

    override fun initLayout(): Int {
        return R.layout.activity_no_x5_webview
    }

    /**
     * The extras are read before super.onCreate, so url and title are already filled in before the
     * base class runs. initView reads both fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initData()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The base activity is torn down first, and then the web widget is destroyed.
        super.onDestroy()
        webcommon!!.destroy()
    }

    override fun onTopBarViewClick(v: View) {
        // The when has only an else branch, so a click on any top-bar view closes the activity.
        when (v.id) {
            else -> {
                finish()
            }

        }
    }

    override fun onBackPressed() {
        // Back first steps back through the page's own history. The activity closes only when
        // there is no history left.
        if (webcommon!!.webview!!.canGoBack()) {
            webcommon!!.webview!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun showTitle(isFast: Boolean, title: String?) {
    }

    protected fun initData() {
        url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("TITLE") ?: ""
    }

    override fun initView() {

        topbar = findViewById(R.id.topbar)
        webcommon = findViewById(R.id.webcommon)
        webcommon?.disJsInterFace = this
        // The top bar is forced visible only for these two exact titles. For any other title, the
        // bar keeps the visibility set in the layout.
        if (title == "在线客服" || title == "首页广告") {
            topbar!!.visibility = View.VISIBLE
        }

        topbar?.setTitleText(title)
            ?.setLeftImgEnable(true)
            ?.setTopBarClickListener(this)
        // Any address starting with "http", which includes "https", is loaded as a URL. Anything
        // else, including the empty string left by a missing extra, is passed to loadData as page
        // content.
        if (url.startsWith("http")) {
            webcommon?.loadUrl(url)
        } else
            webcommon?.loadData(url)

        // Both chooser forms store their callback and then open the same image picker. The result
        // is delivered later in onActivityResult.
        webcommon?.webChromeClient?.setOpenFileChooserCallBack(object :
            NoX5WebViewCommon.OpenFileChooserCallBack {
            override fun openFileChooserCallBack(
                uploadMessage: ValueCallback<Uri>,
                acceptType: String
            ) {
                this@NoX5WebViewActivity.uploadMessage = uploadMessage
                openImageChooserActivity()
            }

            override fun showFileChooserCallBack(filePathCallback: ValueCallback<Array<Uri>>) {
                this@NoX5WebViewActivity.uploadMessageAboveL = filePathCallback
                openImageChooserActivity()
            }

        })

    }


    override fun initJs() {

        // Sends the stored token and user id to the page's getToken handler as two arguments and
        // ignores the reply. A missing preference is sent as an empty string.
        webcommon?.webview?.callHandler(
            "getToken",
            arrayOf<Any>(
                PrefUtility.get("app_login_token",""),
                PrefUtility.get("USER_ID",""))
        ) {
        }

    }

    override fun getJsApi(): Any {
        // A new JsApi instance is created on every call.
        return JsApi();
    }

    inner class JsApi {

        @JavascriptInterface
        fun closePage(msg: Any, handler: CompletionHandler<String?>) {
            // finish is scheduled 100 ms later, while the completion below is sent at once, so the
            // reply goes out before the page closes.
            Handler().postDelayed(Runnable {
                finish()
            }, 100)
            // Every bridge method here replies by echoing msg with a fixed suffix. For example, a
            // msg of 7 is answered with "7 [ asyn call]".
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun goHomePage(msg: Any, handler: CompletionHandler<String?>) {
            goHomePage()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun logoutUser(msg: Any, handler: CompletionHandler<String?>) {
            logoutUser()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun gopay(msg: Any, handler: CompletionHandler<String?>) {
            goToPay(msg.toString())
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun updataOrderList(msg: Any, handler: CompletionHandler<String?>) {
            updataOrderList()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun goToPayByOrderDetail(msg: Any, handler: CompletionHandler<String?>) {
            goToPayByOrderDetail(msg.toString())
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun goNavMap(msg: Any, handler: CompletionHandler<String?>) {
            goNavMap(msg.toString())
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun buyCat(msg: Any, handler: CompletionHandler<String?>) {
            buyCat()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun take(msg: Any, handler: CompletionHandler<String?>) {
            take(handler)

        }

        @JavascriptInterface
        fun chooseAddress(msg: Any, handler: CompletionHandler<String?>) {
            chooseAddress()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun inviteNewPerson(msg: Any, handler: CompletionHandler<String?>) {
            inviteNewPerson()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun inviteDriver(msg: Any, handler: CompletionHandler<String?>) {
            inviteDriver()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun downLoad(msg: Any, handler: CompletionHandler<String?>) {
            downLoad(msg.toString())
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun goToEnterpriseProduct(msg: Any, handler: CompletionHandler<String?>) {
            goToEnterpriseProduct(msg.toString())
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun updateUserInfo(msg: Any, handler: CompletionHandler<String?>) {
            updateUserInfo()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun callService(msg: Any, handler: CompletionHandler<String?>) {
            callService()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun callPhone(msg: Any, handler: CompletionHandler<String?>) {
            callPhone(msg.toString())
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun goToLogin(msg: Any, handler: CompletionHandler<String?>) {
            goToLogin()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun goShoppingCar(msg: Any, handler: CompletionHandler<String?>) {
            goShoppingCar()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun goWithdraw(msg: Any, handler: CompletionHandler<String?>) {
            goWithdraw(msg.toString())
            handler.complete("$msg [ asyn call]")
        }

        /**
         * Replies with the token and the user id joined by a comma. For example, token "ab" and id
         * "12" give "ab,12". When neither value is stored, the reply is just ",".
         */
        @JavascriptInterface
        fun getToken(msg: Any, completionHandler: CompletionHandler<String>) {
            completionHandler.complete(
                PrefUtility.get("app_login_token","")+","+PrefUtility.get("USER_ID","")
            )
        }

        @JavascriptInterface
        fun joinChart(msg: Any, completionHandler: CompletionHandler<String>) {
            joinChart(msg.toString())
            completionHandler.complete(msg.toString() + " [ asyn call]")
        }

    }

    fun logoutUser() {
    }

    fun goToPay(json: String) {

    }

    fun updataOrderList() {

    }

    fun goToPayByOrderDetail(id: String) {

    }

    fun goNavMap(eid: String) {


    }

    fun buyCat() {

    }

    fun take(handler: CompletionHandler<String?>) {

    }

    fun chooseAddress() {

    }

    fun inviteNewPerson() {

    }

    fun inviteDriver() {

    }

    fun downLoad(json: String) {

    }

    fun goToEnterpriseProduct(eid: String) {


    }

    fun updateUserInfo() {

    }

    fun callService() {

    }

    fun callPhone(phone: String) {
    }

    fun goToLogin() {
    }

    fun goShoppingCar() {


    }

    fun goWithdraw(json: String) {

    }

    fun goHomePage() {

    }

    fun joinChart(id: String) {

    }


    /**
     * GET_CONTENT with the openable category limits the picker to images that can be opened as
     * streams. The result arrives in onActivityResult under FILE_CHOOSER_RESULT_CODE.
     */
    fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // If no page callback is waiting, a result carrying this request code is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return
            // A cancelled pick, or one that returns no intent, becomes a null URI for the
            // single-URI callback.
            var result = if (data == null || resultCode != RESULT_OK) {
                null
            } else {
                data.data
            }
            // The array form is handled separately because it can carry several URIs from a
            // multi-select.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                // The callback is answered and then cleared, so the next file input on the page
                // finds no stale callback.
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }

    /**
     * Builds the URI array for the array callback. It always answers that callback, even with an
     * empty array, and then clears it.
     */
    fun onActivityResultAboveL(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        // This repeats the request-code and null checks so the method stays correct if it is
        // called on its own.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        // A result that is not OK, or one without an intent, leaves results null, and the page
        // then receives an empty array.
        var results: ArrayList<Uri>? = null
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString: String? = intent.dataString
                val clipData: ClipData? = intent.clipData
                // With a multi-select, clipData holds every item. For example, three chosen images
                // give a list of three URIs.
                if (clipData != null) {
                    results = ArrayList(clipData.itemCount)
                    for (i in 0 until clipData.itemCount) {
                        val item: ClipData.Item = clipData.getItemAt(i)
                        results.add(item.uri)
                    }
                }
                // a single selected item replaces the clip list
                if (dataString != null) results = arrayListOf(Uri.parse(dataString))
            }
        }
        if (uploadMessageAboveL != null) {
            // Sends an empty array instead of null, so the page always receives an array.
            uploadMessageAboveL!!.onReceiveValue(results?.toTypedArray()?:arrayOf())
        }
        // The callback is cleared even when it was already null, so onActivityResult treats later
        // results as having no pending callback.
        uploadMessageAboveL = null
    }
}
