package com.elsavel.weddingcartaxi

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsavel.weddingcartaxi.http.ApiManger
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** Starts the API stand-in once on 127.0.0.1 and points the app at it; waits on the main looper. */
object TestSupport {
    val server: ApiServer by lazy { ApiServer.start(0) }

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
}
