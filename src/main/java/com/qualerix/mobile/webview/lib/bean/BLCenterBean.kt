/*
 * Bean carrying the nullable text of BroadLinkNavBar's center entry.
 */
package com.qualerix.mobile.webview.lib.bean

import com.qualerix.mobile.lib.entity.BaseBean

class BLCenterBean : BaseBean() {

    var text: String? = ""
}
