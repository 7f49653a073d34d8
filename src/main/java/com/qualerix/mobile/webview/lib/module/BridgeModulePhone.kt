/*
 * Exposes phone-level operations (pasteboard, UDP send, touch and scroll, key-value storage) to
 * web pages as a bridge module. Each operation has a wire-name string and a handler. The init
 * block registers each pair with the base module. getInjectedJS emits a JavaScript object whose
 * functions call bridgeReq with the module name, the same wire name and a parameter object. A page
 * call is therefore routed by module name and method name to the registered handler, which replies
 * through the bridge.
 */
package com.qualerix.mobile.webview.lib.module

import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.RKWebViewBridgeModule
import com.qualerix.mobile.webview.lib.delegate.BridgeModulePhoneDelegate

/**
 * <p>
 * 手机平台相关模块。
 *     粘贴板；
 *     UDP数据发送；
 *     触摸；
 *     存储
 * </p>
 */
class BridgeModulePhone(internal val delegate: BridgeModulePhoneDelegate) : RKWebViewBridgeModule() {

    /**
     * Used in two places: as the property key under the bridge namespace in the injected script,
     * and as self.moduleName sent with every request. Changing it moves both the JS entry point
     * and the routing key.
     */
    override fun getModuleName(): String {
        return "Phone"
    }

    /**
     * Appears only as self.version in the injected script.
     */
    override fun getModuleVersion(): String {
        return "1.0.0"
    }

    /** 粘贴板 */
    private val mnPasteboardSet: String = "pasteboardSet"
    private val mnPasteboardGet: String = "pasteboardGet"

    /** 套接字 */
    private val mnSocketSendUdp: String = "socketSendUdp"

    /** 触摸 */
    private val mnTouchDown: String = "touchDown"
    /**
     * Touch down, move and up send an empty parameter object from the page; only scroll carries
     * values, x and y.
     */
    private val mnTouchMove: String = "touchMove"
    private val mnTouchUp: String = "touchUp"
    private val mnScroll: String = "scroll"

    /** 存储 */
    private val mnStorageSave: String = "storageSave"
    private val mnStorageGet: String = "storageGet"
    private val mnStorageRemove: String = "storageRemove"

    /**
     * The pasteboard and UDP handlers are shared objects that take no module reference. The rest
     * are built per module with this, so each receives this module instance.
     */
    private val pasteboardSet: (RKWebBridge, RKWebBridgeEvent) -> Unit = PasteboardSetHandler
    private val pasteboardGet: (RKWebBridge, RKWebBridgeEvent) -> Unit = PasteboardGetHandler
    private val socketSendUdp: (RKWebBridge, RKWebBridgeEvent) -> Unit = UdpSendHandler
    private val touchDown: (RKWebBridge, RKWebBridgeEvent) -> Unit = PhoneTouchDownHandler(this)
    private val touchMove: (RKWebBridge, RKWebBridgeEvent) -> Unit = PhoneTouchMoveHandler(this)
    private val touchUp: (RKWebBridge, RKWebBridgeEvent) -> Unit = PhoneTouchUpHandler(this)
    private val scroll: (RKWebBridge, RKWebBridgeEvent) -> Unit = PhoneScrollHandler(this)
    private val storageSave: (RKWebBridge, RKWebBridgeEvent) -> Unit = PhoneStorageSaveHandler(this)
    private val storageGet: (RKWebBridge, RKWebBridgeEvent) -> Unit = PhoneStorageGetHandler(this)
    private val storageRemove: (RKWebBridge, RKWebBridgeEvent) -> Unit = PhoneStorageRemoveHandler(this)

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below the handler fields. Moved above them, registerMethod would be handed null handlers.
     */
    init {
        registerMethod(mnPasteboardSet, pasteboardSet)
        registerMethod(mnPasteboardGet, pasteboardGet)
        registerMethod(mnSocketSendUdp, socketSendUdp)
        registerMethod(mnTouchDown, touchDown)
        registerMethod(mnTouchMove, touchMove)
        registerMethod(mnTouchUp, touchUp)
        registerMethod(mnScroll, scroll)
        registerMethod(mnStorageSave, storageSave)
        registerMethod(mnStorageGet, storageGet)
        registerMethod(mnStorageRemove, storageRemove)
    }


    /**
     * Copies the wire names into locals so the raw string can use short $name interpolation.
     * Example: a page calling <namespace>.Phone.Storage.save("k", "v", cb) sends method
     * storageSave with {"key":"k","value":"v"}, which reaches the handler registered under that
     * name. The script expects bridgeReq to be in scope when it runs.
     */
    override fun getInjectedJS(): String {
        val pasteboardSetName = mnPasteboardSet
        val pasteboardGetName = mnPasteboardGet
        val socketSendUdpName = mnSocketSendUdp
        val touchDownName = mnTouchDown
        val touchMoveName = mnTouchMove
        val touchUpName = mnTouchUp
        val scrollName = mnScroll
        val storageSaveName = mnStorageSave
        val storageGetName = mnStorageGet
        val storageRemoveName = mnStorageRemove

        // Socket.sendUdp forwards host, port and data exactly as the page passes them, with no
        // conversion on the JS side.
        return """
        ${RKWebBridge.bridge_JSNameSpace}.${getModuleName()} = new function() {
            var self = this;
            self.moduleName = "${getModuleName()}";
            self.version = "${getModuleVersion()}";

            self.Pasteboard = {
                set: function(text, callback) {
                    bridgeReq(self.moduleName, "$pasteboardSetName", {
                        "text": text
                    }, callback);
                },
                get: function(callback) {
                    bridgeReq(self.moduleName, "$pasteboardGetName", {}, callback);
                }
            };

            self.Socket = {
                sendUdp: function(host, port, data, callback) {
                    bridgeReq(self.moduleName, "$socketSendUdpName", {
                        "host": host,
                        "port": port,
                        "data": data
                    }, callback);
                }
            };

            self.Touch = {
                down: function(callback) {
                    bridgeReq(self.moduleName, "$touchDownName", {}, callback);
                },
                move: function(callback) {
                    bridgeReq(self.moduleName, "$touchMoveName", {}, callback);
                },
                up: function(callback) {
                    bridgeReq(self.moduleName, "$touchUpName", {}, callback);
                },
                scroll: function(x, y, callback) {
                    bridgeReq(self.moduleName, "$scrollName", {
                        "x": x,
                        "y": y
                    }, callback);
                }
            };

            self.Storage = {
                save: function(key, value, callback) {
                    bridgeReq(self.moduleName, "$storageSaveName", {
                        "key": key,
                        "value": value
                    }, callback);
                },
                get: function(key, callback) {
                    bridgeReq(self.moduleName, "$storageGetName", {
                        "key": key
                    }, callback);
                },
                remove: function(key, callback) {
                    bridgeReq(self.moduleName, "$storageRemoveName", {
                        "key": key
                    }, callback);
                }
            };
        };
        """
    }
}
