/*
 * Shared smart-record fields; Gson maps the snake_case JSON keys onto these properties.
 */
package com.norvitec.smartlife.ui.main.home.smartRecord.model

import com.google.gson.annotations.SerializedName

open class BaseSmartRecordBean : SmartRecordBean() {
    @SerializedName("push_type")
    var pushType: Int = 0

    @SerializedName("create_time")
    var createTime: String = ""

    /**
     * Stays -1 when the JSON has no recommend_type key.
     */
    @SerializedName("recommend_type")
    var recommendType: Int = -1
    var title: String = ""
}
