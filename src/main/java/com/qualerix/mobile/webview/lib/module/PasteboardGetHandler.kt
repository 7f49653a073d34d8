/*
 * Reads the text of the first item on the system clipboard and returns it to the page as a "text"
 * field in a success response.
 */
package com.qualerix.mobile.webview.lib.module

import android.content.ClipboardManager
import android.content.Context
import com.qualerix.mobile.lib.BaseLibrary
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import org.json.JSONObject

internal object PasteboardGetHandler : (RKWebBridge, RKWebBridgeEvent) -> Unit {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The Pasteboard.Get is called.")
        val content =
            BaseLibrary.getInstance().context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // The empty default means an empty clipboard, or a first item with no text, still gets a
        // success response with "text" set to an empty string.
        var text = ""

        if (content.hasPrimaryClip()) {
            // Only item 0 is read, so any further items in a multi-item clip are ignored.
            val item = content.primaryClip!!.getItemAt(0)
            text = item.text?.toString() ?: ""
        }

        val json = JSONObject()
        json.put("text", text)

        event.toResponse().success(json)!!.apply { bridge.nativeToJS(this.toEventString()) }
    }
}
