/*
 * Resets a password through a phone verification flow. One button validates the phone and requests
 * a code. The submit button checks the phone again, then the code and the new password, and sends
 * all three to ApiRepository.forgetPwd. Each request shows a loading indicator that both its
 * success and failure callbacks dismiss, and a successful reset closes the screen.
 */
package com.elsavel.weddingcartaxi.ui.login

import com.elsavel.weddingcartaxi.databinding.ActivityForgotPasswordBinding
import com.elsavel.weddingcartaxi.http.ApiRepository
import com.fenvenor.base.BaseViewBindActivity
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.ext.getStr
import com.fenvenor.ext.isEmpty
import com.fenvenor.util.CommonUtil
import com.fenvenor.util.MD5
import com.fenvenor.util.StringUtil

class ForgotPasswordActivity :BaseViewBindActivity<ActivityForgotPasswordBinding>() {

    override fun initView() {
        super.initView()
        viewBinding.run {

            tvSendVerificationCode.clickWithTrigger {
                val phone = username.getStr()
                if (!CommonUtil.isNotEmpty(phone)){
                    showToast("请输入手机号")
                    return@clickWithTrigger
                }
                if (!StringUtil.isPhone(phone)){
                    showToast("请输入正确的手机号")
                    return@clickWithTrigger
                }
                showLoading()
                // start() on the send button runs only in the success callback, so a failed
                // request leaves the button as it was and shows the server's message instead.
                ApiRepository.getCode(phone, "2", {
                    tvSendVerificationCode.start()
                    disMissLoading()
                }, { code, msg ->
                    showToast(msg)
                    disMissLoading()
                })
            }


            // This button finishes the screen rather than opening a new one, so the previous
            // screen on the back stack is shown again.
            tvPasswordLogin.clickWithTrigger {
                finish()
            }

            // The checks run in order and stop at the first failing one with a toast: empty phone,
            // malformed phone, empty code, empty password, then password format via
            // StringUtil.isPwd.
            registered.clickWithTrigger {
                val phone = username.getStr()
                if (!CommonUtil.isNotEmpty(phone)){
                    showToast("请输入手机号")
                    return@clickWithTrigger
                }
                if (!StringUtil.isPhone(phone)){
                    showToast("请输入正确的手机号")
                    return@clickWithTrigger
                }
                if (verificationCode.isEmpty()) {
                    showToast("请输入验证码")
                    return@clickWithTrigger
                }
                if (password.isEmpty()){
                    showToast("请输入新密码")
                    return@clickWithTrigger
                }
                if (!StringUtil.isPwd(password.getStr())){
                    showToast("请输入正确6-20位字母加数字密码")
                    return@clickWithTrigger
                }

                showLoading()
                // The value sent as the password is MD5.MD5Encode's result, not the raw field
                // text.
                ApiRepository.forgetPwd(phone,verificationCode.getStr(), MD5.MD5Encode(password.getStr()),
                        {
                            disMissLoading()
                            showToast("修改密码成功")
                            finish()
                        },
                        { code, msg ->
                            showToast(msg)
                            disMissLoading()
                        })

            }
        }
    }
}
