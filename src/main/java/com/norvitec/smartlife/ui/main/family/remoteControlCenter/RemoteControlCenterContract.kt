package com.norvitec.smartlife.ui.main.family.remoteControlCenter

import com.norvitec.common.model.bean.DeviceStateBean
import com.norvitec.common.model.bean.device.ir.IrParamBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.smartlife.ui.base.mvp.BaseView

class RemoteControlCenterContract {

    /**
     * View side of the remote control center screen; showDevices gets the full list of remote
     * devices, removeItem takes an adapter position after a delete.
     */
    interface RemoteControlCenterView : BaseView {

        fun showDevices(irList: ArrayList<SubareaDeviceAndStateBean<DeviceStateBean<*, IrParamBean<*>>>>)

        fun removeItem(position: Int)

        fun showError(errorMsg: String)

    }

}
