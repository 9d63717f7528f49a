/*
 * Password login screen. Clicks on the register and forgot-password links start those screens, and
 * the login button checks the phone and password before calling the login API with the phone, the
 * MD5 of the password and the current user type. On success the returned string is stored as a
 * Bearer token, EventNotifier refreshes the H5 token and the screen finishes. The activity also
 * handles EventBus events on the main thread, finishing when the registration-success key arrives.
 */
package com.elsavel.weddingcartaxi.ui.login

import android.content.Context
import android.content.Intent
import com.elsavel.weddingcartaxi.databinding.ActivityLoginBinding
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.elsavel.weddingcartaxi.util.C
import com.elsavel.weddingcartaxi.util.EventNotifier
import com.fenvenor.api.ResultBaseObservable
import com.fenvenor.base.BaseViewBindActivity
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.ext.str
import com.fenvenor.model.entity.Event
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.util.CommonUtil
import com.fenvenor.util.MD5
import com.fenvenor.util.RxUtil
import com.fenvenor.util.StringUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Password login for the current role. A successful registration, which logs in by itself, also
 * closes this screen.
 */
class LoginActivity : BaseViewBindActivity<ActivityLoginBinding>() {

    companion object {
        /**
         * JvmStatic lets Java callers write LoginActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun eventBusEnable() = true

    override fun initView() {
        super.initView()
        viewBinding.tvRegister.clickWithTrigger {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        viewBinding.tvForgotPassword.clickWithTrigger {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        viewBinding.login.clickWithTrigger {
            val phone = viewBinding.username.str
            val pwd = viewBinding.password.str
            // Checks run in order and the first failure only shows a toast: with both fields empty
            // only the phone prompt appears, and the format check runs only once both fields are
            // filled.
            when {
                !CommonUtil.isNotEmpty(phone) -> showToast("请输入手机号")
                !CommonUtil.isNotEmpty(pwd) -> showToast("请输入密码")
                !StringUtil.isPhone(phone) -> showToast("请输入正确的手机号")
                else -> login(phone, MD5.MD5Encode(pwd))
            }
        }
    }

    private fun login(phone: String, pwd: String) {
        // Both callbacks dismiss the loading view, so it is never left showing after a reply.
        showLoading()
        ApiManger.getApiService()
            .login(phone, pwd, AccountManagement.instance.currentUserType)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<String>() {
                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    // The base class handling runs first, then the loading view is dismissed and
                    // the server message is shown.
                    super.onFail(errorCode, msg, errorResult)
                    disMissLoading()
                    showToast(msg)
                }

                override fun onSuccess(result: String?) {
                    disMissLoading()
                    // The token is set before refreshH5Token is called, so the refresh sees the
                    // new value.
                    AccountManagement.instance.token = "Bearer $result"
                    EventNotifier.getInstance().refreshH5Token()
                    finish()
                }
            })
    }

    /**
     * MAIN delivery makes finish run on the UI thread whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        if (event.key == C.EventKey.REGIST_USER_INFO_SUCCERR) finish()
    }
}
