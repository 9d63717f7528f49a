/*
 * Runs the launch screen. It requests banner data to refresh the splash image, then either
 * continues at once when the stored agreement check passes or shows a privacy dialog that cannot
 * be cancelled, whose accept button records consent and starts SDK setup. startCountdown is the
 * shared next step: if MainActivity is not in the activity stack, it requests data and posts a
 * delayed jump; otherwise it handles any scheme link and finishes. handlingJumps reads type and
 * commonNum from the launching intent's URI.
 */
package com.elsavel.weddingcartaxi.ui

import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.elsavel.weddingcartaxi.App
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.data.response.BannerResponse
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.ui.login.ChooseARoleActivity
import com.elsavel.weddingcartaxi.ui.main.MainActivity
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.elsavel.weddingcartaxi.util.CacheDataHelper
import com.elsavel.weddingcartaxi.util.WebViewUrlUtil
import com.blankj.utilcode.util.AppUtils
import com.jkyeo.splashview.SplashView
import com.mob.MobSDK
import com.fenvenor.ActivityManagement
import com.fenvenor.AppProxy
import com.fenvenor.api.ResultBaseObservable
import com.fenvenor.base.BaseActivity
import com.fenvenor.ext.getCompatColor
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.util.CacheHelper
import com.fenvenor.util.CommonDialog
import com.fenvenor.util.LogX
import com.fenvenor.util.RxUtil
import com.tencent.smtt.sdk.QbSdk

/**
 * 启动页
 */
class SplashActivity : BaseActivity() {
    /**
     * Set from the "type" query parameter in handlingJumps, and must parse as an Int for a page to
     * open.
     */
    var type // 跳转页面标识
            : String? = null
    /**
     * Set from the "commonNum" query parameter and passed on unchanged as a string.
     */
    var commonNum // 帖子ID
            : String? = null
    /**
     * Written by startCountdown and read by delayedShowActivity to work out how much of the
     * four-second minimum is left.
     */
    private var startTime: Long = 0 //记录进入App的时间 ，毫秒
    private var isFirst = true
    private val handler = Handler()


    private val commonDialog: CommonDialog by lazy { CommonDialog(mContext) }

    override fun immersionEnable(): Boolean {
        return true;
    }

    override fun initLayout(): Int {
        return R.layout.activity_splash;
    }

