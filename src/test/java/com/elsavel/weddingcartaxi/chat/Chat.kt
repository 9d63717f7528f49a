/*
 * Holds steps the chat tests share. login logs out of chat, sets the role, and logs in through
 * LoginActivity with password 123456. It then waits until the chat preferences hold an account.
 * openTeam starts a team session from a bare activity and waits for the order panel to fill or a
 * toast to appear. find searches a view tree for a TextView containing a text, and toast reads the
 * latest toast's text.
 */
package com.elsavel.weddingcartaxi.chat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.TestSupport
import com.elsavel.weddingcartaxi.chat.helper.LogoutHelper
import com.elsavel.weddingcartaxi.chat.helper.SessionHelper
import com.elsavel.weddingcartaxi.chat.preference.Preferences
import com.elsavel.weddingcartaxi.chat.session.activity.CustomTeamMessageActivity
import com.elsavel.weddingcartaxi.ui.login.LoginActivity
import com.elsavel.weddingcartaxi.util.AccountManagement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Chat tests' shared steps: log in through the login screen, open a team chat as joinChart does. */
internal object Chat {
    fun login(phone: String, role: String) {
        TestSupport.useServer()
        // Logging out first means the wait below can only succeed with the new account, not one
        // left by an earlier login.
        LogoutHelper.logout()
        AccountManagement.instance.currentUserType = role
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.username).setText(phone)
        a.findViewById<EditText>(R.id.password).setText("123456")
        a.findViewById<View>(R.id.login).performClick()
        TestSupport.waitFor("IM login of $phone") { Preferences.getUserAccount() != null }
    }

    /** Starts the team chat from an activity and waits for the order panel. */
    fun openTeam(tid: String): CustomTeamMessageActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The toast count taken before the start lets a new toast, such as an error, also end the
        // wait, in which case the returned activity may have an empty panel.
        val toasts = ShadowToast.shownToastCount()
        SessionHelper.startTeamSession(from, tid)
        // startTeamSession only queues an intent on the bare activity, and building the chat
        // screen from it keeps the extras it set.
        val a = Robolectric.buildActivity(CustomTeamMessageActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        TestSupport.waitFor("order panel of $tid") { a.findViewById<TextView>(R.id.tvTotalPrice).text.isNotEmpty() || ShadowToast.shownToastCount() > toasts }
        return a
    }

    fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString().contains(text) -> root
        // Searches depth-first in child order: the first TextView containing the text wins, and
        // null means none does.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * When the latest toast has no plain text, its view's visible texts are joined with
     * joinToString's default ", " separator.
     */
    fun toast(): String = ShadowToast.getTextOfLatestToast() ?: TestSupport.texts(ShadowToast.getLatestToast().view!!).joinToString()
}
