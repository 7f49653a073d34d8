package com.norvitec.smartlife.ui.main.family.remoteControlCenter

import com.norvitec.common.model.bean.DeviceStateBean
import com.norvitec.common.model.bean.device.ir.IrParamBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.smartlife.ui.base.mvp.BaseView

class RemoteControlCenterContract {

    /**
     * View side of the remote control center screen; showRemoteList gets the full list of remote
     * devices, onRemoteDeleted takes an adapter position after a delete.
     */
    interface RemoteControlCenterView : BaseView {

        fun showRemoteList(irList: ArrayList<SubareaDeviceAndStateBean<DeviceStateBean<*, IrParamBean<*>>>>?)

        fun onRemoteDeleted(position: Int)

        fun showTip(errorMsg: String)

    }

}
