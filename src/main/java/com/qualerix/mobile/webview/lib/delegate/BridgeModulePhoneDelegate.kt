/*
 * Host services for key/value storage and for touch and scroll events; storageGet hands back its
 * value through a StorageCallback instead of returning it.
 */
package com.qualerix.mobile.webview.lib.delegate

import com.qualerix.mobile.webview.lib.callback.StorageCallback

interface BridgeModulePhoneDelegate {

    fun storageGet(key: String, callback: StorageCallback)

    fun storageRemove(key: String)

    fun storageSave(key: String, value: String)

    fun touchDown()

    fun touchMove()

    fun touchUp()

    fun scroll(deltaX: Float, deltaY: Float)
}
