/*
 * Plain holder of three nullable strings for one navigation bar item. Each stays null until it is
 * set.
 */
package com.qualerix.mobile.webview.lib.bean

import com.qualerix.mobile.lib.entity.BaseBean

/**
 * One item of a BroadLink page's navigation bar: its type ("TEXT", ...), text and the event it sends.
 */
class BLActionBean : BaseBean() {
    var type: String? = null
    var content: String? = null
    var eventName: String? = null
}
