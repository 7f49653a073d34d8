/*
 * Models one message of the JS bridge. The constructor parses a JSON string into type, module,
 * method, method_serial and params, and toEventString writes the same five keys back out. A
 * handler takes an incoming REQUEST and calls toResponse to get a RESPONSE carrying the same
 * module, method and serial. It then fills that response's params through success, successDefault
 * or an error helper before serializing it.
 */
package com.qualerix.mobile.webview.lib

import com.qualerix.mobile.lib.base.json.JSONHelper
import org.json.JSONObject

/**
 * JS 传递过来的事件
 */
class RKWebBridgeEvent {

    enum class Type {
        REQUEST, RESPONSE
    }

    lateinit var type: Type

    lateinit var module: String

    lateinit var method: String

    lateinit var method_serial: Any

    lateinit var params: JSONObject

    private constructor()

    constructor(jsonString: String) {
        val jsonObject = JSONHelper.getJSONObject(jsonString)
        // Any value other than "request" or "response" leaves type unset, so a later read of type
        // throws UninitializedPropertyAccessException.
        val typeString = jsonObject.optString("type", "")
        if (typeString == "request") {
            type = Type.REQUEST
        } else if (typeString == "response") {
            type = Type.RESPONSE
        }
        module = jsonObject.optString("module", "")
        method = jsonObject.optString("method", "")
        // optString stores the serial as text even when the JSON holds a number, e.g. 7 becomes
        // "7", so toEventString sends it back as a string.
        method_serial = jsonObject.optString("method_serial", "")
        // optJSONObject gives null when "params" is missing or not an object, so an empty object
        // stands in, as params is a non-null lateinit.
        params = jsonObject.optJSONObject("params") ?: JSONObject()
    }

    fun toEventString(): String {

        val jsonObject = JSONObject()

        when (type) {
            Type.REQUEST -> {
                jsonObject.put("type", "request")
            }
            Type.RESPONSE -> {
                jsonObject.put("type", "response")
            }
        }

        jsonObject.put("module", module)
        jsonObject.put("method", method)
        jsonObject.put("method_serial", method_serial)
        jsonObject.put("params", params)

        return jsonObject.toString()
    }

    /**
     * 当这个事件需要返回的时候，生成一个 RESPONSE 类型的事件
     *
     * 并把对应的数据填充上去
     */
    fun toResponse(): RKWebBridgeEvent {

        // The private constructor leaves params unset until success, successDefault or error
        // assigns it, so calling toEventString before that throws.
        val event = RKWebBridgeEvent()
        event.type = Type.RESPONSE
        event.module = module
        event.method = method
        event.method_serial = method_serial

        return event
    }

    /**
     * 调用 js，返回成功
     */
    fun success(result: JSONObject): RKWebBridgeEvent? {

        // Only a RESPONSE event passes this check; a parsed request yields null, so callers must
        // handle null.
        if (type != Type.RESPONSE) {
            return null
        }

        // A fresh object replaces any earlier params, so the last success or error call wins,
        // giving {"result": result}.
        params = JSONObject()
        params.put("result", result)

        return this
    }

    /**
     * 调用 js，返回成功
     */
    fun success(result: String): RKWebBridgeEvent? {

        if (type != Type.RESPONSE) {
            return null
        }

        params = JSONObject()
        params.put("result", result)

        return this
    }

    fun successDefault(): RKWebBridgeEvent? {
        if (type != Type.RESPONSE) {
            return null
        }
        params = JSONObject()
        params.put("result", "success")
        return this
    }


    /**
     * 调用js，返回错误
     */
    fun error(code: String, message: String): RKWebBridgeEvent? {

        if (type != Type.RESPONSE) {
            return null
        }

        val error = JSONObject()
        error.put("code", code)
        error.put("message", message)

        // The payload becomes {"error": {"code": code, "message": message}}, discarding any result
        // set earlier.
        params = JSONObject()
        params.put("error", error)

        return this
    }

    /**
     * These codes are instance properties, not companion constants, so callers read them through
     * an event object.
     */
    val ERROR_SYSTEM = "ERROR_SYSTEM"
    val ERROR_UNSUPPORTED = "ERROR_UNSUPPORTED"
    val ERROR_INVALID_PARAMS = "ERROR_INVALID_PARAMS"

    val ERROR_OAUTH_BIND_FAILED = "ERROR_OAUTH_BIND_FAILED"
    val ERROR_OAUTH_UNINSTALL = "ERROR_OAUTH_UNINSTALL"
    val ERROR_OAUTH_BIND_CANCEL = "ERROR_OAUTH_BIND_CANCEL"
    val ERROR_OAUTH_UNBIND_FAILED = "ERROR_OAUTH_UNBIND_FAILED"

    /**
     * Each helper below picks one error code and either a default or the given message, then
     * delegates to error, so all return null on non-RESPONSE events.
     */
    fun errorInvalidateParam(): RKWebBridgeEvent? {
        return error(ERROR_INVALID_PARAMS, "The params is invalid.")
    }

    /**
     * 调用js，返回参数错误
     */
    fun errorInvalidateParam(message: String): RKWebBridgeEvent? {
        return error(ERROR_INVALID_PARAMS, message)
    }

    /**
     * 调用js，返回不支持错误
     */
    fun errorUnsupported(): RKWebBridgeEvent? {
        return error(ERROR_UNSUPPORTED, "The request is unsupported.")
    }


    /**
     * 调用js，返回不支持错误
     */
    fun errorUnsupported(message: String): RKWebBridgeEvent? {
        return error(ERROR_UNSUPPORTED, message)
    }

    /**
     * 调用js，返回系统错误
     */
    fun errorSystem(): RKWebBridgeEvent? {
        return error(ERROR_SYSTEM, "Unknown system error.")
    }


    /**
     * 调用js，返回系统错误
     */
    fun errorSystem(message: String): RKWebBridgeEvent? {
        return error(ERROR_SYSTEM, message)
    }


}
