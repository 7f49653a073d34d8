/*
 * Open so that each row kind can extend it. Built with no arguments, a row has a null date and
 * type 0, the date header.
 */
package com.norvitec.smartlife.ui.main.home.smartRecord.model

/**
 * A row of the smart record list: its day, its time of day and its view type (0 a date header,
 * 1 env push 1008, 2 env push 1011, 3 daily, 4 energy).
 */
open class SmartRecordBean(var date: String? = null, var type: Int = 0) {
    var time: String? = null
}
