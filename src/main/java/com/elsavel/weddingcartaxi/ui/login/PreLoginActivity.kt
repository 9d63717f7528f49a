/*
 * Offers two ways to sign in: a button that opens LoginActivity, and one-key login through the
 * JVerification SDK. For one-key login, kuaisudenglu sets a dialog-style auth page sized from
 * winWidth, so initView must run first, and then calls loginAuth. On the success code the SDK
 * content goes to oneKeyLogin, which trades it with the backend for a token saved with a Bearer
 * prefix before the screens close. Other result codes become toast messages in toFailedActivigy.
 * The companion start opens this screen or LoginActivity, depending on
 * AccountManagement.instance.isUserClient().
 */
package com.elsavel.weddingcartaxi.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig

import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.databinding.ActivityPreLoginBinding
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.elsavel.weddingcartaxi.util.EventNotifier
import com.fenvenor.ActivityManagement
import com.fenvenor.api.ApiFailAction
import com.fenvenor.api.ApiSuccessAction
import com.fenvenor.base.BaseViewBindActivity
import com.fenvenor.ext.dp2px
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.util.LogX
import com.fenvenor.util.RxUtil

class PreLoginActivity : BaseViewBindActivity<ActivityPreLoginBinding>() {

    /**
     * Shorter side of the display in pixels, set in initView and read by getDialogPortraitConfig
     * to size the auth dialog; it is 0 until initView has run.
     */
    private var winWidth = 0

    override fun initView() {
        super.initView()
        val display: Display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        // Taking the smaller dimension gives the same width in portrait and landscape, e.g. a
        // 1080x2340 display yields 1080 either way.
        winWidth = if (point.x > point.y) {
            point.y
        } else {
            point.x
        }
        viewBinding.login.setOnClickListener {
            LoginActivity.start(mContext)
            // Finishing here removes this chooser from the back stack, so pressing back in
            // LoginActivity does not return to it.
            finish()
        }

        viewBinding.oneKeyLogin.setOnClickListener {
            kuaisudenglu()
        }
    }

