/*
 * Host entry points for third-party authorization: each takes a nullable IThirdAuthCallback, and
 * miHome also takes an app id, a state and device values.
 */
package com.qualerix.mobile.webview.lib.delegate

import com.qualerix.mobile.lib.xbase.appserver.callback.Thirdauth.IThirdAuthCallback

interface BridgeModuleOAuthDelegate {

    fun wx(callback: IThirdAuthCallback?)

    fun miHome(appId: String, state: String, devicePrefix: Int, devicePushCode: String, callback: IThirdAuthCallback?)

    fun qq(callback: IThirdAuthCallback?)

    fun xmly(callback: IThirdAuthCallback?)
}
