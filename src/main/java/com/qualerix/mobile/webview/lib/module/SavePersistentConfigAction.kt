/*
 * Passes the event's lsnobj object to LSNStub.savePersistentConfig. The reply is left to a
 * SavePersistentConfigCallback built from the same bridge and event.
 */
package com.qualerix.mobile.webview.lib.module

import com.ilifesmart.ha.webapp.scorpio.LSNStub
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent

internal object SavePersistentConfigAction : (RKWebBridge, RKWebBridgeEvent) -> Unit {

    override fun invoke(bridge: RKWebBridge, event: RKWebBridgeEvent) {
        Logger.d("savePersistentConfig")
        // lsnobj becomes null when it is absent or is not a JSON object, and the first argument is
        // always null.
        LSNStub.savePersistentConfig(null, event.params.optJSONObject("lsnobj"),
            SavePersistentConfigCallback(bridge, event))
    }
}
