/*
 * Opens the app's two web screens as the app does and drives the JavaScript API that a page
 * reaches through DSBridge. What the page is sent back is read from the last JavaScript the
 * WebView evaluated. The tests cover the token given to the app's own https pages and withheld
 * from others, logout, photo upload, address and chat round trips, payment, withdrawal, tab
 * switching and the agreement page. Each test starts logged out against the test server, and each
 * activity built here is recorded so close can destroy it afterwards.
 */
package com.elsavel.weddingcartaxi

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.elsavel.mapsearch.ChoicePointInfo
import com.elsavel.mapsearch.MapPointActivity
import com.elsavel.weddingcartaxi.TestSupport.toast
import com.elsavel.weddingcartaxi.TestSupport.waitFor
import com.elsavel.weddingcartaxi.chat.session.activity.CustomTeamMessageActivity
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.ui.NoX5WebViewActivity
import com.elsavel.weddingcartaxi.ui.WebViewActivity
import com.elsavel.weddingcartaxi.ui.main.MainActivity
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.elsavel.weddingcartaxi.util.EventNotifier
import com.elsavel.weddingcartaxi.wxapi.WXPayEntryActivity
import com.fenvenor.util.MD5
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import wendu.dsbridge.Bridge

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val account = AccountManagement.instance
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers of the activities each test builds; close destroys all of them after the test.
     */
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun loggedOut() {
        TestSupport.useServer()
        account.userInfo = null
        account.token = ""
    }

    @After
    fun close() = opened.forEach { it.destroy() }

    private fun login(token: String) {
        account.token = token
        // Setting the token makes the app fetch the user, so a non-null userInfo means that fetch
        // has finished.
        waitFor("user") { account.userInfo != null }
    }

    /** Opens the page through WebViewActivity.start as the app does. */
    private fun open(url: String, title: String): WebViewActivity {
        // start only queues the intent on the application. Building the activity from that intent
        // gives it exactly the extras start wrote.
        WebViewActivity.start(app, url, title)
        val c = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        opened += c
        return c.get()
    }

    /**
     * Shadow of the WebView inside webcommon, which records loaded urls, evaluated scripts and
     * registered JS interfaces.
     */
    private fun web(a: WebViewActivity) = shadowOf(a.webcommon!!.webview!!.view)

    /** Calls the app's JS API as the page does, through DSBridge's "_dsbridge" interface. */
    private fun js(a: WebViewActivity, method: String, data: Any = "") =
        (web(a).getJavascriptInterface("_dsbridge") as Bridge).call(method, JSONObject().put("data", data).put("_dscbstub", "cb").toString())

    /**
     * Idles the main looper so posted scripts run, then returns the last script with "\/" turned
     * back into "/" so urls compare plainly. It returns "" when no script has run.
     */
    private fun lastJs(a: WebViewActivity): String { shadowOf(android.os.Looper.getMainLooper()).idle(); return (web(a).lastEvaluatedJavascript ?: "").replace("\\/", "/") }

    @Test
    fun pageGetsTitleTokenUserAndRoleAndLogoutClearsThem() {
        account.currentUserType = "1"
        // Logs in a fixed account as role "1" through the API and adds the "Bearer " prefix, the
        // form the app stores.
        login("Bearer " + ApiManger.getApiService().login("13800000001", MD5.MD5Encode("123456"), "1").toBlocking().first().result)
        val url = ApiManger.BASE_H5 + "/pages/client/coupon/coupon"
        val a = open(url, "在线客服")
        assertEquals(url, web(a).lastLoadedUrl)
        assertTrue(TestSupport.texts(a.topbar!!).contains("在线客服"))
        // The same url opened with the title 优惠券 hides the top bar, while 在线客服 shows it.
        assertFalse(open(url, "优惠券").topbar!!.isShown)
        val id = account.userInfo!!.id
        // refreshH5Token pushes the login to open pages: getToken is called with the token, the
        // user id and the role "1", in that order.
        EventNotifier.getInstance().refreshH5Token()
        val sent = lastJs(a)
        assertTrue(sent, sent.contains("getToken") && sent.contains("[\"${account.token}\",\"$id\",\"1\"]"))
        // Called by the page, getToken answers data as the token and the id joined by a comma. A
        // successful call has code 0, and the refused pages below get -1.
        assertEquals("${account.token},$id", JSONObject(js(a, "getToken")).getString("data"))
        assertTrue(js(a, "inviteNewPerson").contains("\"code\":0"))
        // Another site's page, or an app page over plain http, gets neither the JS API nor the token.
        for (outside in listOf(ApiManger.onlineService, url.replace("https://", "http://"))) {
            // Both are opened with the same title, so only the url differs from the allowed case.
            val o = open(outside, "在线客服")
            EventNotifier.getInstance().refreshH5Token()
            assertFalse(lastJs(o).contains(account.token))
            assertEquals(-1, JSONObject(js(o, "getToken")).getInt("code"))
        }
        // logoutUser from the page finishes the screen and clears both the login and userInfo.
        js(a, "logoutUser")
        assertTrue(a.isFinishing)
        assertFalse(account.isLogin())
        assertEquals(null, account.userInfo)
    }

    @Test
    fun photoUploadAddressAndChatGoBackToThePage() {
        login(TestSupport.newUser().second)
        val a = open(ApiManger.BASE_H5 + "/pages/client/personalData/personalData", "个人资料")
        // take starts IMAGE_CAPTURE for a result, and an 8x8 bitmap under "data" is returned as
        // the photo.
        js(a, "take")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val shot = shadowOf(a).nextStartedActivityForResult
        assertEquals("android.media.action.IMAGE_CAPTURE", shot.intent.action)
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        // The uploaded file's /files/ url reaches the page through window.cb, where cb is the
        // _dscbstub name that js passes.
        waitFor("upload") { lastJs(a).contains("/files/") }
        assertTrue(lastJs(a).contains("window.cb("))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertFalse("a quick answer leaves no loading dialog", org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true)

        js(a, "chooseAddress")
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(MapPointActivity::class.java.name, pick.intent.component!!.className)
        val point = ChoicePointInfo().apply {
            poiProvince = "江苏省"; poiCity = "淮安市"; poiArea = "清江浦区"; poiAddress = "万达广场"; latitude = 33.6; longitude = 119.0
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("choice_point_info", point))
        // getAddress receives the full address (province, city, area and poiAddress joined), then
        // city, area, longitude and latitude. A longitude of 119.0 is written as 119.
        assertTrue(lastJs(a), lastJs(a).contains("getAddress") && lastJs(a).contains("[\"江苏省淮安市清江浦区万达广场\",\"淮安市\",\"清江浦区\",119,33.6]"))

        // joinChart takes the team id as its data and passes it to CustomTeamMessageActivity under
        // "account".
        js(a, "joinChart", "team42")
        val chat = shadowOf(a).nextStartedActivity
        assertEquals(CustomTeamMessageActivity::class.java.name, chat.component!!.className)
        assertEquals("team42", chat.getStringExtra("account"))
    }

    @Test
    fun payIsNotPaidUnlessWeChatSaysSoAndWithdrawBindsAnAccountOn506() {
        login(TestSupport.newUser().second)
        val a = open(ApiManger.BASE_H5 + "/pages/client/shopCartDetails/shopCartDetails", "婚车详情")
        js(a, "gopay", JSONObject().put("aliPay", "app_id=1&biz_content=x"))
        // A fixed sleep rather than waitFor, because the check is that nothing happens: no
        // PAY_SUCCRESS script and no success toast.
        Thread.sleep(300)
        assertFalse(lastJs(a).contains("PAY_SUCCRESS") || toast() == "支付成功")
        // No aliPay: WeChat Pay, whose answer comes back through the app's WXPayEntryActivity.
        js(a, "gopay", JSONObject().put("appId", "wx1").put("prepayId", "p1"))
        val answer = started()
        assertEquals(WXPayEntryActivity::class.java.name, answer.component!!.className)
        val payResult = { i: Intent -> Robolectric.buildActivity(WXPayEntryActivity::class.java, i).setup().also { opened += it }.get() }
        // An answer without an errCode finishes the entry screen and tells the page nothing.
        assertTrue(payResult(answer).isFinishing)
        assertFalse(lastJs(a).contains("PAY_SUCCRESS"))
        answer.putExtra("wxapi.errCode", BaseResp.ErrCode.ERR_OK) // paid, set here by the test alone
        payResult(answer)
        // With ERR_OK the page's script gets PAY_SUCCRESS and the success toast shows.
        assertTrue(lastJs(a).contains("PAY_SUCCRESS") && toast() == "支付成功")

        js(a, "goWithdraw", JSONObject().put("money", "0").put("accountType", "2"))
        // A zero amount is refused with the amount toast.
        waitFor("bad amount") { toast() == "请输入正确的提现金额" }
        // No account bound: 506 asks WeChat to authorise, which the stand-in answers cancelled.
        js(a, "goWithdraw", JSONObject().put("money", "10").put("accountType", "2"))
        // The authorisation step shows as the activity registering itself as WeChat's
        // platformActionListener in ShareSDK.
        waitFor("authorise") { ShareSDK.getPlatform(Wechat.NAME).platformActionListener === a }
        // A bound account's withdraw goes on to the balance.
        ApiManger.getApiService().saveBindAccount("2", "wx-openid-1").toBlocking().first()
        js(a, "goWithdraw", JSONObject().put("money", "10").put("accountType", "2"))
        waitFor("balance") { toast() == "余额不足" }
    }

    @Test
    fun goHomeAndGoCartSwitchMainTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        // tab(i) is true while the fragment tagged "tab"+i is hidden.
        val tab = { i: Int -> main.supportFragmentManager.findFragmentByTag("tab$i")!!.isHidden }
        val a = open(ApiManger.BASE_H5 + "/pages/client/orderUser/orderUser", "订单")
        // goShoppingCar shows tab 2 and hides tab 0. goHomePage then shows tab 0, hides tab 2 and
        // finishes the web screen.
        js(a, "goShoppingCar")
        assertFalse(tab(2))
        assertTrue(tab(0))
        js(a, "goHomePage")
        assertFalse(tab(0))
        assertTrue(tab(2) && a.isFinishing)
    }

    @Test
    fun agreementPageLoadsTheProtocolOfItsType() {
        // startAgree builds the protocol url from the type, here 10. This screen's WebView is
        // shadowed directly, with no .view as in WebViewActivity.
        NoX5WebViewActivity.startAgree(app, "10")
        val c = Robolectric.buildActivity(NoX5WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        opened += c
        val url = shadowOf(c.get().webcommon!!.webview!!).lastLoadedUrl
        assertTrue(url, url.startsWith("https://") && url.endsWith("/pages/client/protocol/protocol?type=10"))
        // Started without its extras, either web screen opens empty instead of crashing.
        opened += Robolectric.buildActivity(NoX5WebViewActivity::class.java).setup()
        opened += Robolectric.buildActivity(WebViewActivity::class.java).setup()
    }
}
