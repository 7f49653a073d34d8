/*
 * Callback that storageGet receives and invokes with its result as a string.
 */
package com.qualerix.mobile.webview.lib.callback

interface StorageCallback {

    fun onResult(result: String)
}
