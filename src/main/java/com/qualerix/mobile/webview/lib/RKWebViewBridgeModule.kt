/*
 * Base class for a bridge module: subclasses supply a name, a version and JS to inject, and
 * register handlers by method name in methods. handler looks up the event's method there and calls
 * it, ignoring names that have no handler.
 */
package com.qualerix.mobile.webview.lib

/**
 * 抽象的Bridge模块
 */
abstract class RKWebViewBridgeModule {

    val methods = HashMap<String, (bridge: RKWebBridge, arg: RKWebBridgeEvent) -> Unit>()

    /**
     * 模块名称
     */
    abstract fun getModuleName(): String

    /**
     * 模块版本号
     */
    abstract fun getModuleVersion(): String

    /**
     * 注入给js的代码
     *
     * 注册协议等
     */
    abstract fun getInjectedJS(): String


    /**
     * 注册请求回调
     */
    fun registerMethod(name: String, method: (bridge: RKWebBridge, arg: RKWebBridgeEvent) -> Unit) {
        // A second registration under the same name replaces the first.
        methods[name] = method
    }

    /**
     * 移除请求回调
     */
    fun unregisterMethod(name: String) {
        methods.remove(name)
    }

    /**
     * 回调分发
     */
    fun handler(bridge: RKWebBridge, event: RKWebBridgeEvent) {

        val method = event.method

        val handler = methods.get(method)
        if (handler != null) {
            handler(bridge, event)
        }
    }
}
