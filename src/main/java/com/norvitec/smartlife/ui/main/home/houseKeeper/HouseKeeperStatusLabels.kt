/*
 * Holds two fixed lookup tables that map order status codes to Chinese display text, filled once
 * when the object is initialised. detailLabels also has reassigned, which statusLabels lacks, and
 * a missing key yields null.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper

object HouseKeeperStatusLabels {
    val statusLabels: HashMap<String, String>

    val detailLabels: HashMap<String, String>

    init {
        statusLabels = HashMap()
        statusLabels.put("created", "待处理")
        statusLabels.put("assigned", "已派工")
        statusLabels.put("closed", "已完成")
        statusLabels.put("callback", "已回访")
        statusLabels.put("cancelled", "已取消")

        detailLabels = HashMap()
        detailLabels.put("created", "提交服务订单")
        detailLabels.put("assigned", "已进行派工")
        detailLabels.put("reassigned", "已重新派工")
        detailLabels.put("closed", "服务已完成")
        detailLabels.put("callback", "已完成")
        detailLabels.put("cancelled", "服务已取消")
    }
}
