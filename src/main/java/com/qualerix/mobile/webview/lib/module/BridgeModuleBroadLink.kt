/*
 * Exposes a set of BroadLink operations to web pages through the bridge, under the module name
 * "BroadLink". During construction, every operation name is registered with registerMethod against
 * a handler that takes the bridge and the incoming event. getInjectedJS emits a JavaScript object
 * whose callHandler maps a page-side name to its registered name and forwards the call with
 * bridgeReq. The script then settles resolve or reject from the result's status. Every handler
 * except the SSID one receives this module, which gives it delegate, paramsError, processNavData
 * and the single BroadLinkHelper as internal members.
 */
package com.qualerix.mobile.webview.lib.module

import android.text.TextUtils
import com.qualerix.mobile.lib.base.json.JSONHelper
import com.qualerix.mobile.lib.base.util.CollectionUtils
import com.qualerix.mobile.lib.base.util.Logger
import com.qualerix.mobile.webview.lib.RKWebBridge
import com.qualerix.mobile.webview.lib.RKWebBridgeEvent
import com.qualerix.mobile.webview.lib.RKWebViewBridgeModule
import com.qualerix.mobile.webview.lib.bean.BLActionBean
import com.qualerix.mobile.webview.lib.bean.BroadLinkNavBar
import com.qualerix.mobile.webview.lib.bean.TitleBarButton
import com.qualerix.mobile.webview.lib.broadlink.BroadLinkHelper
import com.qualerix.mobile.webview.lib.delegate.BridgeModuleBroadLinkDelegate
import org.json.JSONException

/**
 * BroadLink bridge module.
 */

