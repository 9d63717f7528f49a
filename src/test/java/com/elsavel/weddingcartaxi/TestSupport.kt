package com.elsavel.weddingcartaxi

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsavel.weddingcartaxi.http.ApiManger
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.net.URI

/** Starts the API stand-in once on 127.0.0.1 and points the app at it; waits on the main looper. */
object TestSupport {
    /** On the port of the api.url setting that the build gives the app, else on a free one. */
    val server: ApiServer by lazy { ApiServer.start(System.getProperty("api.url")?.let { URI(it).port } ?: 0) }

    fun useServer() {
        ApiManger.API_URL = "http://127.0.0.1:${server.port()}/"
    }

    /** Runs the main looper until [done] holds (HTTP answers arrive from an IO thread). */
    fun waitFor(what: String = "condition", timeoutMs: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Every visible text under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Text of the app's last toast (fenvenor showToast: one shared custom view). */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()
        ?.view?.findViewById<TextView>(R.id.tv_message)?.text?.toString()

    /** Clicks [v] after the 600 ms click debounce has passed. */
    fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        v.performClick()
    }

    /** Registers a new user of [role] on the API stand-in through the app's API; its phone and "Bearer" token. */
    fun newUser(role: String = "1"): Pair<String, String> {
        val api = ApiManger.getApiService()
        val phone = "137" + (10000000..99999999).random()
        api.getCode(phone, role, "1").toBlocking().first()
        val reg = com.elsavel.weddingcartaxi.data.params.RegisterParams(phone, com.fenvenor.util.MD5.MD5Encode("abc123"), role,
            server.code(phone, "1"), null, "江苏省", "淮安市", "清江浦区", "119.0", "33.6")
        return phone to "Bearer " + api.register(reg).toBlocking().first().result
    }
}
