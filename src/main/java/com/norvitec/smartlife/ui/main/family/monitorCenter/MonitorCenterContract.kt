/*
 * Defines the view the monitor center presenter drives: it receives the YS access token, the
 * camera list, the combined outdoor station list and a redraw request.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter

import com.norvitec.smartlife.ui.base.mvp.BaseView
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.MonitorCenterListItem

class MonitorCenterContract {

    interface MonitorCenterView : BaseView {
        fun showAccessToken(s: String)
        fun showOutdoorStationList(monitorCenterItemList: List<MonitorCenterListItem>?)
        fun showCameraList(monitorCenterItemList: List<MonitorCenterListItem>)
        fun refreshView()
    }
}
