/*
 * Bean holding an action plus params and end point info, all strings defaulting to empty.
 */
package com.qualerix.mobile.webview.lib.bean

import com.qualerix.mobile.lib.entity.BaseBean

/**
 * broadlink config params info
 */
class BLParamInfo :BaseBean(){
    var action : String = ""
    var params : String = ""
    var endPointInfo : String = ""
    var subEndPointInfo : String = ""
}
