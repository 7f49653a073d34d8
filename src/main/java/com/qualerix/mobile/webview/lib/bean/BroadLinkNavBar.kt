/*
 * Navigation bar bean: nullable left and right action lists plus a center entry.
 */
package com.qualerix.mobile.webview.lib.bean

import com.qualerix.mobile.lib.entity.BaseBean

class BroadLinkNavBar : BaseBean() {

    var left: List<BLActionBean>? = null
    var right: List<BLActionBean>? = null
    var center: BLCenterBean? = null
}
