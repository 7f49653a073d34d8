/*
 * Checks RKWebBridge's message path between a page and a native module on a Robolectric WebView. A
 * BridgeModuleApp is registered with a delegate that records open calls, a JSON request is passed
 * to jsToNative as the page would send it, the main looper is idled, and the last script the
 * WebView evaluated is inspected as the answer. Each test builds and destroys its own WebView.
 */
package com.qualerix.mobile.webview.lib;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.qualerix.mobile.webview.lib.delegate.BridgeModuleAppDelegate;
import com.qualerix.mobile.webview.lib.module.BridgeModuleApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web bridge: page requests reach the registered module, and its answer goes back to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RKWebBridgeTest {

    /**
     * Each open call adds "title|url", so one assertEquals checks both arguments.
     */
    private final List<String> opened = new ArrayList<>();

    /**
     * Only open records anything; the other delegate methods do nothing, as these tests call only
     * navigatorOpen and navigatorClose.
     */
    private final BridgeModuleAppDelegate delegate = new BridgeModuleAppDelegate() {
        @Override
        public void close() {
        }

        @Override
        public void openExternal(String url) {
        }

        @Override
        public void open(String title, String url) {
            opened.add(title + "|" + url);
        }

        @Override
        public void openNewWebView(String title, String url) {
        }

        @Override
        public void goBack(String module, String page) {
        }
    };

    @Test
    public void aPageRequestIsHandledAndAnswered() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        RKWebBridge bridge = new RKWebBridge(webView);
        bridge.register(new BridgeModuleApp(delegate));
        // Registering the App module adds its name under the bridge's namespace to the script the
        // bridge injects into the page.
        assertTrue(bridge.injectedScript().contains(RKWebBridge.bridge_JSNameSpace + ".App"));

        // method_serial "7" ties the answer to this request; the checks below expect it echoed
        // back with type "response".
        bridge.jsToNative("{\"type\":\"request\",\"module\":\"App\",\"method\":\"navigatorOpen\","
                + "\"method_serial\":\"7\",\"params\":{\"title\":\"Help\",\"url\":\"https://help.example/a\"}}");
        // Idling runs whatever the bridge posted to the main looper, so both the delegate call and
        // the answer have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Help|https://help.example/a", opened.get(0));
        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        // The answer is passed as the assertion message, so a failure prints the script that was
        // actually evaluated.
        assertTrue(answer, answer.startsWith("window." + RKWebBridge.bridge_JSNameSpace + ".nativeToJS("));
        assertTrue(answer, answer.contains("\"method_serial\":\"7\""));
        assertTrue(answer, answer.contains("\"type\":\"response\""));
        webView.destroy();
    }

    @Test
    public void anUnknownMethodGetsNoAnswer() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        RKWebBridge bridge = new RKWebBridge(webView);
        bridge.register(new BridgeModuleApp(delegate));
        bridge.jsToNative("{\"type\":\"request\",\"module\":\"App\",\"method\":\"nope\",\"method_serial\":\"8\",\"params\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        // No script was evaluated at all, so an unknown method is dropped without any error answer
        // to the page.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
        webView.destroy();
    }

    @Test
    public void aRequestWithoutParamsIsHandledAndAnswered() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        RKWebBridge bridge = new RKWebBridge(webView);
        bridge.register(new BridgeModuleApp(delegate));
        // The request has no params key at all, and the bridge must still dispatch it and answer
        // with its serial "9".
        bridge.jsToNative("{\"type\":\"request\",\"module\":\"App\",\"method\":\"navigatorClose\",\"method_serial\":\"9\"}");
        shadowOf(Looper.getMainLooper()).idle();
        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"method_serial\":\"9\""));
        assertTrue(answer, answer.contains("\"type\":\"response\""));
        webView.destroy();
    }
}
