package com.qualerix.mobile.webview.lib.broadlink;

public class BroadLinkHelper {
}