    override fun initView() {
        super.initView()
        // 广告获取 以及设置
        ApiManger.getApiService().bannerList("3").compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<BannerResponse>>() {
                // A null or empty list only sets isShowGuangGao to true. Otherwise only the first
                // banner is used, and its url, when present, updates the splash data.
                public override fun onSuccess(result: List<BannerResponse>?) {
                    if (result == null || result.size <= 0) {
                        CacheDataHelper.instance.isShowGuangGao = true
                    } else {
                        val bannerResponse: BannerResponse? = result.get(0)
                        //更新启动页图片，根据后台配置改变
                        val url = bannerResponse?.url
                        if (url != null) {
                            SplashView.updateSplashData(
                                this@SplashActivity,
                                url,
                                ""
                            )
                        }

                    }
                }

                // On failure only the base handling runs. The splash flow does not wait for this
                // request, since initPrivacy is called right after subscribe and not from these
                // callbacks.
                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                }
            })

        //1、设置隐私协议 content 改变文本颜色、字体 跳转到自定义的页面中 ，用户同意之后才进行SDK初始化
        //2、获取是否同意隐私协议
        //3、同意：完成启动页，初始化SDK，跳转到对应的页面
        //4、不同意：退出App
        initPrivacy()
    }

    private fun initPrivacy() {
        // When the check passes, both the dialog and the SDK setup in the accept handler are
        // skipped. The return just ends the method with startCountdown's Unit result.
        if (CacheHelper.getInstance().isAgreePrivacyAndVersion()) return startCountdown()
        // The span offsets below count characters of this string, which contains app_name twice.
        // Editing app_name or any text before the two agreement titles moves the ranges 34–42 and
        // 43–51 onto other characters.
        val content =
            SpannableString("感谢您对" + getString(R.string.app_name) + "一直以来的信任!我们依据最新的监管要求更新了" + getString(R.string.app_name) + "《用户使用协议》和《隐私保护政策》,特向你说明如下:" +
                    "\n1、为您提供交易相关基本功能,我们会收集、使用必要的信息;" +
                    "\n2、基于您的授权我们可能会获取您的位置等信息,您有权拒绝或取消授权;" +
                    "\n3、我们会采取业界先进的安全措施保护您的信息安全;" +
                    "\n4、未经您同意,我们不会从第三方处获取、共享或向其提供您的信息;" +
                    "\n5、您可以查询、更正、删除您的个人信息,我们也提供账户注销的渠道。"
            )
        // 协议处理
        content.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NoX5WebViewActivity.startAgree(mContext, "10")
                }
            },
            34,
            42,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Colours the same range as the click span, so the tappable text is marked.
        content.setSpan(
            ForegroundColorSpan(getCompatColor(R.color.colorAccent)),
            34,
            42,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        content.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NoX5WebViewActivity.startAgree(mContext, "1")
                }
            },
            43,
            51,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        content.setSpan(
            ForegroundColorSpan(getCompatColor(R.color.colorAccent)),
            43,
            51,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )


        // setCancelable(false), together with onBackPressed returning early, keeps the user from
        // closing the prompt without making a choice.
        commonDialog.apply {
            setCancelable(false)
            showDialog(R.layout.dialog_privacy_agreement)
            // Records consent and the current version name, then starts the countdown. X5,
            // JVerification and the MobSDK consent submission run only on this path.
            setOnClickListener(R.id.tv_yes) {
                dismiss()
                CacheHelper.getInstance().setAgreePrivacy(true)
                CacheHelper.getInstance().setVersionName(AppUtils.getAppVersionName())
                startCountdown()
                initTBS()
                (application as App).initJVerification()
                // 提交用户同意
                MobSDK.submitPolicyGrantResult(true, null)
            }
            // Refusing finishes the activity, so no countdown or SDK setup starts.
            setOnClickListener(R.id.tv_no) {
                dismiss()
                finish()
            }
            getView<TextView>(R.id.tv_content).apply {
                text = content
                // LinkMovementMethod makes the ClickableSpans react to taps; without it the
                // coloured text would do nothing.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * 初始化 TBS x5
     */
    private fun initTBS() {
        // Both callbacks are empty, so the result of X5 initialisation is not acted on here.
        val preInitCallback: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5Core: Boolean) {}
            override fun onCoreInitFinished() {}
        }
        QbSdk.initX5Environment(AppProxy.application, preInitCallback)
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, so a posted
        // showAct cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // While the privacy dialog is showing, the back press is swallowed.
        if (commonDialog.isShowing) return
        super.onBackPressed()
    }

    /**
     * 开始倒计时
     */
    fun startCountdown() {
        startTime = System.currentTimeMillis()
        // With MainActivity already in the stack, the splash delay is skipped. Any link is handled
        // directly, and this activity finishes so the existing screen stays.
        if (!ActivityManagement.containsActivity(MainActivity::class.java)) {
            CacheHelper.getInstance().requestData()
            delayedShowActivity()
        } else {
            handlingJumps()
            finish()
        }
    }

    /**
     * 处理通过scheme传入的跳转参数
     */
    private fun handlingJumps() {
        if (intent?.data != null) {
            val uri = intent
                .data!!
            //完整的url信息
            val url = uri.toString()
            //authority部分
            val authority = uri.authority
            //scheme部分
            val scheme = uri.scheme
            //host部分
            val host = uri.host
            //port部分
            val port = uri.port
            //访问路径
            val path = uri.path
            //Query部分
            val query = uri.query
            //获取指定参数值
            type = uri.getQueryParameter("type")
            commonNum = uri.getQueryParameter("commonNum")
            LogX.e("retrofit", "通过schema获取的参数：type=$type,commonNum=$commonNum")
            // Both query parameters are needed, and a non-numeric type opens nothing.
            if (type == null || commonNum == null) return
            // Example: "type=2&commonNum=15" calls showLifeDetailsWeb with 2 and "15", while
            // "type=abc" returns without opening anything.
            WebViewUrlUtil.showLifeDetailsWeb(mContext, type!!.toIntOrNull() ?: return, commonNum!!)
        }
    }

    /**
     * 显示启动页
     */
    private fun delayedShowActivity() {
        // 这里做个延时动作以便显示启动页面,防止闪屏
        var delay = 4 * 1000 - (System.currentTimeMillis() - startTime)
        // startTime is set just before in startCountdown, so elapsed time covers only requestData.
        // If that took 300 ms, the delay is 3700 ms. Anything past 4000 ms clamps to 0.
        if (delay < 0) delay = 0
        // The handler binds to the main thread's looper; onDestroy drops the pending jump.
        handler.postDelayed(Runnable { showAct() }, delay)
    }

    private fun showAct() {
        // Switches to the login-role or main screen, then handles the scheme parameters so a
        // detail page can open after that switch.
        if (AccountManagement.instance.unLogin()) { //未登录
            skipActivity(ChooseARoleActivity::class.java)
        } else {
            skipActivity(MainActivity::class.java)
        }
        handlingJumps()
    }

}
