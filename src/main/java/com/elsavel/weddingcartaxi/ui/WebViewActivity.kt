/*
 * Hosts the app's web pages and answers the calls a page makes into native code: map navigation,
 * photo upload, payment, withdrawal, invitation sharing, login and logout. Withdrawal is the
 * longest path. saveWithdraw posts the request, and on error 506 it authorizes an account. Type
 * "1" goes through Alipay, where authAliPay runs on a worker thread and mHandler picks up the
 * result. Other types go through WeChat, via authorizeWx and onComplete. Either way
 * saveBindAccount binds the account and calls saveWithdraw again. Results reach the page through
 * callHandler, while EventBus events bring token refreshes and WeChat pay results.
 */
package com.elsavel.weddingcartaxi.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Message

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback
import cn.sharesdk.wechat.friends.Wechat

import com.elsavel.mapsearch.ChoicePointInfo
import com.elsavel.mapsearch.MapPointActivity
import com.elsavel.mapsearch.util.LocationUtil
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.chat.helper.LogoutHelper
import com.elsavel.weddingcartaxi.chat.helper.SessionHelper
import com.elsavel.weddingcartaxi.chat.location.IconListAdapter
import com.elsavel.weddingcartaxi.chat.location.MapHelper
import com.elsavel.weddingcartaxi.chat.location.NimLocation
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.ui.login.PreLoginActivity
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.elsavel.weddingcartaxi.util.EventNotifier
import com.alipay.sdk.app.AuthTask
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog
import com.ruanyun.zxinglib.util.QrCodeUtil
import com.fenvenor.AppProxy
import com.fenvenor.api.ResultBaseObservable
import com.fenvenor.ext.call
import com.fenvenor.model.entity.Event
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.model.entity.WeiXinAliPayInfo
import com.fenvenor.util.GsonUtil
import com.fenvenor.util.LogX
import com.fenvenor.util.PrefUtility
import com.fenvenor.util.RxUtil
import com.fenvenor.util.ThirdPayMgr
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.ypx.imagepicker.ImagePicker

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import rx.Observer

import wendu.dsbridge.CompletionHandler

/**
 * The activity is its own listener: it is passed as the pay callback to ThirdPayMgr, as the share
 * customize callback to OnekeyShare and as the action listener to the WeChat platform.
 */
class WebViewActivity : com.fenvenor.base.WebViewActivity(), ThirdPayMgr.payCallback, ShareContentCustomizeCallback, PlatformActionListener {

    /**
     * Set by take and completed once per upload, with the uploaded file's server result or with ""
     * on error.
     */
    var handler: CompletionHandler<String>? = null
    /**
     * Holds the taken photo's local path first, then is overwritten with the upload response's
     * result as text.
     */
    var coverImage = ""
    /**
     * money and type are stored by goWithdraw because onComplete, after WeChat authorization,
     * receives no withdrawal data and reads them from here.
     */
    var money: String = ""
    var type: String = ""

    /**
     * The origin is the device's current position from LocationUtil. The destination comes from
     * the page's latitude and longitude keys, and a missing key makes getDouble throw.
     */
    override fun goNavMap(json: String) {
        val jsonObject = JSONObject(json)
        val origin = NimLocation(LocationUtil.getInstance().latitude.toDouble(), LocationUtil.getInstance().longitude.toDouble())
        doNavigate(origin, NimLocation(jsonObject.getDouble("latitude"), jsonObject.getDouble("longitude")))
    }

