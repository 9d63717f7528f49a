/*
 * Covers the HTTP layer, the web page bridge and the OSS upload functions. call subscribes a
 * ResultBase request through RxUtil's schedulers and reduces the outcome to one string, so each
 * result code, message and payload can be compared as text. The web test checks that the page
 * loads its url, passes the cached token to the page's script and answers bridge calls. The OSS
 * test uploads local files with a token result and reads each object back from a folder under
 * filesDir.
 */
package com.fenvenor

import android.content.Intent
import android.os.Looper
import com.elsavel.weddingcartaxi.TestSupport
import com.elsavel.weddingcartaxi.http.ApiManger
import com.fenvenor.api.ResultBaseObservable
import com.fenvenor.base.WebViewActivity
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.util.CacheHelper
import com.fenvenor.util.MD5
import com.fenvenor.util.RxUtil
import com.fenvenor.util.uploadfile.oss.InputInfo
import com.fenvenor.util.uploadfile.oss.OSSPlainTextAKSKCredentialInfo
import com.fenvenor.util.uploadfile.oss.Token2UrlFunc
import com.fenvenor.util.uploadfile.oss.Token2UrlMuiltFunc
import com.fenvenor.util.uploadfile.oss.Token2UrlSingFunc
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx.Observable
import wendu.dsbridge.Bridge
import java.io.File
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HttpWebUploadTest {
    /**
     * Returns ok with the result, or fail with the error code and message, after polling until one
     * of the callbacks has set got.
     */
    private fun <T> call(o: Observable<ResultBase<T>>): String {
        var got: String? = null
        o.compose(RxUtil.normalSchedulers()).subscribe(object : ResultBaseObservable<T>() {
            override fun onSuccess(result: T) { got = "ok $result" }
            override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) { got = "fail $errorCode $msg" }
        })
        TestSupport.waitFor("answer") { got != null }
        return got!!
    }

    @Test
    fun resultCodesSplitAndStoredTokenIsSent() {
        TestSupport.useServer()
        CacheHelper.getInstance().token = ""
        val api = ApiManger.getApiService()
        assertEquals("fail 500 密码错误", call(api.login("13800000001", MD5.md5("654321"), "1")))
        val token = call(api.login("13800000001", MD5.md5("123456"), "1")).removePrefix("ok ")
        // A good login yields a token of 32 lowercase hex digits.
        assertTrue(token, token.matches(Regex("[0-9a-f]{32}")))
        // With no stored token, the user call is refused with 401.
        assertEquals("fail 401 请先登录", call(api.getUser()))
        CacheHelper.getInstance().token = token
        assertTrue(call(ApiManger.getApiService().getUser()).contains("phone=13800000001"))
        // Binds port 0 to get a free local port and closes it at once, so nothing listens there
        // and the request fails to connect, which the callback reports as -1.
        val port = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        ApiManger.API_URL = "http://127.0.0.1:$port/"
        try {
            assertEquals("fail -1 网络连接失败", call(ApiManger.getApiService().getUser()))
        } finally {
            // Restores the server address and clears the token even when an assertion fails, so
            // later tests start from the same state.
            TestSupport.useServer()
            CacheHelper.getInstance().token = ""
        }
    }

    @Test
    fun webPageLoadsUrlAndBridgeCallReachesHandler() {
        CacheHelper.getInstance().token = "tk123"
        val url = ApiManger.ABOUT
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", url).putExtra("TITLE", "关于")
        val a = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(a.webcommon!!.webview!!.view)
        assertEquals(url, web.lastLoadedUrl)
        // The last script run in the page names getToken and carries the cached token tk123.
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains("getToken") && web.lastEvaluatedJavascript.contains("tk123"))
        val bridge = web.getJavascriptInterface("_dsbridge") as Bridge
        // Calls closePage through the dsbridge interface as the page would; code 0 and the
        // handler's text come back, and the screen finishes once 200 ms of main-looper work has
        // run.
        val answer = JSONObject(bridge.call("closePage", """{"data":"bye"}"""))
        assertEquals(0, answer.getInt("code"))
        assertEquals("bye [ asyn call]", answer.getString("data"))
        // A method with no handler answers code -1.
        assertEquals(-1, JSONObject(bridge.call("noSuchMethod", "{}")).getInt("code"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(a.isFinishing)
        CacheHelper.getInstance().token = ""
    }

    @Test
    fun ossFunctionsUploadLocalFilesAndEmitUrls() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val token = ResultBase<OSSPlainTextAKSKCredentialInfo>().apply {
            code = 200
            result = OSSPlainTextAKSKCredentialInfo().apply { accessKeyId = "id"; accessKeySecret = "s"; securityToken = "t" }
        }
        val bucket = File(app.filesDir, "oss/falvshu")
        AppProxy.pictureAddressPrefix = "https://img.example/"
        try {
            // The map keeps the input keys in order; a file uploads under 32 hex digits plus its
            // extension, and a null file maps to null.
            val keys = Observable.just(token).flatMap(Token2UrlFunc(listOf(InputInfo("front", photo), InputInfo("back", null))))
                .toBlocking().single()
            assertEquals(listOf("front", "back"), keys.keys.toList())
            assertTrue(keys["front"]!!, keys["front"]!!.matches(Regex("[0-9a-f]{32}\\.jpg")))
            assertArrayEquals(photo.readBytes(), File(bucket, keys["front"]!!).readBytes())
            assertNull(keys["back"])
            // Two photos of one name (another folder) keep objects of their own.
            val other = File(app.cacheDir, "b/photo.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(4, 5)) }
            // Of the four paths, the empty one is dropped and the http url passes through
            // unchanged, so three urls come back with that url at index 1.
            val urls = Observable.just(token).flatMap(Token2UrlMuiltFunc(listOf(photo.path, "", "http://h.example/a.png", other.path)))
                .toBlocking().single()
            assertEquals(3, urls.size)
            assertEquals("http://h.example/a.png", urls[1])
            val single = Observable.just(token).flatMap(Token2UrlSingFunc(photo.path)).toBlocking().single()
            for ((url, file) in listOf(urls[0] to photo, urls[2] to other, single to photo)) {
                // Each upload url is the picture prefix plus an object name ending in _photo.jpg,
                // and that object holds the file's bytes.
                assertTrue(url, url.startsWith("https://img.example/") && url.endsWith("_photo.jpg"))
                assertArrayEquals(file.readBytes(), File(bucket, url.removePrefix("https://img.example/")).readBytes())
            }
            // The three uploads of files named photo.jpg get three distinct object names.
            assertEquals(3, setOf(urls[0], urls[2], single).size)
            // An empty path gives an empty string, not an error.
            assertEquals("", Observable.just(token).flatMap(Token2UrlSingFunc("")).toBlocking().single())
            // A name without an extension uploads; a file that can't be read fails each call.
            val plain = File(app.cacheDir, "scan").apply { writeBytes(byteArrayOf(6)) }
            assertTrue(Observable.just(token).flatMap(Token2UrlFunc(listOf(InputInfo("scan", plain)))).toBlocking().single()["scan"]!!.matches(Regex("[0-9a-f]{32}")))
            val gone = File(app.cacheDir, "gone.jpg")
            for (o in listOf(Token2UrlFunc(listOf(InputInfo("x", gone))), Token2UrlMuiltFunc(listOf(gone.path)), Token2UrlSingFunc(gone.path)))
                // materialize turns the error into a notification, so each function must emit
                // OnError first for a file that does not exist.
                assertTrue(Observable.just(token).flatMap(o).materialize().toBlocking().first().isOnError)
        } finally {
            // Clears the prefix set above, so later tests see none.
            AppProxy.pictureAddressPrefix = null
        }
    }
}
