/*
 * Drives the onboarding of a camera through DataRepository and reports each result to a
 * NetConnectView. startConfigWifi pushes the Wi-Fi credentials through the camera SDK and relays
 * its progress statuses. It stops configuration once platform registration is reported.
 * verifyDeviceCode checks the device's verification code, and addThirdDevice registers the device
 * with the backend. Both network calls are bound to the activity lifecycle. This class does not
 * enforce any order among these calls.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig

import com.norvitec.smartlife.data.DataRepository
import com.videogo.openapi.EZConstants
import com.videogo.openapi.EZOpenSDKListener
import com.norvitec.common.model.response.SubareaDevicesResponse
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.api2.ResponseObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvp.BasePresenter
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig.NetConnectContract.NetConnectView
import com.norvitec.smartlife.util.ResponseTransformers

class NetConnectPresenter(activity: BaseActivity) : BasePresenter<NetConnectView>(activity) {
    /**
     * This is true from startConfigWifi until finishConfig runs. Callers can read it, but only
     * this class sets it.
     */
    var isConfiguring: Boolean = false
        private set

    fun startConfigWifi(deviceSerial: String, ssid: String, password: String) {
        // Each startConfigWifi call captures its own flag. If the SDK reports the registered
        // status again, the view is not notified a second time and configuration is not stopped
        // twice.
        var platformRegistered = false
        isConfiguring = true
        DataRepository.getInstance().startConfigWifi(activity, deviceSerial, ssid, password, object : EZOpenSDKListener.EZStartConfigWifiCallback {
            override fun onStartConfigWifiCallback(serial: String, status: EZConstants.EZWifiConfigStatus) {
                // Status handling is posted to the UI thread, so the view methods run on the main
                // thread.
                activity.runOnUiThread(Runnable {
                    when (status) {
                        EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTING -> view.onWifiConnecting()
                        EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED -> view.onWifiConnected()
                        EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED ->
                            synchronized(this) {
                                if (!platformRegistered) {
                                    view.onPlatformRegistered()
                                    // Registration is treated as the end of the Wi-Fi stage: this
                                    // stops the SDK configuration and clears isConfiguring.
                                    finishConfig()
                                    platformRegistered = true
                                }
                            }
                        else -> {
                        }
                    }
                })
            }
        })
    }

    fun finishConfig(): Boolean {
        isConfiguring = false
        // Returns whatever stopWifiConfig reports. The flag is cleared even if that call returns
        // false.
        return DataRepository.getInstance().stopWifiConfig()
    }

    fun verifyDeviceCode(deviceSerial: String, verifyCode: String) {
        DataRepository.getInstance().checkVerifyCode(deviceSerial, verifyCode)
                .compose(activity.bindLifecycle())
                .subscribe(object : ResponseObserver<Boolean>(activity, false) {
                    override fun onSuccess(aBoolean: Boolean) {
                        super.onSuccess(aBoolean)
                        if (aBoolean) {
                            view.onVerifySuccess()
                        } else {
                            // A false result carries no error code, so a generic placeholder
                            // message is shown.
                            view.showVerifyError("未知")
                        }
                    }

                    override fun handleError(errorMessage: String?, throwable: Throwable?, code: Int) {
                        super.handleError(errorMessage, throwable, code)
                        // Error codes 120017 and 120020 are handled as a successful verification.
                        // Any other code is passed to the view as its decimal text.
                        if (code == 120017 || code == 120020) {
                            view.onVerifySuccess()
                        } else {
                            view.showVerifyError(code.toString())
                        }
                    }
                })
    }

    fun addThirdDevice(model: String, validateCode: String, thirdDevID: String) {
        // The remaining arguments "1", "ys" and 9000 are fixed for every device added through this
        // presenter.
        DataRepository.getInstance().addDevice(model, validateCode, "1", "ys", 9000, thirdDevID)
                .compose(activity.bindLifecycle())
                .subscribe(object : ApiObserver<SubareaDevicesResponse?>(activity, false) {
                    override fun onSuccess(subareaDevicesResponse: SubareaDevicesResponse?) {
                        super.onSuccess(subareaDevicesResponse)
                        view.onDeviceAdded()
                    }

                    override fun onFailure(message: String?, throwable: Throwable?) {
                        super.onFailure(message, throwable)
                        // A device that already exists is reported as added, so re-adding the same
                        // camera still moves the flow forward.
                        if (throwable is ResponseTransformers.DeviceAlreadyExistedException) {
                            view.onDeviceAdded()
                        } else {
                            // A null message falls back to the placeholder text.
                            view.showAddDeviceError(if (message != null) message else "未知")
                        }
                    }
                })
    }
}
