/*
 * A single host operation taking a URL and an integer error code.
 */
package com.qualerix.mobile.webview.lib.delegate

interface BridgeModuleCustomDelegate {

    fun qqMusicSkip(url: String, errorCode: Int)
}
