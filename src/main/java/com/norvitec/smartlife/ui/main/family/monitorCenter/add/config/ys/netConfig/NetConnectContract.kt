/*
 * Declares the callbacks that the camera network-setup presenter uses to report Wi-Fi progress,
 * code verification and device-adding results to its screen.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig

import com.norvitec.smartlife.ui.base.mvp.BaseView

class NetConnectContract {
    interface NetConnectView : BaseView {
        fun onWifiConnecting()
        fun onWifiConnected()
        fun onPlatformRegistered()
        fun onVerifySuccess()
        fun onDeviceAdded()
        fun showVerifyError(msg: String)
        fun showAddDeviceError(msg: String)
    }
}
