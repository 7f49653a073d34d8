/*
 * Fetches temporary storage credentials from the HTTP gateway and keeps the last good set in one
 * lazily created shared instance. requestStsInfo answers from the cache while it is unexpired and
 * otherwise posts an empty gateway request. Only a reply that carries credentials replaces the
 * cache.
 */
package com.qualerix.mobile.lib.xbase.httpgw

import com.qualerix.mobile.lib.base.http.HttpRequest
import com.qualerix.mobile.lib.base.http.callback.HttpCallback
import com.qualerix.mobile.lib.xbase.env.RKEnvManager
import com.qualerix.mobile.lib.xbase.httpgw.bean.STSResult
import com.qualerix.mobile.lib.xbase.httpgw.callback.IGetSTSInfoCallback

/**
 * Temporary storage credentials from the gateway, kept until they expire.
 */
class STSHelper private constructor() {

    @Volatile
    private var stsInfo: STSResult.StsInfoBean? = null

    fun isStsValid(): Boolean {
        val info = stsInfo ?: return false
        // The expiration is in epoch seconds, so the clock is divided down to seconds. With
        // expiration 1000, a time of 999 500 ms gives 1000 > 999 and passes, while 1 000 000 ms
        // gives 1000 > 1000 and fails.
        return info.expiration > System.currentTimeMillis() / 1000
    }

    fun requestStsInfo(callback: IGetSTSInfoCallback) {
        val cached = stsInfo
        // Two calls made while the cache is stale both go to the network, and the later reply
        // overwrites the earlier one.
        if (cached != null && isStsValid()) {
            callback.onSucceed(cached)
            return
        }
        HttpRequest.post().url(RKEnvManager.app().getHttpGWUrl() + "/v1/sts/Sts/getStsInfo")
            .jsonStr(HttpGWRequest.newBuilder().build().toJson())
            .build()
            .enqueue(STSResult::class.java, object : HttpCallback<STSResult> {
                override fun onSucceed(data: STSResult?) {
                    val info = data?.stsInfo
                    if (info == null) {
                        callback.onFailed("-1", "The sts info is empty.")
                        return
                    }
                    stsInfo = info
                    callback.onSucceed(info)
                }

                override fun onFailed(code: String?, msg: String?) {
                    callback.onFailed(code, msg)
                }
            })
    }

    companion object {
        @JvmStatic
        val instance: STSHelper by lazy { STSHelper() }
    }
}
