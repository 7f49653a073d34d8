/*
 * An energy record entry that adds recommendation text and device text, matched by property name.
 */
package com.norvitec.smartlife.ui.main.home.smartRecord.model

class SmartRecordEnergyBean : BaseSmartRecordBean() {
    var recommend: String = ""
    var devices: String = ""
}
