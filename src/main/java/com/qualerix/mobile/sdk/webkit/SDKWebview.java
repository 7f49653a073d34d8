/*
 * A WebView base class that enables JavaScript, tags the user agent and sets up an RKWebBridge
 * carrying phone, view and app modules, all from each of its three constructors. The view passes
 * itself as the delegate for all three modules, so concrete subclasses supply the delegate
 * methods. The bridge is exposed to page scripts under the bridge's name. getWebBridge hands the
 * same bridge out, for example to SDKWebChromeClient, which evaluates its injected script.
 */
package com.qualerix.mobile.sdk.webkit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.qualerix.mobile.webview.lib.RKWebBridge;
import com.qualerix.mobile.webview.lib.delegate.BridgeModuleAppDelegate;
import com.qualerix.mobile.webview.lib.delegate.BridgeModulePhoneDelegate;
import com.qualerix.mobile.webview.lib.delegate.BridgeModuleViewDelegate;
import com.qualerix.mobile.webview.lib.module.BridgeModuleApp;
import com.qualerix.mobile.webview.lib.module.BridgeModulePhone;
import com.qualerix.mobile.webview.lib.module.BridgeModuleView;

public abstract class SDKWebview extends WebView implements BridgeModuleAppDelegate, BridgeModulePhoneDelegate,
    BridgeModuleViewDelegate {

    protected RKWebBridge webBridge;

    public SDKWebview(Context context) {
        super(context);
        init(context);
    }

    public SDKWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SDKWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs inside the constructor, before any subclass field initializers, so the modules below
     * receive a delegate whose subclass fields are still at their default values.
     */
    @SuppressLint("SetJavaScriptEnabled") private void init(Context context) {
        // 设置WebView属性，能够执行Javascript脚本
        getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = getSettings();
        String ua = webSettings.getUserAgentString();
        // The tag is appended to the existing string, so page-side checks still see the platform
        // user agent. Because init runs once per instance, the tag is added only once.
        webSettings.setUserAgentString(ua + " Qualerix/SDK/1.7.0");

        // 初始化WebBridge（通讯）
        webBridge = new RKWebBridge(this);
        webBridge.register(new BridgeModulePhone(this));
        webBridge.register(new BridgeModuleView(this));
        webBridge.register(new BridgeModuleApp(this));
        addJavascriptInterface(webBridge, RKWebBridge.Companion.getBridgeName());

    }

    public RKWebBridge getWebBridge() {
        return webBridge;
    }

}
