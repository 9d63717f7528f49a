/*
 * Drives the registration screen as a car owner (user type "2") against the test server. It taps
 * register with one more field filled each time, and each toast must name the next missing or
 * invalid field. It then requests a code, picks an address through MapPointActivity's result, and
 * submits first a wrong code and then the code the server issued. The screen must finish with a
 * "Bearer " token stored and the user's phone loaded.
 */
package com.elsavel.weddingcartaxi

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.elsavel.mapsearch.ChoicePointInfo
import com.elsavel.mapsearch.MapPointActivity
import com.elsavel.weddingcartaxi.TestSupport.tap
import com.elsavel.weddingcartaxi.TestSupport.toast
import com.elsavel.weddingcartaxi.TestSupport.waitFor
import com.elsavel.weddingcartaxi.ui.login.RegisterActivity
import com.elsavel.weddingcartaxi.util.AccountManagement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @Test
    fun carOwnerRegistersWithCodeAndAddressAfterEachFieldIsChecked() {
        TestSupport.useServer()
        val account = AccountManagement.instance
        // Clearing the token starts the test logged out, which the later
        // assertFalse(account.isLogin()) depends on.
        account.token = ""
        account.currentUserType = "2"
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val phone = a.findViewById<EditText>(R.id.username)
        val code = a.findViewById<EditText>(R.id.verificationCode)
        val pwd = a.findViewById<EditText>(R.id.password)
        val send = a.findViewById<TextView>(R.id.tvSendVerificationCode)
        val address = a.findViewById<TextView>(R.id.editAddress)
        val go = a.findViewById<TextView>(R.id.registered)
        // Taps register (tap first idles past the click debounce) and polls until the latest toast
        // equals msg. The expect calls therefore prove the order in which the screen checks its
        // fields.
        fun expect(msg: String) { tap(go); waitFor(msg) { toast() == msg } }

        // Until the agreement checkbox ivChoose is ticked, no other field is checked.
        expect("请勾选婚礼的士服务协议")
        tap(a.findViewById(R.id.ivChoose))
        expect("请输入手机号")
        phone.setText("1370000")
        // The send button checks the number itself: a 7-digit number gives the wrong-number toast
        // at once, with no wait.
        tap(send)
        assertEquals("请输入正确的手机号", toast())
        expect("请输入密码")
        pwd.setText("abc")
        expect("请输入验证码")
        code.setText("000000")
        // The phone format is checked only after phone, password and code are all non-empty, so
        // "1370000" passes the emptiness checks and fails here.
        expect("请输入正确的手机号")
        // 136 plus 8 random digits gives an 11-digit number, so reruns against the same server are
        // unlikely to reuse a phone.
        val number = "136" + (10000000..99999999).random()
        phone.setText(number)
        // "abc" fails the 6-20 letters-plus-digits rule, while "abc123" passes it.
        expect("请输入正确6-20位字母加数字密码")
        pwd.setText("abc123")
        expect("请选择地址")

        tap(send)
        // A valid number starts the countdown: the button disables and its text ends in "s".
        waitFor("countdown") { !send.isEnabled }
        assertTrue(send.text.endsWith("s"))
        val sent = TestSupport.server.code(number, "1")!!
        // Types a code that cannot match the issued one: if the server sent 000000, 111111 is
        // typed instead.
        code.setText(if (sent == "000000") "111111" else "000000")

        tap(address)
        // Tapping the address starts MapPointActivity for a result. The reply under
        // "choice_point_info" is shown as province, city and area joined together.
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(MapPointActivity::class.java.name, pick.intent.component!!.className)
        val point = ChoicePointInfo().apply {
            poiProvince = "江苏省"; poiCity = "淮安市"; poiArea = "清江浦区"; latitude = 33.6; longitude = 119.0
        }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("choice_point_info", point))
        assertEquals("江苏省淮安市清江浦区", address.text.toString())

        // Every field now passes its check, so the wrong code is refused with 验证码错误 and the user
        // stays logged out.
        expect("验证码错误")
        assertFalse(account.isLogin())
        code.setText(sent)
        expect("注册成功")
        waitFor("token") { account.isLogin() }
        // Success finishes the screen and stores the token with its "Bearer " prefix. The user
        // info arrives later, hence the separate wait.
        assertTrue(a.isFinishing && account.token.startsWith("Bearer "))
        waitFor("user") { account.userInfo?.phone == number }
    }
}
