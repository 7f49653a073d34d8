/*
 * Sends the value found by a Phone storage get back to the page as the success response for the
 * originating event.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.callback.StorageCallback

/**
 * <p>
 * Phone.storage.get 的结果回调
 * </p>
 */
internal class PhoneStorageGetCallback(
    private val bridge: RKWebBridge,
    private val event: RKWebBridgeEvent
) : StorageCallback {
    /**
     * The result string is passed through as-is; the captured event decides which request this
     * reply answers.
     */
    override fun onResult(result: String) {
        val response = event.toResponse().success(result)!!
        bridge.nativeToJS(response.toEventString())
    }
}
