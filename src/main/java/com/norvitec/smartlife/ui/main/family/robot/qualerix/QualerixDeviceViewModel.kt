/*
 * Loads one Qualerix speaker for data binding. On construction it resolves the hardware id to a
 * third-party id, fetches the SDK device, publishes it through deviceObservable and then triggers
 * a version request. Until then, bindings see a placeholder device with a blank id.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.qualerix.mobile.sdk.bean.SDKDevice
import com.norvitec.smartlife.data.DataRepository
import com.norvitec.smartlife.data.api2.ResponseObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel

class QualerixDeviceViewModel(activity: BaseActivity, private val hardwareId: String?) :
    BaseViewModel(activity) {
    private val device = SDKDevice.builder().deviceId("   ").build()
    val deviceObservable = ObservableField<SDKDevice>(device)
    val onlineState = ObservableBoolean(false)

    val deviceOb: ObservableField<SDKDevice>
        get() = deviceObservable

    val onlineStateOb: ObservableBoolean
        get() = onlineState

    init {
        loadDevice()
    }

    private fun loadDevice() {
        // The transformer is composed before flatMap, so it wraps the hardware lookup.
        // getSdkDevice is keyed by the third-party id from that record.
        val fetchDevice = DataRepository.getInstance().getHardwareDetail(hardwareId)
            .compose(activity.composeTransformer())
            .flatMap {
                DataRepository.getInstance().getSdkDevice(it.getThirdDevID())
            }
        fetchDevice.subscribe(object : ResponseObserver<SDKDevice>(activity) {
            override fun onSuccess(t: SDKDevice?) {
                super.onSuccess(t)
                // A null result leaves the placeholder and sends no version request.
                t?.let {
                    deviceObservable.set(it)
                    QualerixBluetoothHelper.fetchDeviceVersion(it.deviceId)
                }
            }
        })
    }

}
