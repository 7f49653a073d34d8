/*
 * Declares the top-level file URL of the bundled blank.html asset.
 */
package com.qualerix.mobile.webview.lib

val BLANK_URL = "file:///android_asset/blank.html"
