/*
 * An environment record entry holding device, action and reason text, each matched by JSON key
 * name.
 */
package com.norvitec.smartlife.ui.main.home.smartRecord.model

class SmartRecordEnvBean1011 : BaseSmartRecordBean() {
    var devices: String = ""
    var action: String = ""
    var reason: String = ""
}