    /**
     * Lists the map apps MapHelper finds installed, or offers web navigation if none are found.
     * The adapter wraps the same items list, so items added after the adapter is built still
     * appear in the dialog.
     */
    fun doNavigate(origin: NimLocation, des: NimLocation) {
        val items = ArrayList<IconListAdapter.IconListItem>()
        val adapter = IconListAdapter(this, items)
        val availableMaps = MapHelper.getAvailableMaps(this)
        if (availableMaps.size >= 1) {
            for (info in availableMaps) {
                val label = info.applicationInfo.loadLabel(packageManager).toString()
                val icon = info.applicationInfo.loadIcon(packageManager)
                items.add(IconListAdapter.IconListItem(label, icon, info))
            }
            val dialog = CustomAlertDialog(this, items.size)
            dialog.setAdapter(adapter) { _, which ->
                val item = adapter.getItem(which)!!
                // attach holds the PackageInfo stored with each item when the list was built.
                val info = item.attach as PackageInfo
                // 高德地图走默认导航，其余按百度地图处理
                if (item.title == "高德地图") {
                    MapHelper.navigate(this, info, origin, des)
                } else {
                    MapHelper.navigateBaidu(this, info, origin, des)
                }
            }
            dialog.setTitle(getString(R.string.tools_selected))
            dialog.show()
        } else {
            // The single fallback item has no icon and no package, so the tap passes a null
            // PackageInfo to MapHelper.navigate.
            items.add(IconListAdapter.IconListItem(getString(R.string.friends_map_navigation_web), null, null))
            val dialog = CustomAlertDialog(this, items.size)
            dialog.setAdapter(adapter) { _, _ ->
                MapHelper.navigate(this, null, origin, des)
            }
            dialog.setTitle(getString(R.string.tools_selected))
            dialog.show()
        }
    }

    override fun initView() {
        super.initView()
    }

    /**
     * The page's callback is kept in the field so the upload observer can answer it later; the
     * picker is started on the UI thread.
     */
    override fun take(handler: CompletionHandler<String>) {
        this.handler = handler
        runOnUiThread{
            ImagePicker.takePhoto(this, "图片名称,不要加后缀", false) { list ->
                // An answer within 500 ms drops the loading dialog before it shows.
                val loading = Handler()
                loading.postDelayed({ showLoading("上传中") }, 500)
                // Only the first picked image is used.
                coverImage = list[0].imageFilterPath
                ApiManger.uploadFile(coverImage, object : Observer<ResultBase<String>> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        LogX.e(TAG, e.toString(), e)
                        // Removing the delayed post keeps the loading dialog from appearing after
                        // the answer has already arrived.
                        loading.removeCallbacksAndMessages(null)
                        disMissLoading()
                        handler.complete("")
                    }

                    override fun onNext(t: ResultBase<String>?) {
                        // A null response turns into the text "null", because Kotlin's toString on
                        // null yields that.
                        coverImage = t?.result.toString()
                        handler.complete(coverImage)
                        loading.removeCallbacksAndMessages(null)
                        disMissLoading()
                    }
                })
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun updateUserInfo() {
        AccountManagement.instance.obtainUser()
    }

    override fun goToLogin() {
        PreLoginActivity.start(mContext)
    }

    override fun goToPayByOrderDetail(json: String) {}

    /**
     * An empty or missing aliPay field selects WeChat pay; otherwise Alipay is started with this
     * activity as callback. The WeChat result comes back later through wxPayCallback.
     */
    override fun goToPay(json: String) {
        LogX.e("", json)
        val wxPayInfo = GsonUtil.fromJson(json, WeiXinAliPayInfo::class.java)
        val aliPay = wxPayInfo.aliPay
        if (aliPay.isNullOrEmpty()) {
            ThirdPayMgr(mContext).payWeChat(wxPayInfo)
        } else {
            ThirdPayMgr(mContext).alipay(this, wxPayInfo.aliPay, this)
        }
    }

    override fun goShoppingCar() {
        EventNotifier.getInstance().goShoppingCar()
    }

    override fun joinChart(id: String) {
        SessionHelper.startTeamSession(getContext(), id)
    }

    override fun goHomePage() {
        EventNotifier.getInstance().goHomePage()
        runOnUiThread {
            finish()
        }
    }

    override fun updataOrderList() {
        EventNotifier.getInstance().locationInfoNotification()
    }

    override fun chooseAddress() {
        // The same request code, 46, is matched in onActivityResult to read the chosen point.
        MapPointActivity.start(this, 46, "选择地址")
    }

    override fun callPhone(phone: String) {
        mContext.call(phone)
    }

    override fun callService() {
        // Opens another instance of this activity on the online service URL.
        start(getContext(), ApiManger.onlineService, "在线客服")
    }

    /**
     * Both keys are read as strings and kept in the fields for the authorization callbacks, then
     * the withdrawal is posted.
     */
    override fun goWithdraw(json: String) {
        val jsonObject = JSONObject(json)
        money = jsonObject.getString("money")
        type = jsonObject.getString("accountType")
        saveWithdraw(money, type)
    }

    /**
     * The parameters shadow the fields of the same names, so the observers below use the values
     * passed in.
     */
    fun saveWithdraw(money: String, type: String) {
        showLoading("提现中")
        ApiManger.getApiService().saveWithdraw(money, type)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<String>() {
                    override fun onSuccess(result: String?) {
                        showToast("提现成功")
                        // On success the web view steps back one page and listeners are told to
                        // refresh user info.
                        webcommon?.webview?.goBack()
                        EventNotifier.getInstance().updateUserInfo()
                        disMissLoading()
                    }

                    override fun onFail(errorCode: Int, msg: String?, result: ResultBase<Any>) {
                        super.onFail(errorCode, msg, result)
                        // On 506, type "1" fetches a signed authorization string for Alipay; any
                        // other type authorizes through WeChat. Both routes end in
                        // saveBindAccount, which retries the withdrawal.
                        if (errorCode == 506) {
                            if (type == "1") {
                                ApiManger.getApiService().getAlipayAuthorizationSignature()
                                        .compose(RxUtil.normalSchedulers())
                                        .subscribe(object : ResultBaseObservable<String>() {
                                            override fun onSuccess(result: String?) {
                                                // The server's signed string, with the same money
                                                // and type, goes to authAliPay.
                                                authAliPay(result!!, money, type)
                                            }

                                            override fun onFail(errorCode: Int, msg: String?, result: ResultBase<Any>) {
                                                super.onFail(errorCode, msg, result)
                                                showToast(msg)
                                                disMissLoading()
                                            }
                                        })
                            } else {
                                authorizeWx(type, money)
                            }
                        } else {
                            showToast(msg)
                        }
                        // The loading dialog is dismissed on every failure here, even while an
                        // authorization continues.
                        disMissLoading()
                    }
                })
    }

