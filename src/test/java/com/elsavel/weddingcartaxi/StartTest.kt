package com.elsavel.weddingcartaxi

import android.widget.TextView
import com.elsavel.weddingcartaxi.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsPrivacyConsentOnFirstStart() {
        TestSupport.useServer()
        assertTrue(RuntimeEnvironment.getApplication() is App)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val texts = TestSupport.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.contains("用户协议与隐私政策"))
        assertEquals("同意", dialog.findViewById<TextView>(R.id.tv_yes).text.toString())
        assertEquals("不同意", dialog.findViewById<TextView>(R.id.tv_no).text.toString())
    }
}
