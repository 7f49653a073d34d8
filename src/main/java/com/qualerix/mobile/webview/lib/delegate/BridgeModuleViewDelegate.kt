/*
 * View-level operations the host implements: title bar visibility, style, title, buttons and dot
 * state, toasts, a loading indicator, and an error view that receives a URL.
 */
package com.qualerix.mobile.webview.lib.delegate

import com.qualerix.mobile.webview.lib.bean.TitleBarButton

interface BridgeModuleViewDelegate {

    fun titleBarVisibility(visible: Boolean)

    fun showToast(msg: String)

    fun setTitle(title: String)

    fun showBridgeLoading()

    fun hideLoading()

    fun setTitleBarStyle(style: String)

    fun setTitleBarRightDotState(state: Boolean)

    fun setTitleBarRights(rights: Array<out TitleBarButton>?)

    fun errorView(show: Boolean, errorUrl: String)
}
