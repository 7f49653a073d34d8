/*
 * One host operation that receives a URL string to route to.
 */
package com.qualerix.mobile.webview.lib.delegate

interface BridgeModuleMediaDelegate {

    fun router(url: String)
}
