/*
 * Navigation operations the host screen implements; BridgeModuleApp takes an implementation as its
 * public delegate.
 */
package com.qualerix.mobile.webview.lib.delegate

interface BridgeModuleAppDelegate {

    fun close()

    fun openExternal(url: String)

    fun open(title: String, url: String)

    fun openNewWebView(title: String, url: String)

    fun goBack(module: String, page: String)
}
