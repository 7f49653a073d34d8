/*
 * An environment record entry with recommendation and device text and a do_action flag; the other
 * keys match property names.
 */
package com.norvitec.smartlife.ui.main.home.smartRecord.model

import com.google.gson.annotations.SerializedName

class SmartRecordEnvBean1008 : BaseSmartRecordBean() {

    var recommend: String = ""
    var devices: String = ""
    @SerializedName("do_action")
    var doAction: Boolean = false
}
