/*
 * Exposes native UI controls (toast, loading indicator, navigation bar and error view) to web
 * pages as a bridge module named NativeUI. Each wire-name string is paired with an action object
 * built with this module, and the pairs are registered in init. getInjectedJS emits a JavaScript
 * object whose functions pass those same names to bridgeReq, together with a parameter object and
 * the page's callback. A page request is thus routed by module name and method name to its action,
 * which answers through the bridge.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.RKWebViewBridgeModule
import com.qualerix.mobile.webview.lib.delegate.BridgeModuleViewDelegate

/**
 * <p>
 * UI更新相关模块。
 *     Toast
 *     Loading
 *     NavigationBar
 *     ErrorView
 * </p>
 */
class BridgeModuleView(internal val delegate: BridgeModuleViewDelegate) : RKWebViewBridgeModule() {

    /**
     * Serves both as the key under the bridge namespace in the injected script and as the module
     * name sent with every request. It differs from the class name, so pages reach this module as
     * NativeUI.
     */
    override fun getModuleName(): String {
        return "NativeUI"
    }

    /**
     * Surfaces only as self.version in the injected script.
     */
    override fun getModuleVersion(): String {
        return "1.0.0"
    }

    private val mnToast: String = "toast"
    private val mnLoadingShow: String = "loadingShow"
    private val mnLoadingHide: String = "loadingHide"

    private val mnNavigationBarSetup: String = "navigationBarSetup"
    private val mnNavigationBarRight: String = "navigationBarRight"
    private val mnNavigationBarRights: String = "navigationBarRights"
    private val mnNavigationBarRightDotState = "navigationBarRightDotState"
    /**
     * Unlike the other wire names, these two values keep the mn prefix, so the strings sent over
     * the bridge are literally mnNavigationBarHide and mnNavigationBarShow. Registration and
     * script both read these fields, so the two sides still agree.
     */
    private val mnNavigationBarHide = "mnNavigationBarHide"
    private val mnNavigationBarShow = "mnNavigationBarShow"

    private val mnErrorViewShow = "errorViewShow"

    private val mnErrorViewHide = "errorViewHide"

    /**
     * Every action is built with this module instance while construction is still under way. The
     * init block below runs only after all of these fields are assigned.
     */
    private val toast: (RKWebBridge, RKWebBridgeEvent) -> Unit = ShowToastAction(this)
    private val loadingShow: (RKWebBridge, RKWebBridgeEvent) -> Unit = ShowLoadingAction(this)
    private val loadingHide: (RKWebBridge, RKWebBridgeEvent) -> Unit = HideLoadingAction(this)
    private val navigatorBarSetup: (RKWebBridge, RKWebBridgeEvent) -> Unit = SetupNavigationBarAction(this)
    /**
     * navigationBarRights is declared before navigationBarRight. The order here affects only
     * initialization, not routing, which goes by name.
     */
    private val navigationBarRights: (RKWebBridge, RKWebBridgeEvent) -> Unit = SetTitleBarRightsAction(this)
    private val navigationBarRight: (RKWebBridge, RKWebBridgeEvent) -> Unit = SetTitleBarRightAction(this)
    private val navigationBarRightDotState: (RKWebBridge, RKWebBridgeEvent) -> Unit = SetTitleBarRightDotStateAction(this)
    private val navigationBarHide: (RKWebBridge, RKWebBridgeEvent) -> Unit = HideNavigationBarAction(this)
    private val navigationBarShow: (RKWebBridge, RKWebBridgeEvent) -> Unit = ShowNavigationBarAction(this)
    private val errorViewShow: (RKWebBridge, RKWebBridgeEvent) -> Unit = ViewErrorShowHandler(this)
    private val errorViewHide: (RKWebBridge, RKWebBridgeEvent) -> Unit = ViewErrorHideHandler(this)

