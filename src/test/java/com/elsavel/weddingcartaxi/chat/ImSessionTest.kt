/*
 * Follows one IM session through the app's login, restart and status handling. Logging in with the
 * app account also logs the IM client in as wct1 and saves the account and a token that
 * ApiServer.imTokenValid accepts. After an IM logout, a fresh App start logs back in from those
 * saved values. Status changes are then pushed through ImServer: a broken network leaves the user
 * and the screens alone, while a kick-out clears the app token and the saved account and token,
 * finishes the screen on top and keeps the main screen.
 */
package com.elsavel.weddingcartaxi.chat

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.elsavel.weddingcartaxi.App
import com.elsavel.weddingcartaxi.chat.preference.Preferences
import com.elsavel.weddingcartaxi.ui.main.MainActivity
import com.elsavel.weddingcartaxi.ui.message.MyGroupActivity
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.fenvenor.ActivityManagement
import com.netease.nimlib.sdk.ImServer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class ImSessionTest {
    @Test
    fun imLogsInWithAppSavesRestartsAndKicksOut() {
        Chat.login("13800000001", "1")
        assertEquals("wct1", NIMClient.getCurrentAccount())
        assertEquals("wct1", Preferences.getUserAccount())
        assertTrue(ApiServer.imTokenValid("wct1", Preferences.getUserToken()))

        // The next start logs in with the saved account.
        NIMClient.getService(AuthService::class.java).logout()
        assertNull(NIMClient.getCurrentAccount())
        val base = RuntimeEnvironment.getApplication().baseContext
        // Runs a second app start by hand: the hidden Application.attach is called through
        // reflection to give the new App its base context before onCreate.
        App().also { ReflectionHelpers.callInstanceMethod<Any>(Class.forName("android.app.Application"), it, "attach", ClassParameter.from(Context::class.java, base)) }.onCreate()
        assertEquals("wct1", NIMClient.getCurrentAccount())

        // A status the IM recovers from keeps the user; a kick-out logs out and goes back to the main screen.
        ActivityManagement.activityStacks.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val top = Robolectric.buildActivity(MyGroupActivity::class.java).setup()
        ImServer.setStatus(StatusCode.NET_BROKEN)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AccountManagement.instance.isLogin())
        assertFalse(top.get().isFinishing)
        ImServer.kick(StatusCode.KICKOUT)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", AccountManagement.instance.token)
        assertTrue(top.get().isFinishing)
        assertFalse(main.get().isFinishing)
        assertNull(Preferences.getUserAccount())
        assertNull(Preferences.getUserToken())
        main.destroy()
    }
}
