/*
 * Exposes the App bridge module to web pages. Each method name is registered against a handler of
 * type (RKWebBridge, RKWebBridgeEvent) -> Unit. getInjectedJS emits a script that defines Account,
 * Wifi and Navigator objects, and each of their functions calls bridgeReq with the module name,
 * the matching method name and a parameter object. The same name fields feed both registration and
 * the script, so the two sides agree. Navigator handlers are constructed with this module, whose
 * delegate is public.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.RKWebViewBridgeModule
import com.qualerix.mobile.webview.lib.delegate.BridgeModuleAppDelegate

class BridgeModuleApp(val delegate: BridgeModuleAppDelegate) : RKWebViewBridgeModule() {

    // region module name
    private val mnAccountGetInfo = "accountGetInfo"

    private val mnWifiGetInfo = "wifiGetInfo"

    private val mnNavigatorClose = "navigatorClose"

    private val mnNavigatorOpen = "navigatorOpen"

    private val mnNavigatorOpenNewWebview = "navigatorOpenNewWebview"

    private val mnNavigatorOpenExternal = "navigatorOpenExternal"

    private val mnNavigatorGoBack = "navigatorGoBack"
    // endregion

    // region Handler
    private val accountGetInfo: (RKWebBridge, RKWebBridgeEvent) -> Unit = GetAccountInfoAction

    private val wifiGetInfo: (RKWebBridge, RKWebBridgeEvent) -> Unit = GetWifiInfoAction

    /**
     * Property initializers run in declaration order before the init block below, so every handler
     * already exists when registerMethod receives it.
     */
    private val navigatorClose: (RKWebBridge, RKWebBridgeEvent) -> Unit = AppNavigatorCloseHandler(this)

    private val navigatorOpen: (RKWebBridge, RKWebBridgeEvent) -> Unit = OpenPageAction(this)

    private val navigatorOpenNewWebview: (RKWebBridge, RKWebBridgeEvent) -> Unit = OpenNewWebViewAction(this)

    private val navigatorOpenExternal: (RKWebBridge, RKWebBridgeEvent) -> Unit = OpenExternalAction(this)

    private val navigatorGoBack: (RKWebBridge, RKWebBridgeEvent) -> Unit = GoBackExternalAction(this)
    // endregion

    init {
        // All seven registrations happen during construction, so the module is complete once the
        // constructor returns.
        registerMethod(mnAccountGetInfo, accountGetInfo)
        registerMethod(mnWifiGetInfo, wifiGetInfo)
        registerMethod(mnNavigatorClose, navigatorClose)
        registerMethod(mnNavigatorOpen, navigatorOpen)
        registerMethod(mnNavigatorOpenNewWebview, navigatorOpenNewWebview)
        registerMethod(mnNavigatorOpenExternal, navigatorOpenExternal)
        registerMethod(mnNavigatorGoBack, navigatorGoBack)
    }

    override fun getModuleName(): String {
        // The name serves twice: as the JavaScript property under the bridge namespace and as the
        // moduleName that every bridgeReq call sends.
        return "App"
    }

    override fun getModuleVersion(): String {
        return "1.0.0"
    }

    override fun getInjectedJS(): String {
        // The script assigns a new object to <namespace>.App. For example, Navigator.open("Help",
        // url, cb) becomes bridgeReq("App", "navigatorOpen", {title: "Help", url: url}, cb). The
        // script calls bridgeReq as a free name, so that function must already exist in the page.
        val script = """
        ${RKWebBridge.bridge_JSNameSpace}.${getModuleName()} = new function() {
            var self = this;
            self.moduleName = "${getModuleName()}";
            self.version = "${getModuleVersion()}";

            self.Account = {
                getInfo: function(callback) {
                    bridgeReq(self.moduleName, "${mnAccountGetInfo}", {}, callback)
                }
            };

            self.Wifi = {
                getInfo: function(callback) {
                    bridgeReq(self.moduleName, "${mnWifiGetInfo}", {}, callback)
                }
            };

            self.Navigator = {
                close: function(callback) {
                    bridgeReq(self.moduleName, "${mnNavigatorClose}", {}, callback)
                },
                open: function(title, url, callback) {
                    bridgeReq(self.moduleName, "${mnNavigatorOpen}", {
                        "title": title,
                        "url": url
                    }, callback);
                },
                openNewWebview: function(title, url, callback) {
                    bridgeReq(self.moduleName, "${mnNavigatorOpenNewWebview}", {
                        "title": title,
                        "url": url
                    }, callback);
                },
                openExternal: function(url, callback) {
                    bridgeReq(self.moduleName, "${mnNavigatorOpenExternal}", {
                        "url": url
                    }, callback);
                },
                goBack: function(module, page, callback) {
                    bridgeReq(self.moduleName, "${mnNavigatorGoBack}", {
                        "module": module,
                        "page": page
                    }, callback);
                }
            };
        };
        """
        // The text depends only on the namespace, module name, version and method names, because
        // per-call values travel as JavaScript arguments. Every call therefore returns the same
        // script.
        return script
    }
}