    /**
     * Exchanges the one-key token from the SDK for an app token; showLoading is matched by
     * disMissLoading on every path through both callbacks, so the spinner is not left showing.
     */
    fun oneKeyLogin(token: String) {
        showLoading()
        ApiManger.getApiService().oneKeyLogin(token).compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<String>>() {
                override fun onSuccess(result: ResultBase<String>) {
                    // The stored value adds a "Bearer " prefix to the server result, e.g. a result
                    // of abc is saved as "Bearer abc".
                    AccountManagement.instance.token = "Bearer ${result.result}"
                    // Runs after the token is saved, so the refresh sees the new value.
                    EventNotifier.getInstance().refreshH5Token()
                    finish()
                    ActivityManagement.finish(0)
                    disMissLoading()
                }

                // Server-reported failure: the base handling runs first, then the message is
                // shown; msg may be null and is passed to showToast as it is.
                override fun onFail(errorCode: Int, msg: String?) {
                    super.onFail(errorCode, msg)
                    disMissLoading()
                    showToast(msg)
                }
            }, object : ApiFailAction() {
                // This path handles errors that do not come as a server result, and its message is
                // non-null.
                override fun onFail(msg: String) {
                    disMissLoading()
                    showToast(msg)
                }
            })
    }

    fun kuaisudenglu() {
        // The UI config must be installed before loginAuth, so the auth page opens as the dialog
        // built from winWidth.
        JVerificationInterface.setCustomUIWithConfig(getDialogPortraitConfig())
        // The result lambda gets a code, the content and the operator; its handling is wrapped in
        // runOnUiThread, so oneKeyLogin's loading dialog and the toasts run on the main thread
        // whichever thread delivers the result.
        JVerificationInterface.loginAuth(this, true, { code, content, operator ->
            Log.e(TAG, "onResult: code=${code},operator=${operator}")
            runOnUiThread {
                when (code) {
                    // Only code 6000 leads to a backend login, and content is passed on as the
                    // one-key token.
                    6000 -> {
                        Log.e(TAG, "onResult: loginSuccess")
                        oneKeyLogin(content)
                    }
                    // Code 6002 leads to neither a login nor a toast.
                    6002 -> {
                    }
                    else -> {
                        // Every code other than 6000 and 6002 ends here, and the SDK content is
                        // passed on as the fallback message.
                        Log.e(TAG, "onResult: loginError")
                        toFailedActivigy(code, content)
                    }
                }
            }
        }, object : AuthPageEventListener() {
            // Auth page events are only logged and do not change the login flow.
            override fun onEvent(cmd: Int, msg: String?) {
                LogX.d(
                    TAG,
                    "onEvent() called with: cmd = [" + cmd + "], msg = [" + msg + "]"
                )
            }
        })
    }

    /**
     * Replaces the message with a fixed text for the five listed codes; for any other code the SDK
     * content is shown unchanged, e.g. 2003 shows the network text, while an unlisted code shows
     * content.
     */
    private fun toFailedActivigy(code: Int, errorMsg: String) {
        // Shadows the parameter as a nullable var so the when branches can overwrite it.
        var errorMsg: String? = errorMsg
        when (code) {
            2003 //网络连接不通
            -> errorMsg = "网络连接不通"
            9001 //手机号验证不一致
            -> errorMsg = "手机号验证不一致"
            2010 //未开启读取手机状态权限
            -> errorMsg = "未开启读取手机状态权限"
            2005 //请求超时
            -> errorMsg = "请求超时"
            2016 //当前网络环境不支持认证
            -> errorMsg = "当前网络环境不支持认证"
        }
        showToast(errorMsg)
    }

    /**
     * 竖屏样式（全屏范围可调节）
     */
    private fun getFullScreenPortraitConfig(): JVerifyUIConfig? {
        val uiConfig = JVerifyUIConfig.Builder()
        uiConfig.setSloganTextColor(0xffd0d0d9.toInt())
        //设置Logo相对于默认位置的偏移，正值向下偏移，负值向上
        uiConfig.setLogoOffsetY(103)
        //设置手机号码相对于默认位置的偏移，正值向下偏移，负值向上
        uiConfig.setNumFieldOffsetY(190)
        uiConfig.setPrivacyState(true)
        uiConfig.setLogoImgPath("ic_launcher")
        uiConfig.setNavTransparent(true)
        uiConfig.setNavReturnImgPath("icon_arrow_ahead")
        uiConfig.setCheckedImgPath(null)   //选中时的图标
        uiConfig.setNumberColor(0xff222328.toInt())
        uiConfig.setLogBtnImgPath("coner_rectangle_login_bg")
        uiConfig.setLogBtnTextColor(Color.WHITE)
        uiConfig.setLogBtnText("一键登录")
        uiConfig.setLogBtnOffsetY(255)
        uiConfig.setLogBtnWidth(300)
        uiConfig.setLogBtnHeight(45)
        uiConfig.setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#9825E3"))
        uiConfig.setPrivacyText(
            "登录即同意《", "》并授权获取本机号码"
        )
        uiConfig.setPrivacyCheckboxHidden(false)
        uiConfig.setPrivacyCheckboxSize(15)
        uiConfig.setPrivacyCheckboxInCenter(true)
        uiConfig.setPrivacyTextCenterGravity(true)
        uiConfig.setPrivacyTextSize(15)
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, dp2px(this, 320f), 0, 0)
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        lp.width = dp2px(this, 300f)
        lp.height = dp2px(this, 45f)
        val phoneBtn = TextView(this)
        phoneBtn.text = "手机号码登录"
        phoneBtn.setTextColor(Color.WHITE)
        phoneBtn.gravity = Gravity.CENTER
        phoneBtn.setBackgroundResource(R.drawable.coner_rectangle_phone_rg_bg)
        phoneBtn.layoutParams = lp
        uiConfig.addCustomView(phoneBtn, false) { context, view ->
            JVerificationInterface.dismissLoginAuthActivity()
        }
        return uiConfig.build()
    }

    /**
     * 自定义授权页面样式 -- 横屏 （全屏范围可调节）
     */
    private fun getFullScreenLandscapeConfig(): JVerifyUIConfig? {
        val uiConfig = JVerifyUIConfig.Builder()
        //设置状态栏隐藏
        uiConfig.setStatusBarHidden(true)

        //设置授权页slogan的字体颜色
        uiConfig.setSloganTextColor(0xffd0d0d9.toInt())
        //设置授权页slogan相对于默认位置的垂直偏移，正值向下偏移，负值向上
        uiConfig.setSloganOffsetY(145)
        //设置Logo相对于默认位置的偏移，正值向下偏移，负值向上
        uiConfig.setLogoOffsetY(20)
        //设置手机号码相对于默认位置的偏移，正值向下偏移，负值向上
        uiConfig.setNumFieldOffsetY(110)
        uiConfig.setPrivacyState(true)
        uiConfig.setLogoImgPath("ic_icon")
        uiConfig.setNavTransparent(true)
        uiConfig.setNavReturnImgPath("btn_back")
        uiConfig.setNumberColor(0xff222328.toInt())
        uiConfig.setLogBtnImgPath("coner_rectangle_login_bg")
        uiConfig.setLogBtnTextColor(Color.WHITE)
        uiConfig.setLogBtnText("一键登录")
        uiConfig.setLogBtnOffsetY(175)
        uiConfig.setLogBtnWidth(300)
        uiConfig.setLogBtnHeight(45)
        uiConfig.setAppPrivacyColor(-0x44433b, -0x766701)
        uiConfig.setPrivacyText(
            "登录即同意《", "》并授权极光认证Demo获取本机号码"
        )
        uiConfig.setPrivacyCheckboxHidden(true)
        uiConfig.setPrivacyTextCenterGravity(true)
        uiConfig.setPrivacyTextSize(12)
        uiConfig.setPrivacyOffsetY(18)
        return uiConfig.build()
    }

    /**
     * 竖屏样式（窗口范围可调节）
     */
    private fun getDialogPortraitConfig(): JVerifyUIConfig? {
        // Turns the pixel width back into dp for the dialog, e.g. winWidth 1080 at density 3 gives
        // (360 + 0.5).toInt() = 360.
        val width = px2dip(this, winWidth.toFloat())
        // The first argument is reduced by 60, so the 360 dp example becomes 300; the next
        // argument is 300 as well.
        val builder = JVerifyUIConfig.Builder().setDialogTheme(width - 60, 300, 0, 0, false)
        builder.setAuthBGImgPath("jverify_dialog_bg")
        builder.setLogoHidden(true)

        builder.setNumFieldOffsetY(104).setNumberColor(Color.BLACK)
        builder.setSloganOffsetY(135)
        builder.setSloganTextColor(-0x2f2f27)

        builder.setLogBtnOffsetY(161)
        builder.setPrivacyOffsetY(15)
        builder.setCheckedImgPath("jverification_demo_cb_chosen")
        builder.setUncheckedImgPath("jverification_demo_cb_unchosen")
        builder.setNumberColor(-0xdddcd8)
        builder.setLogBtnImgPath("img_login_btn_bg")
        builder.setPrivacyState(false)
        builder.setLogBtnText("一键登录")
        builder.setLogBtnHeight(44)
        builder.setLogBtnWidth(250)
        builder.setAppPrivacyColor(-0x44433b, -0x766701)
        builder.setPrivacyCheckboxHidden(false)
        builder.setPrivacyOffsetX(20)
        builder.setPrivacyCheckboxSize(15)
        builder.setPrivacyCheckboxInCenter(true)
        builder.setPrivacyText(
            "登录即同意《", "》并授权婚车的士获取本机号码"
        )
        builder.setPrivacyTextCenterGravity(true)
        builder.setPrivacyTextSize(10)

        // A container holding one launcher-icon ImageView, placed 50 dp below the top and centred
        // horizontally; it is added to the auth page with a null click handler, so tapping it does
        // nothing here.
        val bottomIV = LinearLayout(this)

        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, dp2Pix(this, 50f), 0, 0)
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        lp.layoutDirection = LinearLayout.HORIZONTAL
        bottomIV.layoutParams = lp
        val phoneBtn = ImageView(this)
        phoneBtn.setImageResource(R.drawable.ic_launcher)
        val childLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        childLp.setMargins(0, 0, dp2Pix(this, 6f), 0)
        childLp.setMargins(0, 0, dp2Pix(this, 4f), 0)
        childLp.gravity = Gravity.CENTER_VERTICAL
        bottomIV.addView(phoneBtn, childLp)
        builder.addCustomView(
            bottomIV, false, null
        )
        return builder.build()
    }

    /**
     * dp转px
     */
    private fun dp2Pix(context: Context, dpValue: Float): Int {
        return try {
            val scale = context.resources.displayMetrics.density
            (dpValue * scale + 0.5f).toInt()
        } catch (e: Exception) {
            dpValue.toInt()
        }
    }

    /**
     * 像素－>dp
     */
    private fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // This chooser screen opens only when isUserClient() returns true; every other account
            // goes straight to LoginActivity.
            if (AccountManagement.instance.isUserClient()) {
                context.startActivity(Intent(context, PreLoginActivity::class.java))
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }
    }
}
