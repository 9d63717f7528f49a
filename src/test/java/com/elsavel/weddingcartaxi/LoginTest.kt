/*
 * Exercises the login screens against the TestSupport server, starting each test logged out as a
 * customer. Password login is checked for the phone-number check, the server's wrong-password
 * message, and a successful login that fetches the user. One-key login shows the SDK's answer.
 * Forgot-password sends a code the server records, sets a new password, and checks that the old
 * one is refused.
 */
package com.elsavel.weddingcartaxi

import android.widget.EditText
import com.elsavel.weddingcartaxi.TestSupport.tap
import com.elsavel.weddingcartaxi.TestSupport.toast
import com.elsavel.weddingcartaxi.TestSupport.waitFor
import com.elsavel.weddingcartaxi.ui.login.ForgotPasswordActivity
import com.elsavel.weddingcartaxi.ui.login.LoginActivity
import com.elsavel.weddingcartaxi.ui.login.PreLoginActivity
import com.elsavel.weddingcartaxi.util.AccountManagement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The account singleton lives across tests, which is why loggedOut resets user, token and type
     * before each test.
     */
    private val account = AccountManagement.instance

    @Before
    fun loggedOut() {
        TestSupport.useServer()
        account.userInfo = null
        account.token = ""
        account.currentUserType = "1"
    }

    /** Fills LoginActivity and taps login; the activity. */
    private fun login(phone: String, pwd: String): LoginActivity {
        // Each call builds a fresh activity, so every attempt starts from empty fields.
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.username).setText(phone)
        a.findViewById<EditText>(R.id.password).setText(pwd)
        tap(a.findViewById(R.id.login))
        return a
    }

    @Test
    fun passwordLoginShowsServerMessageOrLogsInAndFetchesUser() {
        // A ten-digit phone is refused with a toast that is asserted at once, without waitFor.
        login("1380000000", "123456")
        assertEquals("请输入正确的手机号", toast())
        val bad = login("13800000001", "654321")
        waitFor("wrong password") { toast() == "密码错误" }
        // A wrong password must neither close the screen nor log the user in.
        assertFalse(bad.isFinishing || account.isLogin())
        val ok = login("13800000001", "123456")
        waitFor("user fetched") { account.userInfo?.phone == "13800000001" }
        // The stored token carries the "Bearer " prefix, and userId is expected to equal the
        // fetched user's id.
        assertTrue(ok.isFinishing && account.token.startsWith("Bearer "))
        assertEquals(account.userInfo!!.id, account.userId)
    }

    @Test
    fun oneKeyLoginShowsTheSdkAnswerAndPhoneLoginOpensLogin() {
        val a = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        a.findViewById<android.view.View>(R.id.oneKeyLogin).performClick()
        // Under Robolectric the one-key SDK answers with this message, and the account stays
        // logged out.
        waitFor("one-key answer") { toast() == "当前网络环境不支持认证" }
        assertFalse(account.isLogin())
        a.findViewById<android.view.View>(R.id.login).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun forgotPasswordSetsANewPasswordThatLogsIn() {
        val phone = TestSupport.newUser().first
        val a = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.username).setText(phone)
        tap(a.findViewById(R.id.tvSendVerificationCode))
        // The server records codes per phone and type; "2" is the type this screen is expected to
        // request.
        waitFor("code sent") { TestSupport.server.code(phone, "2") != null }
        a.findViewById<EditText>(R.id.verificationCode).setText(TestSupport.server.code(phone, "2"))
        a.findViewById<EditText>(R.id.password).setText("newpass1")
        tap(a.findViewById(R.id.registered))
        waitFor("password changed") { toast() == "修改密码成功" }
        assertTrue(a.isFinishing)
        // Code and new password go in the form body, not in the logged request address.
        val sent = org.robolectric.shadows.ShadowLog.getLogsForTag("info").map { it.msg }.filter { "/app/user/forgetPwd" in it }
        assertTrue(sent.toString(), sent.isNotEmpty() && sent.none { "?" in it })
        login(phone, "abc123")
        waitFor("old password refused") { toast() == "密码错误" }
        login(phone, "newpass1")
        waitFor("logged in") { account.userInfo?.phone == phone }
    }
}
