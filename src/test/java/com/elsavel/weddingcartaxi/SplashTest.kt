/*
 * Checks the splash screen's consent dialog and its routing after a countdown of about four
 * seconds, advancing the main looper's clock by hand. Agreeing saves consent in CacheHelper, and
 * the countdown then opens ChooseARoleActivity when logged out or MainActivity when a token is
 * cached. Refusing finishes the splash and saves nothing, so the next launch asks again. Each
 * launch first points the app at the test server.
 */
package com.elsavel.weddingcartaxi

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.elsavel.weddingcartaxi.ui.NoX5WebViewActivity
import com.elsavel.weddingcartaxi.ui.SplashActivity
import com.elsavel.weddingcartaxi.ui.login.ChooseARoleActivity
import com.elsavel.weddingcartaxi.ui.main.MainActivity
import com.fenvenor.ActivityManagement
import com.fenvenor.util.CacheHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private fun launch(intent: android.content.Intent? = null): SplashActivity {
        TestSupport.useServer()
        // Builds and fully sets up SplashActivity, optionally with a launch intent such as a deep
        // link.
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * Moves the main looper's clock on by 4 s so the countdown's delayed task runs. A 3 s step
     * alone must not be enough.
     */
    private fun countdown() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

    @Test
    fun agreeSavesConsentThenRoutesByLoginAndLinksOpenAgreements() {
        ActivityManagement.activityStacks.clear() // a fresh process holds no main screen
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        // The two links cover the two titles and open protocol types 10 and 1.
        val text = dialog.findViewById<TextView>(R.id.tv_content).text as Spanned
        // Maps each ClickableSpan's start and end back to its characters, which proves that each
        // link covers exactly one bracketed title.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(listOf("《用户使用协议》", "《隐私保护政策》"), links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        // Link i must start NoX5WebViewActivity with an https url ending in type=10 for the first
        // link and type=1 for the second. nextStartedActivity takes each intent off the queue, so
        // every check sees only its own.
        links.forEachIndexed { i, link ->
            link.onClick(dialog.findViewById(R.id.tv_content))
            val page = shadowOf(splash).nextStartedActivity
            assertEquals(NoX5WebViewActivity::class.java.name, page.component!!.className)
            assertTrue(page.getStringExtra("url")!!.let { it.startsWith("https://") && it.endsWith("protocol?type=" + listOf("10", "1")[i]) })
        }
        // Clicking the links gives no consent; only tv_yes saves it and dismisses the dialog.
        assertFalse(CacheHelper.getInstance().isAgreePrivacyAndVersion())
        dialog.findViewById<TextView>(R.id.tv_yes).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(CacheHelper.getInstance().isAgreePrivacyAndVersion())
        // After 3 s nothing has started. One more 4 s step passes the countdown, which with no
        // login opens the role choice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull("the countdown runs about 4 s", shadowOf(splash).nextStartedActivity)
        countdown()
        assertEquals(ChooseARoleActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // Consent is remembered: next start asks nothing; logged in, it opens the main screen, also
        // from a link whose type is no number.
        CacheHelper.getInstance().token = "Bearer any"
        val again = launch(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("weddingcar://open?type=x&commonNum=1")))
        // getLatestDialog still returns the first, dismissed dialog, so a dialog that is not
        // showing proves no new consent dialog opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        countdown()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun refuseClosesTheAppAndAsksAgainNextTime() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.tv_no).performClick()
        assertTrue(splash.isFinishing)
        // Refusing saves no consent, and the countdown then starts no screen from the finished
        // splash.
        assertFalse(CacheHelper.getInstance().isAgreePrivacy())
        countdown()
        assertNull(shadowOf(splash).nextStartedActivity)
        launch()
        val next = ShadowDialog.getLatestDialog()
        // The second launch shows a new dialog, distinct by identity from the refused one.
        assertTrue(next !== dialog && next.isShowing)
    }
}
