/*
 * HTTP callback bound to one page request. It keeps the bridge and the request event, so that
 * whenever the reply arrives, it is turned into a response with toResponse and sent back to the
 * page through nativeToJS.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.base.http.callback.HttpCallback
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

/**
 * Answers the page's proxy request with the home base reply text, or with the failure.
 */
internal class BridgeModuleHomeBaseProxyRequestClosure1x1(
    private val bridge: RKWebBridge,
    private val event: RKWebBridgeEvent
) : HttpCallback<String> {

    override fun onSucceed(data: String?) {
        Logger.d("The home base proxy request is succeed.")
        // A null body is sent as an empty string, so the page's callback still fires.
        bridge.nativeToJS(event.toResponse().success(data ?: "")!!.toEventString())
    }

    override fun onFailed(code: String?, msg: String?) {
        Logger.e("The home base proxy request is failed: $code $msg")
        // A missing code becomes "-1" and a missing message becomes "", so the page always gets an
        // error.
        bridge.nativeToJS(event.toResponse().error(code ?: "-1", msg ?: "")!!.toEventString())
    }
}