    /**
     * Must stay after the action fields, because Kotlin runs initializers in textual order.
     * Earlier registration would pass null actions.
     */
    init {
        registerMethod(mnToast, toast)
        registerMethod(mnLoadingShow, loadingShow)
        registerMethod(mnLoadingHide, loadingHide)
        registerMethod(mnNavigationBarSetup, navigatorBarSetup)
        registerMethod(mnNavigationBarRight, navigationBarRight)
        registerMethod(mnNavigationBarRights, navigationBarRights)
        registerMethod(mnNavigationBarRightDotState, navigationBarRightDotState)
        registerMethod(mnNavigationBarShow, navigationBarShow)
        registerMethod(mnNavigationBarHide, navigationBarHide)
        registerMethod(mnErrorViewShow, errorViewShow)
        registerMethod(mnErrorViewHide, errorViewHide)
    }

    /**
     * Locals let the raw string use short $name interpolation. Example:
     * <namespace>.NativeUI.NavigationBar.setup("Home", style, cb) sends navigationBarSetup with
     * {"title":"Home","style":style}. rightButton wraps its argument under "button", while
     * rightButtons wraps its argument under "buttons".
     */
    override fun getInjectedJS(): String {
        val toastName = mnToast
        val loadingShowName = mnLoadingShow
        val loadingHideName = mnLoadingHide
        val navigationBarSetupName = mnNavigationBarSetup
        val navigationBarRightName = mnNavigationBarRight
        val navigationBarRightsName = mnNavigationBarRights
        val navigationBarRightDotStateName = mnNavigationBarRightDotState
        val navigationBarShowName = mnNavigationBarShow
        val navigationBarHideName = mnNavigationBarHide
        val errorViewShowName = mnErrorViewShow
        val errorViewHideName = mnErrorViewHide
        // ErrorView.show forwards retryUrl unchanged. The generated object keeps no state beyond
        // self.moduleName and self.version; every function only builds a request.
        return """
        ${RKWebBridge.bridge_JSNameSpace}.${getModuleName()} = new function() {
            var self = this;
            self.moduleName = "${getModuleName()}";
            self.version = "${getModuleVersion()}";

            self.Toast = {
                show: function(message, callback) {
                    bridgeReq(self.moduleName, "$toastName", {
                        "message": message
                    }, callback);
                }
            };

            self.Loading = {
                show: function(message, callback) {
                    bridgeReq(self.moduleName, "$loadingShowName", {
                        "message": message
                    }, callback);
                },
                hide: function(callback) {
                    bridgeReq(self.moduleName, "$loadingHideName", {}, callback)
                }
            };

            self.NavigationBar = {
                setup: function(title, style, callback) {
                    bridgeReq(self.moduleName, "$navigationBarSetupName", {
                        "title": title,
                        "style": style
                    }, callback);
                },
                rightButton: function(button, callback) {
                    bridgeReq(self.moduleName, "$navigationBarRightName", {
                        "button": button
                    }, callback);
                },
                rightButtons: function(buttons, callback) {
                    bridgeReq(self.moduleName, "$navigationBarRightsName", {
                        "buttons": buttons
                    }, callback);
                },
                rightDotState: function(state, callback) {
                    bridgeReq(self.moduleName, "$navigationBarRightDotStateName", {
                        "state": state
                    }, callback);
                },
                show: function(callback) {
                    bridgeReq(self.moduleName, "$navigationBarShowName", {}, callback)
                },
                hide: function(callback) {
                    bridgeReq(self.moduleName, "$navigationBarHideName", {}, callback)
                }
            };

            self.ErrorView = {
                show: function(retryUrl, callback) {
                    bridgeReq(self.moduleName, "$errorViewShowName", {
                        "retryUrl": retryUrl
                    }, callback);
                },
                hide: function(callback) {
                    bridgeReq(self.moduleName, "$errorViewHideName", {}, callback);
                }
            };

        };
        """
    }
}
