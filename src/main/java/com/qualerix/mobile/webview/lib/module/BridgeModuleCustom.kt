/*
 * Registers one bridge method, qqMusicSkip, whose handler is a QqMusicSkipHandler bound to this
 * module. It also emits the page object that forwards calls to that method. A page call with key,
 * count and a callback becomes bridgeReq with params {"key": key, "count": count}. RKWebBridge
 * then finds this module through getModuleName "Custom" and runs the registered handler.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.RKWebViewBridgeModule
import com.qualerix.mobile.webview.lib.delegate.BridgeModuleCustomDelegate

/**
 * Bridge module "Custom": host-specific calls, here the QQ music skip.
 */
class BridgeModuleCustom(val delegate: BridgeModuleCustomDelegate) : RKWebViewBridgeModule() {

    /**
     * registerMethod and the injected script both read this field, so the name the page sends is
     * the one registered.
     */
    private val mnQqMusicSkip = "qqMusicSkip"

    private val qqMusicSkip: (RKWebBridge, RKWebBridgeEvent) -> Unit = QqMusicSkipHandler(this)

    /**
     * init runs after the property initialisers above, so qqMusicSkip is already built when it is
     * registered.
     */
    init {
        registerMethod(mnQqMusicSkip, qqMusicSkip)
    }

    override fun getModuleName(): String = "Custom"

    override fun getModuleVersion(): String = "1.0.0"

    override fun getInjectedJS(): String {
        // The text assigns into RKBridge, so it is valid only after RKWebBridge's base script,
        // which creates that namespace first.
        return """
        ${RKWebBridge.bridge_JSNameSpace}.${getModuleName()} = new function() {
            var self = this;
            self.moduleName = "${getModuleName()}";
            self.version = "${getModuleVersion()}";
            self.qqMusicSkip = function(key, count, callback) {
                bridgeReq(self.moduleName, "$mnQqMusicSkip", {"key": key, "count": count}, callback);
            };
        };
        """
    }
}