class BridgeModuleBroadLink(
    internal val delegate: BridgeModuleBroadLinkDelegate
) : RKWebViewBridgeModule() {

    /**
     * This name is both the property set on the bridge's JavaScript namespace and the moduleName
     * the injected script passes to bridgeReq, so changing it changes both together.
     */
    override fun getModuleName(): String = "BroadLink"

    override fun getModuleVersion(): String = "1.0.0"

    /**
     * Each of these strings is passed to registerMethod and is also interpolated as a value in the
     * injected JavaScript map, which keeps the two sides matched. The map's keys are separate
     * literals, so page code calls subDeviceManage while the registered name is
     * subDeviceManagement.
     */
    private val mnBLSetNavBar = "setNavBar"

    private val mnBLGetSSID = "getSSID"
    private val mnBLGetLocation = "getLocation"
    private val mnBLFinishCurrentPage = "finishCurrentPage"

    private val mnBLSdkInit = "sdkInit"
    private val mnBLSdkDestroy = "sdkDestroy"

    private val mnBLAM = "accountManagement"
    private val mnBLFM = "familyManagement"
    private val mnBLPM = "productManagement"
    private val mnBLIRService = "iRService"
    private val mnBLDeviceConfig = "deviceConfig"
    private val mnBLDeviceControl = "deviceControl"
    private val mnBLSubDeviceManage = "subDeviceManagement"

    private val mnClearCookies = "clearCookies"

    /**
     * Created once per module instance and handed out by getBLHelper.
     */
    private var broadLinkHelper = BroadLinkHelper()

    private val mnOpenJSCallBack = "openJSCallBack"
    private val mnCloseJSCallBack = "closeJSCallBack"

    /**
     * A JSON object whose status is the string "-9999". The injected script rejects any truthy
     * status that is not strictly the number 0, so a reply carrying this object reaches the page's
     * reject callback.
     */
    internal var paramsError = JSONHelper.buildJSON()
            .put("status", "-9999")
            .build()

    /**
     * Each handler below is stored as a function value of type (RKWebBridge, RKWebBridgeEvent) ->
     * Unit, and all but getSSID are constructed with this module while the object is still being
     * built.
     */
    private val setNavBar: (RKWebBridge, RKWebBridgeEvent) -> Unit = BroadLinkSetNavBarHandler(this)

    private val finishCurrentPage: (RKWebBridge, RKWebBridgeEvent) -> Unit = FinishCurrentPageInvoker(this)

    private val clearCookies: (RKWebBridge, RKWebBridgeEvent) -> Unit = ClearCookiesInvoker(this)

    /**
     * GetSsidInvoker is used as it stands, without a reference to this module.
     */
    private val getSSID: (RKWebBridge, RKWebBridgeEvent) -> Unit = GetSsidInvoker

    private val getLocation: (RKWebBridge, RKWebBridgeEvent) -> Unit = GetLocationInvoker(this)

    private val sdkInit: (RKWebBridge, RKWebBridgeEvent) -> Unit = SdkInitInvoker(this)

    private val sdkDestroy: (RKWebBridge, RKWebBridgeEvent) -> Unit = SdkDestroyInvoker(this)

    private val accountManagement: (RKWebBridge, RKWebBridgeEvent) -> Unit = AccountManagementInvoker(this)

    private val familyManagement: (RKWebBridge, RKWebBridgeEvent) -> Unit = FamilyManagementInvoker(this)

    private val productManagement: (RKWebBridge, RKWebBridgeEvent) -> Unit = ProductManagementInvoker(this)

    private val iRService: (RKWebBridge, RKWebBridgeEvent) -> Unit = IrServiceInvoker(this)

    private val deviceConfig: (RKWebBridge, RKWebBridgeEvent) -> Unit = DeviceConfigInvoker(this)

    private val deviceControl: (RKWebBridge, RKWebBridgeEvent) -> Unit = DeviceControlInvoker(this)

    private val subDeviceManage: (RKWebBridge, RKWebBridgeEvent) -> Unit = BroadLinkSubDeviceHandler(this)

    private val openJSCallBack: (RKWebBridge, RKWebBridgeEvent) -> Unit = OpenJsCallbackInvoker(this)

    private val closeJSCallBack: (RKWebBridge, RKWebBridgeEvent) -> Unit = CloseJsCallbackInvoker(this)



    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay after every handler property. If it were placed earlier, it would register handlers
     * that are still null.
     */
    init {
        registerMethod(mnBLSetNavBar, setNavBar)
        registerMethod(mnBLGetSSID, getSSID)
        registerMethod(mnBLGetLocation, getLocation)

        registerMethod(mnBLFinishCurrentPage, finishCurrentPage)

        registerMethod(mnOpenJSCallBack, openJSCallBack)
        registerMethod(mnCloseJSCallBack, closeJSCallBack)

        registerMethod(mnBLSdkInit, sdkInit)
        registerMethod(mnBLSdkDestroy, sdkDestroy)

        registerMethod(mnBLAM, accountManagement)
        registerMethod(mnBLFM, familyManagement)
        registerMethod(mnBLPM, productManagement)
        registerMethod(mnBLIRService, iRService)
        registerMethod(mnBLDeviceConfig, deviceConfig)
        registerMethod(mnBLDeviceControl, deviceControl)
        registerMethod(mnBLSubDeviceManage, subDeviceManage)

        registerMethod(mnClearCookies, clearCookies)
    }

    /**
     * The generated callHandler rejects with an Error for any name not in the map, defaults
     * missing params to an empty object, and parses a string result before checking it. For
     * example, {"status":0} resolves, while {"status":"0"} and {"status":"-9999"} reject because
     * of the strict comparison. A result with no status resolves, and unparseable JSON rejects.
     * resolve and reject receive the original result, not the parsed copy. The function is also
     * assigned to window.WebViewJavascriptBridge.callHandler, creating that object if it is
     * absent.
     */
    override fun getInjectedJS(): String {
        return "\n        ${RKWebBridge.bridge_JSNameSpace}.${getModuleName()} = new function() {\n            var self = this;\n            self.moduleName = \"${getModuleName()}\";\n            self.version = \"${getModuleVersion()}\";\n            self.BL = {};\n            window.WebViewJavascriptBridge = window.WebViewJavascriptBridge || {};\n            window.WebViewJavascriptBridge.callHandler = self.BL.callHandler = function(name, params, resolve, reject){\n                var map = {\n                    setNavBar: \"${mnBLSetNavBar}\",\n                    getSSID: \"${mnBLGetSSID}\",\n                    getLocation: \"${mnBLGetLocation}\",\n                    finishCurrentPage: \"${mnBLFinishCurrentPage}\",\n                    sdkInit: \"${mnBLSdkInit}\",\n                    sdkDestroy: \"${mnBLSdkDestroy}\",\n                    accountManagement: \"${mnBLAM}\",\n                    familyManagement: \"${mnBLFM}\",\n                    productManagement: \"${mnBLPM}\",\n                    iRService: \"${mnBLIRService}\",\n                    deviceConfig: \"${mnBLDeviceConfig}\",\n                    deviceControl: \"${mnBLDeviceControl}\",\n                    subDeviceManage: \"${mnBLSubDeviceManage}\",\n                    clearCookies: \"${mnClearCookies}\",\n                    openJSCallBack: \"${mnOpenJSCallBack}\",\n                    closeJSCallBack: \"${mnCloseJSCallBack}\"\n                };\n                if (!map[name]) {return reject(new Error('no func'))}\n                bridgeReq(self.moduleName, map[name], params||{}, function(err, result){\n                    if (err) {\n                        return reject(err)\n                    }\n                    try {\n                        var r = typeof result === 'string' ? JSON.parse(result) : result;\n                        if (r && r.status === 0) {\n                            resolve(result);\n                        } else if (r && r.status && r.status !== 0) {\n                            reject(result);\n                        } else {\n                          resolve(result)\n                        }\n                    } catch (err) {\n                        reject(err);\n                    }\n                });\n            }\n\n        };\n        "
    }

    /**
     * 处理broadLink返回的nav数据
     */
    internal fun processNavData(bar: BroadLinkNavBar): String {
        Logger.d("The broadLink processNavData navBar=" + bar.toString())
        // An empty left button list calls closeJSCallBack on the delegate, and any left entry
        // calls openJSCallback instead.
        if (CollectionUtils.isEmpty(bar.left)) {
            delegate.closeJSCallBack()
        } else {
            delegate.openJSCallback()
        }
        // A missing center, or a center without text, sets an empty title.
        delegate.setTitle(bar.center?.text ?: "")
        // Only the first right entry is considered. With no right list or an empty one, a fresh
        // BLActionBean is used instead and goes through the same eventName check.
        val target = bar.right?.getOrNull(0) ?: BLActionBean()
        // TextUtils.isEmpty treats null and "" alike, so an entry without an eventName leaves the
        // right buttons unchanged.
        if (!TextUtils.isEmpty(target.eventName)) {
            try {
                // Only a TEXT entry produces a button: one TitleBarButton whose text is the
                // entry's content, or an empty string.
                if ("TEXT".equals(target.type)) {
                    val titleBarButton = TitleBarButton()
                    titleBarButton.text = target.content ?: ""
                    // exitCurrent sets targetUrl to "close", and any other event name leaves
                    // targetUrl at the button's default.
                    if ("exitCurrent".equals(target.eventName)) {
                        titleBarButton.targetUrl = "close"
                    }
                    val titleBarButtons = arrayOf(titleBarButton)
                    delegate.setTitleBarRights(titleBarButtons)
                }
            } catch (e: JSONException) {

            }
        }

        // This is the only return, so the reply is {"status":0} even after a JSONException was
        // caught above, and the page's promise resolves either way.
        return JSONHelper.buildJSON()
                .put("status", 0)
                .build().toString()
    }

    /**
     * Returns the helper created with this module, and nothing in this class reassigns it.
     */
    internal fun getBLHelper(): BroadLinkHelper {
        return broadLinkHelper
    }

}
