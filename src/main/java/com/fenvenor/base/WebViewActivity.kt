/*
 * Hosts a web page in a WebViewCommon and links it to native screens through a JavaScript bridge.
 * Launch extras supply the page address and title, which set up the top bar and load the page. Web
 * calls arrive on JsApi, which forwards each one to an open hook and replies to the page. The
 * hooks are empty here, so subclasses give them behaviour. File pickers raised by the page store a
 * pending callback, open the system image chooser, and answer that callback once in
 * onActivityResult.
 */
package com.fenvenor.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.JavascriptInterface
import com.fenvenor.R
import com.fenvenor.util.C
import com.fenvenor.util.PrefUtility
import com.fenvenor.widget.TopBar
import com.fenvenor.widget.WebViewCommon
import com.tencent.smtt.sdk.ValueCallback
import org.json.JSONException
import wendu.dsbridge.CompletionHandler

/**
 * Both TopBar clicks and page-side bridge calls end up in this activity; subclasses override the
 * open hooks to react.
 */
open class WebViewActivity : BaseActivity(), TopBar.onTopBarClickListener, DisJsInterFace {

    var webcommon: WebViewCommon? = null
    /**
     * Request code for the image chooser; onActivityResult only handles results that carry this
     * code.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000
    /**
     * Pending callback for the single-Uri file chooser path; it is kept until the chooser result
     * arrives and is then cleared.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback for the Uri-array file chooser path; it takes priority over uploadMessage
     * when both are set.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    var topbar:TopBar?= null
    protected var url= ""
    protected var title= ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads url and title before super.onCreate, so both are already set if the base class's
        // onCreate calls initView.
        initData()
        super.onCreate(savedInstanceState)
    }

    protected fun initData(){
        // A missing extra becomes an empty string, so later code never sees null.
        url= intent.getStringExtra(C.IntentKey.URL) ?: ""
        title= intent.getStringExtra(C.IntentKey.TITLE) ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        webcommon!!.destroy()
    }

    override fun initLayout(): Int {
        return R.layout.activity_webview
    }

    override fun initView() {
        topbar = findViewById(R.id.topbar)
        webcommon = findViewById(R.id.webcommon)
        webcommon?.disJsInterFace = this

        // The top bar is made visible only for two fixed titles; for any other title it keeps the
        // visibility set by the layout.
        if(title=="在线客服" || title=="首页广告"){
            topbar!!.visibility = View.VISIBLE
        }

        // The safe-call chain skips all three setters when no topbar view was found.
        topbar
                ?.setTitleText(title)
                ?.setLeftImgEnable(true)
                ?.setTopBarClickListener(this)

        if(url.startsWith("http")){
            webcommon?.loadUrl(url)
        }else{
            webcommon?.loadData(url)
        }

        // Both chooser entry points store their callback and open the same image chooser, so only
        // one kind of callback is pending at a time in normal use.
        webcommon?.webChromeClient?.setOpenFileChooserCallBack(object : WebViewCommon.OpenFileChooserCallBack{
            override fun openFileChooserCallBack(uploadMsg: ValueCallback<Uri>, acceptType: String) {
                this@WebViewActivity.uploadMessage = uploadMsg
                openImageChooserActivity()
            }

            override fun showFileChooserCallBack(filePathCallback: ValueCallback<Array<Uri>>) {
                this@WebViewActivity.uploadMessageAboveL = filePathCallback
                openImageChooserActivity()
            }

        })
    }



    override fun initJs() {
        // Pushes the stored login token and user id to the page's "getToken" handler, with empty
        // strings when they are unset; the page's reply is ignored.
        webcommon?.webview?.callHandler("getToken", arrayOf<Any>(PrefUtility.get(C.PrefName.APP_LOGIN_TOKEN,""),PrefUtility.get(C.PrefName.USER_ID,""))) { _: String? -> }
    }

    override fun getJsApi(): Any? {
        // The returned object is the one whose @JavascriptInterface methods the page can call.
        return JsApi()
    }

    /**
     * Each method except take and getToken calls its hook and then answers with the message plus "
     * [ asyn call]". For example, msg "abc" produces the reply "abc [ asyn call]".
     */
    inner class JsApi {
        @JavascriptInterface
        fun closePage(msg: Any, handler: CompletionHandler<String>) {
            // finish is posted with a 100 ms delay, so handler.complete below runs before the
            // activity begins closing.
            Handler().postDelayed({
                finish()
            }, 100)
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun goHomePage(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.goHomePage()
            handler.complete("$msg [ asyn call]")
        }


        @JavascriptInterface
        fun logoutUser(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.logoutUser()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun gopay(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.goToPay(msg.toString())
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun updataOrderList(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.updataOrderList()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun goToPayByOrderDetail(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.goToPayByOrderDetail(msg.toString())
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun goNavMap(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.goNavMap(msg.toString())
            handler.complete(msg.toString() + " [ asyn call]")
        }

        @JavascriptInterface
        fun buyCat(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.buyCat()
            handler.complete("$msg [ asyn call]")
        }

        /**
         * The CompletionHandler is passed to the hook, so an override must call complete itself;
         * the empty base hook never replies.
         */
        @JavascriptInterface
        fun take(msg: Any, handler: CompletionHandler<String>) = this@WebViewActivity.take(handler)

        @JavascriptInterface
        fun chooseAddress(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.chooseAddress()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun inviteNewPerson(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.inviteNewPerson()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun inviteDriver(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.inviteDriver()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun downLoad(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.downLoad(msg.toString())
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun goToEnterpriseProduct(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.goToEnterpriseProduct(msg.toString())
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun updateUserInfo(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.updateUserInfo()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun callService(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.callService()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun callPhone(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.callPhone(msg.toString())
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun goToLogin(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.goToLogin()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        fun goShoppingCar(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.goShoppingCar()
            handler.complete("$msg [ asyn call]")
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun goWithdraw(msg: Any, handler: CompletionHandler<String>) {
            this@WebViewActivity.goWithdraw(msg.toString())
            handler.complete(msg.toString() + " [ asyn call]")
        }

        @JavascriptInterface
        fun getToken(msg:Any,handler: CompletionHandler<String>){
            // Replies with "token,userId", for example "t1,42". When nothing is stored the reply
            // is just ",".
            handler.complete("${PrefUtility.get(C.PrefName.APP_LOGIN_TOKEN,"")},${PrefUtility.get(C.PrefName.USER_ID,"")}");
        }

        @JavascriptInterface
        fun joinChart(msg: Any, handler: CompletionHandler<String>){
            this@WebViewActivity.joinChart(msg.toString())
            handler.complete("$msg [ asyn call]")
        }
    }

    // Web/购物车/订单 进入 支付
    open fun goToPay(json:String){

    }

    // 订单详情 跳转支付
    open fun goToPayByOrderDetail(id:String){

    }

    // 购物车
    open fun goShoppingCar(){

    }

    // 退出登录
    open fun logoutUser(){

    }

    // 更新订单列表
    open fun updataOrderList(){

    }

    // 返回主页
    open fun goHomePage(){

    }

    // 导航
    @Throws(JSONException::class)
    open fun goNavMap(json : String){
    }

    // 购猫
    open fun buyCat(){

    }

    // 获取Token
    open fun take(handler: CompletionHandler<String>){

    }

    // 选择地址
    open fun chooseAddress(){

    }

    // 邀请好友
    open fun inviteNewPerson(){

    }

    // 司机邀请好友
    open fun inviteDriver(){

    }

    // 下载
    open fun downLoad(json:String){

    }

    // 查看商品
    open fun goToEnterpriseProduct(eid: String){

    }

    // 个人信息
    open fun updateUserInfo(){

    }

    // 呼叫客服
    open fun callService(){

    }

    // 呼叫电话
    open fun callPhone(phone:String){

    }

    // 跳转登录
    open fun goToLogin(){

    }

    // 视频详情页
    open fun goSortVideoDetails(json:String){

    }

    // 跳转提现
    @Throws(JSONException::class)
    open fun goWithdraw(json:String){

    }

    /**
     * Like the hooks above, this default does nothing; it receives the bridge message as a string.
     */
    open fun joinChart(id:String){

    }

    override fun onBackPressed() {
        // Back first walks the web view's own history; the activity closes only when no previous
        // page exists.
        val webview= webcommon!!.webview!!
        if (webview.canGoBack()) {
            webview.goBack()
        }else{
            super.onBackPressed()
        }
    }

    override fun onTopBarViewClick(v: View) {
        // Every top-bar click, whatever the view id, closes the activity.
        when (v.id) {
            else -> {
                finish()
            }
        }
    }

    /**
     * This is open so subclasses can replace the picker. It asks for any openable image, wrapped
     * in a system chooser dialog.
     */
    open fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(
                Intent.createChooser(i, "Image Chooser"),
                FILE_CHOOSER_RESULT_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // If no file-chooser callback is pending, the result is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return
            // A cancelled pick or a missing intent yields null, which the single-Uri callback
            // receives as "no file".
            val result = if (intent == null || resultCode != RESULT_OK) null else intent.data

            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent)
            } else if (uploadMessage != null) {
                uploadMessage?.onReceiveValue(result)
                // The callback is cleared after one delivery, so a later result cannot answer it
                // again.
                uploadMessage = null
            }
        }
    }

    /**
     * Builds the Uri array for the array-style chooser callback; it returns early unless the
     * request code matches and a callback is pending.
     */
    fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return

        var results: ArrayList<Uri>? = null
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                // For a multi-select, clipData holds every chosen item. For example, three picked
                // images produce a list of three Uris.
                if (clipData != null) {
                    results = ArrayList(clipData.itemCount)
                    for (i in 0 until clipData.itemCount) {
                        results.add(clipData.getItemAt(i).uri)
                    }
                }
                // When the intent also carries a data string, the result becomes that single Uri
                // and replaces any list built from clipData.
                if (dataString != null)
                    results = arrayListOf(Uri.parse(dataString))
            }
        }
        // A cancel or an empty result delivers an empty array rather than null, and the callback
        // is then released.
        uploadMessageAboveL?.onReceiveValue(results?.toTypedArray() ?: arrayOf())
        uploadMessageAboveL = null
    }
    /**
     * The title bar text comes from the launch extra, so this base-class hook is left empty.
     */
    override fun showTitle(isFast: Boolean, title: String?) {

    }
    override fun immersionEnable(): Boolean {
        return false
    }

    companion object {

       /**
        * Also stores the extra "type"; nothing in this class reads it.
        */
       fun start(context: Context, url: String?,title: String?,type: Int?) {
            val intent = Intent(context, WebViewActivity::class.java)
            // When the caller passes the application context rather than an activity,
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from it.
            if (context == context.applicationContext)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(C.IntentKey.URL,url)
            intent.putExtra(C.IntentKey.TITLE ,title)
           intent.putExtra("type" ,type)
            context.startActivity(intent)
        }
        /**
         * Same as the four-argument start, but it sets no "type" extra.
         */
        fun start(context: Context, url: String?,title: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            if (context == context.applicationContext)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(C.IntentKey.URL,url)
            intent.putExtra(C.IntentKey.TITLE ,title)
            context.startActivity(intent)
        }
    }

}
