/*
 * Reads and writes the IM account and token in the "nim_demo" shared preferences of the context
 * that DemoCache holds.
 */
package com.elsavel.weddingcartaxi.chat.preference

import android.content.Context
import com.elsavel.weddingcartaxi.chat.DemoCache

/**
 * The saved IM account and token.
 */
object Preferences {
    private const val KEY_USER_ACCOUNT = "account"
    private const val KEY_USER_TOKEN = "token"

    @JvmStatic
    fun saveUserAccount(account: String?) = save(KEY_USER_ACCOUNT, account)

    @JvmStatic
    fun getUserAccount(): String? = prefs().getString(KEY_USER_ACCOUNT, null)

    @JvmStatic
    fun saveUserToken(token: String?) = save(KEY_USER_TOKEN, token)

    @JvmStatic
    fun getUserToken(): String? = prefs().getString(KEY_USER_TOKEN, null)

    /**
     * Saving null removes the key, so the getter then returns null. apply writes to disk
     * asynchronously.
     */
    private fun save(key: String, value: String?) = prefs().edit().putString(key, value).apply()

    /**
     * DemoCache.setContext must have run first, or this throws.
     */
    private fun prefs() = DemoCache.getContext()!!.getSharedPreferences("nim_demo", Context.MODE_PRIVATE)
}