    /**
     * The handler is built on the main thread with the activity, so its callback runs there. It
     * receives the what = 1 messages that authAliPay posts from its worker thread. Returning false
     * lets the Handler's own handleMessage run as well.
     */
    var mHandler: Handler = Handler(Handler.Callback { msg ->
        if (msg.what == 1) {
            val result = msg.obj as Map<String, String>
            val resultStr = result["result"]
            val money = result["money"]
            val type = result["type"]
            var authCode: String? = null
            if (resultStr != null) {
                // The auth code is the text after the first "=" of the fourth "&"-separated field;
                // for "a=1&b=2&c=3&d=XYZ" it is "XYZ".
                val resultArr = resultStr.split("&")
                authCode = resultArr[3].split("=")[1]
            }
            // When there is no result text, an empty auth code is sent.
            ApiManger.getApiService().getAlipayAuthorization(authCode ?: "")
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object : ResultBaseObservable<String>() {
                        override fun onSuccess(result: String?) {
                            // The server's result is used as the account number to bind, along
                            // with the type and money carried in the message.
                            saveBindAccount(type!!, result!!, money!!)
                        }

                        override fun onFail(errorCode: Int, msg: String?, result: ResultBase<Any>) {
                            super.onFail(errorCode, msg, result)
                        }
                    })
        }
        if (msg.what == 2000) {
        } else if (msg.what == 2) {
        }
        false
    })

    /**
     * After a successful bind the withdrawal is retried with the same money and type.
     */
    fun saveBindAccount(type: String, accountNumber: String, money: String) {
        showLoading("绑定账号中")
        ApiManger.getApiService().saveBindAccount(type, accountNumber)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<String>() {
                    override fun onSuccess(result: String?) {
                        showToast("绑定账号成功")
                        disMissLoading()
                        saveWithdraw(money, type)
                    }

                    override fun onFail(errorCode: Int, msg: String?, result: ResultBase<Any>) {
                        super.onFail(errorCode, msg, result)
                        disMissLoading()
                    }
                })
    }

    /**
     * AuthTask.authV2 blocks, so it runs on a new thread. Money and type are added to its result
     * map so the main-thread handler has all it needs to bind and retry.
     */
    private fun authAliPay(authInfo: String, money: String, type: String) {
        val authRunnable = Runnable {
            val authTask = AuthTask(this)
            val result = authTask.authV2(authInfo, true)
            result["money"] = money
            result["type"] = type
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val authThread = Thread(authRunnable)
        authThread.start()
    }

    /**
     * Only a successful result for request 46 is handled. The page's getAddress handler gets the
     * joined province, city, area and address, then city, area, longitude and latitude.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (resultCode == Activity.RESULT_OK && requestCode == 46) {
            val info = data.getParcelableExtra<ChoicePointInfo>("choice_point_info")
            if (info != null) {
                webcommon?.webview?.callHandler("getAddress", arrayOf(info.poiProvince.toString() + info.poiCity + info.poiArea + info.poiAddress, info.poiCity, info.poiArea, info.longitude, info.latitude)) {

                }
            }
        }
    }

    /**
     * Shares a QR code, 1000 by 1000, of a role=1 registration link carrying the user's invitation
     * code; with no user, the code part reads "null". The default image is passed to the QR
     * builder.
     */
    override fun inviteNewPerson() {
        runOnUiThread {
            val userInfo = AccountManagement.instance.userInfo
            val content = "https://h5.app.example/h5/#/pages/client/shareRegister/shareRegister?role=1&invitationCode=" + userInfo?.invitationCode
            val oks = OnekeyShare()
            val bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.default_image)
            val image = QrCodeUtil.createQRCode(content, 1000, 1000, bitmap)
            oks.setImageData(image)
            // onShare is empty, so the share content is left as set here.
            oks.setShareContentCustomizeCallback(this)
            oks.show(getContext())
        }
    }

    /**
     * If WeChat authorization is still valid and a user id is stored, the account is bound at
     * once. Otherwise showUser starts authorization, and its result arrives in onComplete.
     */
    private fun authorizeWx(type: String, money: String) {
        val weChat: Platform? = ShareSDK.getPlatform(Wechat.NAME)
        if (weChat == null) {
            // With no WeChat platform available, the withdrawal stops here silently.
            return
        }
        val isAuthValid = weChat.isAuthValid
        if (isAuthValid) {
            val userId = weChat.db.userId
            if (userId != null) {
                saveBindAccount(type, userId, money)
                return
            }
        }
        weChat.platformActionListener = this
        weChat.SSOSetting(true)
        ShareSDK.setActivity(this)
        weChat.showUser(null)
    }

    /**
     * Same as inviteNewPerson, but the link carries role=2.
     */
    override fun inviteDriver() {
        runOnUiThread {
            val userInfo = AccountManagement.instance.userInfo
            var content = "https://h5.app.example/h5/#/pages/client/shareRegister/shareRegister?role=2&invitationCode=" + userInfo?.invitationCode
            var oks = OnekeyShare()
            var bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.default_image)
            var image = QrCodeUtil.createQRCode(content, 1000, 1000, bitmap)
            oks.setImageData(image)
            oks.setShareContentCustomizeCallback(this)
            oks.show(getContext())
        }
    }

    /**
     * Clears the stored user and token, runs the IM logout on the UI thread, closes the page and
     * tells listeners to refresh user info.
     */
    override fun logoutUser() {
        AccountManagement.instance.userInfo = null
        AccountManagement.instance.token = ""
        runOnUiThread {
            LogoutHelper.logout()
        }
        finish()
        EventNotifier.getInstance().updateUserInfo()
    }

    override fun buyCat() {
        EventNotifier.getInstance().refreshShoppingCar();
    }

    /**
     * After the toast, the page's PAY_SUCCRESS handler is called with no arguments.
     */
    override fun onPaySuccess() {
        showToast("支付成功")
        webcommon?.webview?.callHandler("PAY_SUCCRESS", arrayOf<Any>()) {

        }
    }

    override fun onPayCancel() {}

    override fun onPayFail(msg: String?) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun REFRESH_H5_TOKEN(event: Event<String?>) {
        // Only the REFRESH_H5_TOKEN key is handled, and only on the app's own pages. The page
        // receives the token, user id and user type in that order.
        if ("REFRESH_H5_TOKEN" == event.key && AppProxy.isAppPage(webcommon?.webview?.url)) {
            // Token and user id come from preferences and default to "".
            var token = PrefUtility.get("app_login_token", "");
            var userId = PrefUtility.get("USER_ID", "");
            var type = AccountManagement.instance.currentUserType;
            webcommon?.webview?.callHandler("getToken", arrayOf(token, userId, type)) {

            }
        }
    }

    /**
     * Only the WEXIN_PAY_SUCCESS key is handled. OK, user cancel and common error map to the three
     * pay callbacks, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayCallback(event: Event<BaseResp>) {
        if ("WEXIN_PAY_SUCCESS" == event.key) {
            when (event.value.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    onPaySuccess() //支付成功
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    onPayCancel() //支付取消
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    onPayFail(event.value.errStr) //支付失败
                }
            }
        }
    }

    override fun onShare(platform: Platform?, paramsToShare: Platform.ShareParams?) {
    }

    /**
     * Binds the WeChat user id using the money and type that goWithdraw stored in the fields.
     */
    override fun onComplete(platform: Platform?, action: Int, res: HashMap<String?, Any?>?) {
        val userId = platform?.db?.userId
        saveBindAccount(type, userId!!, money)
    }

    override fun onCancel(platform: Platform?, action: Int) {}

    override fun onError(platform: Platform?, action: Int, t: Throwable?) {}

    override fun eventBusEnable(): Boolean {
        return true;
    }

    companion object {
        /**
         * NEW_TASK is added only when the context given is the application context itself, since
         * starting an activity from outside an activity requires it. This overload also passes the
         * type extra.
         */
        fun start(application: Context, url: String?, title: String?, type: Int?) {
            val intent = Intent(application, WebViewActivity::class.java)
            if (application == application.applicationContext) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("url", url)
            intent.putExtra("TITLE", title)
            intent.putExtra("type", type)
            application.startActivity(intent)
        }

        /**
         * No type extra is set here. For the homepage ad title, the url holds HTML that is wrapped
         * by getHtmlData.
         */
        fun start(application: Context, url: String?, title: String?) {
            val intent = Intent(application, WebViewActivity::class.java)
            if (application == application.applicationContext) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // 首页广告传入的是 HTML 片段，需包一层页面
            if ("首页广告" == title) {
                intent.putExtra("url", url?.let { getHtmlData(it) })
            } else {
                intent.putExtra("url", url)
            }
            intent.putExtra("TITLE", title)
            application.startActivity(intent)
        }

        /**
         * A null type ends up in the link as "type=null", through Kotlin string templating.
         */
        fun startAgree(application: Context, type: String?) {
            val intent = Intent(application, WebViewActivity::class.java)
            if (application == application.applicationContext) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("url", "https://h5.app.example/h5/#/pages/client/protocol/protocol?type=${type}")
            intent.putExtra("TITLE", "协议")
            application.startActivity(intent)
        }

        /**
         * Wraps a fragment with a fixed-width viewport and CSS that caps images at the container
         * width, so a 1200px image shrinks to the screen's width.
         */
        fun getHtmlData(bodyHTML: String): String {
            return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>$bodyHTML</body></html>"
        }
    }
}
