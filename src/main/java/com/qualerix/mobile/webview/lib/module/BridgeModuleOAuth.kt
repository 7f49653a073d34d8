/*
 * Exposes a native bridge module named OAuth to pages in the web view. getInjectedJS defines a JS
 * object whose WX, QQ, XMLY and MiHome entries forward calls through bridgeReq, and the init block
 * maps each method name those calls carry to a native handler. Both sides read the same mn* string
 * fields, so a page call and its handler always agree on one name. Handlers are built with this
 * module instance. unbindThirdAuth sends an unbind request to the app server and lets
 * UnbindThirdAuthCallback write the reply back to the page.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.lib.xbase.appserver.RKAppServerManager
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.RKWebViewBridgeModule
import com.qualerix.mobile.webview.lib.delegate.BridgeModuleOAuthDelegate

/**
 * delegate is internal, so other code in the same Kotlin module can reach it, including the
 * handler objects below that receive this instance.
 */
class BridgeModuleOAuth(internal val delegate: BridgeModuleOAuthDelegate) : RKWebViewBridgeModule() {
    override fun getModuleName(): String {
        // The injected JS sends this string as the module name on every request and uses it as the
        // namespace property, so changing it changes both the routing key and the name pages must
        // call.
        return "OAuth"
    }

    override fun getModuleVersion(): String {
        return "1.1.0"
    }

    // Builds the JS object that exposes the WX, QQ, XMLY and MiHome bridge methods to the page.
    override fun getInjectedJS(): String {
        // The mn* fields are interpolated into the script, so each bind or unbind call carries
        // exactly the name registered in init; for example OAuth.QQ.unbind(cb) sends "qqUnbind".
        // WX, QQ and XMLY always send an empty params object, while MiHome passes the page's
        // params as given.
        val js = "\n" +
                "        ${RKWebBridge.bridge_JSNameSpace}.${getModuleName()} = new function() {\n" +
                "            var self = this;\n" +
                "            self.moduleName = \"${getModuleName()}\";\n" +
                "            self.version = \"${getModuleVersion()}\";\n" +
                "\n" +
                "            self.WX = {\n" +
                "                bind: function(callback) {\n" +
                "                    bridgeReq(self.moduleName, \"$mnWXBind\", {}, callback);\n" +
                "                },\n" +
                "                unbind: function(callback) {\n" +
                "                    bridgeReq(self.moduleName, \"$mnWXUnbind\", {}, callback);\n" +
                "                }\n" +
                "            };\n" +
                "\n" +
                "            self.QQ = {\n" +
                "                bind: function(callback) {\n" +
                "                    bridgeReq(self.moduleName, \"$mnQQBind\", {}, callback);\n" +
                "                },\n" +
                "                unbind: function(callback) {\n" +
                "                    bridgeReq(self.moduleName, \"$mnQQUnbind\", {}, callback);\n" +
                "                }\n" +
                "            };\n" +
                "\n" +
                "            self.XMLY = {\n" +
                "                bind: function(callback) {\n" +
                "                    bridgeReq(self.moduleName, \"$mnXMLYBind\", {}, callback);\n" +
                "                },\n" +
                "                unbind: function(callback) {\n" +
                "                    bridgeReq(self.moduleName, \"$mnXMLYUnbind\", {}, callback);\n" +
                "                }\n" +
                "            };\n" +
                "\n" +
                "            self.MiHome = {\n" +
                "                bind: function(params, callback) {\n" +
                "                    bridgeReq(self.moduleName, \"$mnMiHomeBind\", params, callback);\n" +
                "                },\n" +
                "                auth: function(params, callback) {\n" +
                "                    bridgeReq(self.moduleName, \"$mnMiHomeAuth\", params, callback);\n" +
                "                }\n" +
                "            };\n" +
                "        };\n" +
                "        "

        return js
    }


    // region: WX绑定
    private val mnWXBind = "wxBind"
    private val mnWXUnbind = "wxUnbind"

    /**
     * Asks the app server to drop the third-party link of the given type. The page's reply comes
     * only through UnbindThirdAuthCallback, which answers the same event on the same bridge, and
     * not from this method.
     */
    internal fun unbindThirdAuth(type: String, bridge: RKWebBridge, event: RKWebBridgeEvent) {
        RKAppServerManager.thirdAuth().unbindThirdAuth(type, UnbindThirdAuthCallback(type, bridge, event))
    }

    /**
     * Each handler field is typed as a function of bridge and event, the shape passed to
     * registerMethod, and is given this module when it is constructed.
     */
    private val wxBind: (RKWebBridge, RKWebBridgeEvent) -> Unit = OAuthWxBindHandler(this)

    private val wxUnbind: (RKWebBridge, RKWebBridgeEvent) -> Unit = OAuthWxUnbindHandler(this)

    private val mnQQBind = "qqBind"

    private val mnQQUnbind = "qqUnbind"
    // endref

    // region: QQ
    private val qqBind: (RKWebBridge, RKWebBridgeEvent) -> Unit = QqBindAction(this)
    // endref

    // region: QQ解绑
    private val qqUnbind: (RKWebBridge, RKWebBridgeEvent) -> Unit = UnbindQqAction(this)
    // endref

    // region: 喜马拉雅绑定
    private val mnXMLYBind = "xmlyBind"
    private val mnXMLYUnbind = "xmlyUnbind"

    private val xmlyBind: (RKWebBridge, RKWebBridgeEvent) -> Unit = OAuthXmlyBindHandler(this)

    private val xmlyUnbind: (RKWebBridge, RKWebBridgeEvent) -> Unit = OAuthXmlyUnbindHandler(this)
    // endref

    // region: 绑定米家
    private val mnMiHomeBind = "miHomeBind"
    /**
     * This value uses a lowercase h, unlike miHomeBind. OAuth.MiHome.auth in the injected script
     * reads this same field, so that call still reaches miHomeAuth.
     */
    private val mnMiHomeAuth = "mihomeAuth"
    private val miHomeBind: (RKWebBridge, RKWebBridgeEvent) -> Unit = MiHomeBindAction(this)
    private val miHomeAuth: (RKWebBridge, RKWebBridgeEvent) -> Unit = MiHomeAuthAction(this)
    // endref

    init {
        // 绑定微信
        registerMethod(mnWXBind, wxBind)
        // Kotlin runs property initializers and init blocks in source order, so this block has to
        // stay below every mn* and handler field it reads. Together with the first call it
        // registers eight names, one for each bridgeReq entry in getInjectedJS.
        registerMethod(mnWXUnbind, wxUnbind)
        registerMethod(mnQQBind, qqBind)
        registerMethod(mnQQUnbind, qqUnbind)
        registerMethod(mnXMLYBind, xmlyBind)
        registerMethod(mnXMLYUnbind, xmlyUnbind)
        registerMethod(mnMiHomeBind, miHomeBind)
        registerMethod(mnMiHomeAuth, miHomeAuth)
    }
}
