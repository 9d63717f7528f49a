/*
 * Builds a new Retrofit on each call for the given base URL, defaulting to the shared OkHttp
 * client, the RxJava call adapter and the project's Gson converter; the retrofit field is not set
 * here.
 */
package com.fenvenor.api

import com.fenvenor.api.converter.GsonConverterFactory

import okhttp3.OkHttpClient

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

object RetrofitHelper {
    var retrofit: Retrofit? = null

    fun create(
        API_URL:String,
        okHttpClient: OkHttpClient = OkHttpHelper.createOkHttp(),
        factory: CallAdapter.Factory = RxJavaCallAdapterFactory.create(),
        converter: Converter.Factory = GsonConverterFactory.create()
    ): Retrofit {
        // Retrofit rejects a baseUrl with a path that does not end in "/".
        return Retrofit.Builder()
            .baseUrl(API_URL)
            .addCallAdapterFactory(factory)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()
    }
}
