/*
 * Builds one Retrofit client for the ys7 open platform and hands out its YSApi implementation. The
 * instance is created lazily under a lock on first access, and the api field is built once during
 * construction. Callers that use instance therefore share a single OkHttp client and its
 * connection pool.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class YSApiManager {

    private val api: YSApi = this.createApi()

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { YSApiManager() }
    }

    private fun createApi(): YSApi {
        val httpClient = OkHttpClient.Builder()
            .addNetworkInterceptor(StethoInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
        // serializeNulls makes Gson write null fields out explicitly instead of dropping them.
        val gson: Gson = GsonBuilder().serializeNulls().create()
        val retrofit = Retrofit.Builder()
            .client(httpClient)
            .baseUrl("https://open.ys7.com/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit.create(YSApi::class.java)
    }

    fun getApi(): YSApi {
        return api
    }
}
