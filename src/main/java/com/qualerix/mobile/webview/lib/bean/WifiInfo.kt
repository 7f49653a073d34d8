/*
 * Bean holding a Wi-Fi network's SSID, BSSID and password, empty by default.
 */
package com.qualerix.mobile.webview.lib.bean

import com.qualerix.mobile.lib.entity.BaseBean

class WifiInfo : BaseBean() {

    var SSID = ""
    var BSSID = ""
    var PASSWORD = ""
}
