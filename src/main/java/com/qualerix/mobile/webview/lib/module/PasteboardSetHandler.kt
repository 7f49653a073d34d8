/*
 * Puts the page's "text" parameter on the system clipboard as a plain-text clip, replacing the
 * current primary clip, then answers with a default success.
 */
package com.qualerix.mobile.webview.lib.module

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.qualerix.mobile.lib.BaseLibrary
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal object PasteboardSetHandler : (RKWebBridge, RKWebBridgeEvent) -> Unit {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The Pasteboard.Set is called.")
        // optString gives an empty string when "text" is missing, so such a call sets empty
        // clipboard text instead of failing.
        val text = event.params.optString("text")

        val content =
            BaseLibrary.getInstance().context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is null; only the text is set.
        val clip = ClipData.newPlainText(null, text)
        content.setPrimaryClip(clip)

        event.toResponse().successDefault()!!.apply { bridge.nativeToJS(this.toEventString()) }
    }
}
