/*
 * A daily record entry that adds recommendation text and a do_action flag to the shared fields.
 */
package com.norvitec.smartlife.ui.main.home.smartRecord.model

import com.google.gson.annotations.SerializedName

class SmartRecordDailyBean : BaseSmartRecordBean() {
    var recommend: String = ""

    @SerializedName("do_action")
    var doAction: Boolean = false
}
