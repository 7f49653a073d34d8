/*
 * Injects the bridge script at most once per page load by watching load progress. Any report at or
 * below 25 clears the flag, and the first report above 25 runs the bridge's injected script in the
 * page and sets the flag, so later progress updates skip it.
 */
package com.qualerix.mobile.sdk.webkit;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.webview.lib.RKWebBridge;

public abstract class SDKWebChromeClient extends WebChromeClient {
    /**
     * Reset by every progress report of 25 or less, so the next load injects again.
     */
    private boolean isJsInjected;

    private RKWebBridge qualerixWebBridge;

    public SDKWebChromeClient(RKWebBridge qualerixWebBridge) {
        this.qualerixWebBridge = qualerixWebBridge;
    }

    @Override public void onProgressChanged(WebView view, int newProgress) {

        if (newProgress <= 25) {
            isJsInjected = false;
        } else if(!isJsInjected && qualerixWebBridge != null){
            Logger.d("Start to injector the bridge.");
            // 注入前端与native之间的通讯桥
            view.evaluateJavascript(qualerixWebBridge.injectedScript(),null);
            isJsInjected = true;
        }

        super.onProgressChanged(view, newProgress);
    }

}
