/*
 * Registration screen that gathers a phone number, password, SMS code and, for non-client
 * accounts, a map-picked address into one shared RegisterParams, then submits it. initView wires
 * all click handlers. The address row opens the map picker, and its result comes back through
 * onActivityResult, which fills the location fields of params. The register button validates the
 * inputs in a fixed order before calling registration. On success, registration stores the
 * returned value as a bearer token and closes the screen.
 */
package com.elsavel.weddingcartaxi.ui.login

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View

import com.elsavel.mapsearch.ChoicePointInfo
import com.elsavel.mapsearch.MapPointActivity
import com.elsavel.weddingcartaxi.data.params.RegisterParams
import com.elsavel.weddingcartaxi.databinding.ActivityRegisterBinding
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.http.ApiRepository
import com.elsavel.weddingcartaxi.ui.WebViewActivity
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.elsavel.weddingcartaxi.util.EventNotifier
import com.fenvenor.ActivityManagement
import com.fenvenor.api.ResultBaseObservable
import com.fenvenor.base.BaseViewBindActivity
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.ext.str
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.util.CommonUtil
import com.fenvenor.util.MD5
import com.fenvenor.util.RxUtil
import com.fenvenor.util.StringUtil

class RegisterActivity : BaseViewBindActivity<ActivityRegisterBinding>() {

    /**
     * One instance is shared by the click handlers, onActivityResult and registration; the
     * location fields are set only by the map picker result, so the city check on register passes
     * only after a pick has been returned.
     */
    val params = RegisterParams()
    companion object{
        const val REQUSTCODE_PROPOSED=46
    }
    override fun initView() {
        super.initView()
        val ivChoose = viewBinding.ivChoose
        val bt_registered = viewBinding.registered
        val et_account = viewBinding.username
        val et_code = viewBinding.verificationCode
        val et_pwd = viewBinding.password
        val bt_verification_code = viewBinding.tvSendVerificationCode
        val tvServiceAgree = viewBinding.tvServiceAgreement
        val editAddress = viewBinding.editAddress
        // The same non-client condition also gates the city check in the register handler, so
        // hiding the row and skipping that check go together.
        editAddress.visibility =
            if (!AccountManagement.instance.isUserClient()) View.VISIBLE else View.GONE
        var strBuilder = SpannableStringBuilder()
        strBuilder.append("同意并接受")
        val colorSpan3 = ForegroundColorSpan(Color.parseColor("#EB325E"))
        // The prefix has 5 characters, so start is 5; the bracketed title adds 10, so end is 15
        // and the colour span covers indices 5 to 14.
        var start = strBuilder.length
        strBuilder.append("【婚礼的士服务协议】")
        var end = strBuilder.length
        strBuilder.setSpan(colorSpan3, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvServiceAgree.text = (SpannedString(strBuilder))
        tvServiceAgree.clickWithTrigger {
            WebViewActivity.startAgree(mContext, "1")
        }
        ivChoose.clickWithTrigger {
            // The selected state of this view serves as the agreement flag read by the register
            // handler.
            ivChoose.isSelected = !ivChoose.isSelected
        }
        editAddress.clickWithTrigger {
            MapPointActivity.start(this, REQUSTCODE_PROPOSED, "选择地址")
        }
        bt_registered.clickWithTrigger {
            // Params are overwritten from the fields on every tap, even one that then fails
            // validation; the password is kept only as its MD5 hash, while the format checks below
            // use the raw text.
            params.phone = et_account.str
            params.pwd = MD5.MD5Encode(et_pwd.str)
            params.code = et_code.str
            params.role = AccountManagement.instance.currentUserType
            // Checks run in this order: agreement, phone present, password present, code present,
            // phone format, password format, then city for non-clients; the first failure shows
            // its toast and nothing is sent.
            if (!ivChoose.isSelected) {
                showToast("请勾选婚礼的士服务协议")
                return@clickWithTrigger
            }
            if (CommonUtil.isNotEmpty(params.phone)) {
                if (CommonUtil.isNotEmpty(et_pwd.str)) {
                    if (CommonUtil.isNotEmpty(params.code)) {
                        if (StringUtil.isPhone(params.phone)) {
                            if (StringUtil.isPwd(et_pwd.str)) {
                                // Client accounts skip the address requirement entirely; other
                                // accounts need a non-empty city, which only a returned map pick
                                // can supply.
                                if (!AccountManagement.instance.isUserClient() && !StringUtil.isNotEmpty(
                                        params.city
                                    )
                                ) {
                                    showToast("请选择地址")
                                } else {
                                    registration()
                                }

                            } else {
                                showToast("请输入正确6-20位字母加数字密码")
                            }
                        } else {
                            showToast("请输入正确的手机号")
                        }
                    } else {
                        showToast("请输入验证码")
                    }
                } else {
                    showToast("请输入密码")
                }
            } else {
                showToast("请输入手机号")
            }

        }
        bt_verification_code.clickWithTrigger {
            // Only the phone is copied here; sending a code does not need the other fields.
            params.phone = et_account.str
            if (CommonUtil.isNotEmpty(params.phone)) {
                if (StringUtil.isPhone(params.phone)) {
                    showLoading()
                    // The request reads the username field directly; the countdown on the send
                    // button starts only on success, and loading is dismissed on both paths.
                    ApiRepository.getCode(viewBinding.username.text.toString(),"1",onSuccess = {
                        viewBinding.tvSendVerificationCode.start()
                        disMissLoading()
                    }, onFail = { errorCode, msg ->
                        showToast(msg)
                        disMissLoading()
                    })
                } else {
                    showToast("请输入正确的手机号")
                    return@clickWithTrigger
                }
            } else {
                showToast("请输入手机号")
            }
        }
    }




    /**
     * 注册
     */
    private fun registration() {
        // Loading stays visible until one of the two callbacks below dismisses it.
        showLoading()
        ApiManger.getApiService()
            .register(params)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<String>() {
                override fun onFail(errorCode: Int, msg: String?, result: ResultBase<Any?>) {
                    super.onFail(errorCode, msg, result)
                    showToast(msg)
                    disMissLoading()
                }

                override fun onSuccess(result: String?) {
                    disMissLoading()
                    // The registration-success event carries the phone taken from params at the
                    // time of the tap.
                    EventNotifier.getInstance().registonSuccess(params.phone)
                    showToast("注册成功")
                    // The token is assigned before refreshH5Token is fired, so the new value is
                    // already in place when that notification is sent.
                    AccountManagement.instance.token = "Bearer $result"
                    EventNotifier.getInstance().refreshH5Token()
                    finish()
                    ActivityManagement.finish(0)
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing intent ends handling here; otherwise only a RESULT_OK result for the address
        // request is acted on.
        if (data == null) return
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    //地址选择
                    REQUSTCODE_PROPOSED -> {
                        val info = data.getParcelableExtra<ChoicePointInfo>("choice_point_info")
                        info?.let {
                            // The label joins province, city and area with no separator, so parts
                            // A, B and C show as "ABC"; the same three values are stored
                            // separately in params.
                            viewBinding.editAddress.text = info.poiProvince+info.poiCity+info.poiArea
                            params.province = info.poiProvince
                            params.city = info.poiCity
                            params.area = info.poiArea
                            // Coordinates are kept as strings in params.
                            params.latitude = it.latitude.toString()
                            params.longitude = it.longitude.toString()
                        }
                    }
                }
            }
        }
    }
}
