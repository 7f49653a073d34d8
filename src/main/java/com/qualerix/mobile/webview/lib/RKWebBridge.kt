/*
 * Keeps the bridge modules by name and routes page calls to them. injectedScript builds the
 * JavaScript that numbers each call and stores its callback. jsToNative finds the named module and
 * runs its handler on the main thread. nativeToJS evaluates the response in the page, so the
 * stored callback fires once. Callbacks live only on the JavaScript side, keyed by method_serial,
 * and native code has to echo that serial back. Modules must be registered before injectedScript
 * is called, because their page objects are written only at that moment.
 */
package com.qualerix.mobile.webview.lib

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.qualerix.mobile.lib.base.util.Logger

/**
 * The bridge between page JavaScript and the registered modules: the page calls
 * bridgeReq(module, method, params, callback), which reaches [jsToNative] as a request event; the
 * module's handler answers through [nativeToJS], which hands the response to the page's callback.
 */
class RKWebBridge(private val webView: WebView) {

    /**
     * Keyed by getModuleName, so registering a second module with the same name replaces the
     * first. LinkedHashMap keeps registration order for the injected script.
     */
    private val modules = LinkedHashMap<String, RKWebViewBridgeModule>()

    /**
     * JavaScript interface methods are called on a WebView background thread, while the WebView
     * has to be driven from the main thread. This handler carries work across.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun register(module: RKWebViewBridgeModule) {
        modules[module.getModuleName()] = module
    }

    fun unregister(module: RKWebViewBridgeModule) {
        modules.remove(module.getModuleName())
    }

    fun getModule(name: String): RKWebViewBridgeModule? = modules[name]

    /** The script the page needs: bridgeReq, the response entry and every module's object. */
    fun injectedScript(): String {
        val sb = StringBuilder()
        // serial is raised before it is used, so the first call gets "1", and a call without a
        // callback still uses up a serial. nativeToJS ignores unknown serials and deletes each
        // entry before calling it, so a callback runs at most once. An error in params wins over a
        // result.
        sb.append(
            """
            window.$bridge_JSNameSpace = window.$bridge_JSNameSpace || {};
            (function(ns) {
                var serial = 0;
                var callbacks = {};
                window.bridgeReq = function(module, method, params, callback) {
                    serial += 1;
                    if (callback) { callbacks[serial] = callback; }
                    window.$bridgeName.jsToNative(JSON.stringify({
                        type: "request", module: module, method: method,
                        method_serial: String(serial), params: params || {}
                    }));
                };
                ns.nativeToJS = function(event) {
                    var cb = callbacks[event.method_serial];
                    if (!cb) { return; }
                    delete callbacks[event.method_serial];
                    var p = event.params || {};
                    if (p.error) { cb(p.error, null); } else { cb(null, p.result); }
                };
            })(window.$bridge_JSNameSpace);
            """.trimIndent()
        )
        // Module objects come after the base script because each one assigns into the namespace
        // object created above.
        for (module in modules.values) {
            sb.append(module.getInjectedJS())
        }
        return sb.toString()
    }

    /** A request from the page: handed to the module it names. */
    @JavascriptInterface
    fun jsToNative(eventString: String) {
        Logger.d("jsToNative: ", eventString)
        // The event is parsed on the calling thread. Only the handler is posted, so it runs after
        // jsToNative has returned.
        val event = RKWebBridgeEvent(eventString)
        val module = modules[event.module]
        // A request for an unknown module is logged and dropped. Its callback stays in the page's
        // table and never fires.
        if (module == null) {
            Logger.w("The bridge module is not registered: ", event.module)
            return
        }
        mainHandler.post { module.handler(this, event) }
    }

    /** A response event for the page. */
    fun nativeToJS(eventString: String) {
        Logger.d("nativeToJS: ", eventString)
        // eventString is inserted as a JavaScript expression, so it must be JSON object text such
        // as {"method_serial":"1","params":{"result":...}}.
        evaluate("window.$bridge_JSNameSpace.nativeToJS($eventString);")
    }

    private fun evaluate(script: String) {
        // Runs the script directly on the main thread and posts it otherwise, so any thread may
        // answer.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, NoopValueCallback())
        } else {
            mainHandler.post { webView.evaluateJavascript(script, NoopValueCallback()) }
        }
    }

    companion object {
        /** Name of the native object added to the page with addJavascriptInterface. */
        @JvmStatic
        val bridgeName = "RKWebBridgeNative"

        /** Namespace of the module objects in the page. */
        const val bridge_JSNameSpace = "RKBridge"
    }
}
