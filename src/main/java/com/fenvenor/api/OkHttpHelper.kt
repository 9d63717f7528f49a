/*
 * Lazily builds one shared OkHttpClient with 20-second connect, read and write timeouts. Its
 * interceptor adds a form-urlencoded Content-Type and an Authorization header carrying the cached
 * token to each request, then logs the URL.
 */
package com.fenvenor.api

import android.util.Log

import com.fenvenor.util.CacheHelper

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

object OkHttpHelper {
    var okHttpClient: OkHttpClient? = null
    val CONNECT_TIME_OUT = 20L
    val READ_TIME_OUT = 20L

    fun createOkHttp(): OkHttpClient {
        //已经初始化了，直接返回
        if (okHttpClient == null) {
            val builder = OkHttpClient().newBuilder()
                    .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
            okHttpClient = builder.build()
        }
        return okHttpClient!!
    }

    private val interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
            // Read on every request, so a new token in CacheHelper applies to the next call
            // without rebuilding the client.
            val token = CacheHelper.getInstance().getToken()
            val resp =
                chain.proceed(request.addHeader("Authorization", token).build())
            Log.i("info", resp.request.url.toString())
            return resp
        }
    }
}
