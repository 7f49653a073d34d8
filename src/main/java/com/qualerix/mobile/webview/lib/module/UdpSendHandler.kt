/*
 * Sends one UDP datagram to a host and port given by the page, with the payload passed as Base64
 * text in "data". Parameters are checked in the order host, data, port, and the first failure is
 * reported as an invalid-parameter error carrying its message. On success a default success
 * response follows the send.
 */
package com.qualerix.mobile.webview.lib.module

import android.util.Base64
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

internal object UdpSendHandler : (RKWebBridge, RKWebBridgeEvent) -> Unit {
    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("The Pasteboard.set is called.")
        val host = event.params.optString("host")

        // -1 stands for a missing or non-numeric port so the check below can reject it; port 0
        // passes that check.
        val port = event.params.optInt("port", -1)

        if (host.isEmpty()) {
            Logger.e("The host is empty.")
            event.toResponse().errorInvalidateParam("The host is empty.")!!
                .apply { bridge.nativeToJS(this.toEventString()) }
            return
        }

        val data = event.params.optString("data")

        if (data.isEmpty()) {
            Logger.e("The data is empty.")
            event.toResponse().errorInvalidateParam("The data is empty.")!!
                .apply { bridge.nativeToJS(this.toEventString()) }
            return
        }

        if (port < 0) {
            Logger.e("The port is empty.")
            event.toResponse().errorInvalidateParam("The port is empty.")!!
                .apply { bridge.nativeToJS(this.toEventString()) }
            return
        }

        // A malformed Base64 string makes decode throw IllegalArgumentException, so no response is
        // sent for it.
        val buffer = Base64.decode(data, Base64.DEFAULT)

        // Name resolution and the send run on the calling thread, and getByName may do a DNS
        // lookup.
        val iaddr = InetAddress.getByName(host)
        // The no-argument socket binds to any free local port; use closes it after the single
        // send, even if send throws.
        DatagramSocket().use { socket ->
            val packet = DatagramPacket(buffer, buffer.size, iaddr, port)

            socket.send(packet)
        }

        event.toResponse().successDefault()!!.apply { bridge.nativeToJS(this.toEventString()) }
    }
}
