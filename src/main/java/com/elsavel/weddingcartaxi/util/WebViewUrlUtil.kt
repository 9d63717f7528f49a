/*
 * Entry points that open WebViewActivity for the registration agreement and privacy pages from any
 * Context.
 */
package com.elsavel.weddingcartaxi.util

import android.content.Context

import com.fenvenor.base.WebViewActivity

object WebViewUrlUtil {
    fun showUserRegistrationAgreementWeb(context: Context){
        WebViewActivity.start(context,"","")
    }
    fun showPrivacyWeb(context: Context){
        WebViewActivity.start(context,"","")
    }
    fun showLifeDetailsWeb(context: Context, type: Int, commonNum: String){
    }
}
