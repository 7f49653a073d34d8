/*
 * Operations the host supplies for the title and title-bar buttons, cookie clearing, closing and
 * JavaScript callback hooks.
 */
package com.qualerix.mobile.webview.lib.delegate

import com.qualerix.mobile.webview.lib.bean.TitleBarButton

interface BridgeModuleBroadLinkDelegate {

    fun openJSCallback()

    fun setTitleBarRights(rights: Array<TitleBarButton>?)

    fun closeJSCallBack()

    fun clearCookies()

    fun setTitle(title: String)

    fun close()
}
