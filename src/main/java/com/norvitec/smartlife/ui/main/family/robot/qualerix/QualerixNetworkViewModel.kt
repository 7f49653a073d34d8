/*
 * Backs a Wi-Fi form that collects an SSID, a password and an optional BSSID, then sends them in a
 * device binder request. The SSID starts from the phone's current network. Each BindStatusEvent on
 * the bus updates bindFailed while the fragment's lifecycle allows. A successful bind moves the
 * fragment on to the networking step.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.content.Context
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean
import com.qualerix.mobile.lib.entity.bean.bluetooth.DeviceBinderData
import com.wifi.lib.info.util.WifiHelper
import com.wifi.lib.info.util.WifiSsidUtils
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.data.DataRepository as DataManager
import com.norvitec.smartlife.data.api2.ResponseObserver
import com.norvitec.smartlife.logging.Logger2
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.util.ToastUtils

class QualerixNetworkViewModel(context: Context, val fragment: BaseQualerixFragment) : BaseViewModel(context, fragment) {

    val ssid = ObservableField("")
    /**
     * Held as a plain string and filled only by onPasswordChanged, so it stays empty until the
     * user types.
     */
    private var pwd = ""
    val bindFailed = ObservableBoolean()
    val passwordVisible = ObservableBoolean()
    private var bssid: String? = ""

    init {
        ssid.set(WifiSsidUtils.getSsid(WifiHelper(context)))
        // The subscription is ended through the fragment's lifecycle binding; an event with
        // success false sets bindFailed to true.
        RxBus.getInstance().toObservable(BindStatusEvent::class.java).compose(fragment.bindToLifecycle()).subscribe {
            bindFailed.set(!it.success)
        }
    }

    fun setBssid(bssid: String?) {
        this.bssid = bssid
    }

    fun onPasswordChanged(s: Editable) {
        pwd = s.toString()
    }

    fun onTogglePasswordClick(view: View) {
        passwordVisible.set(!passwordVisible.get())
    }

    fun onConnectClick(view: View) {
        // Both checks return early with a toast, so no request is sent with an empty SSID or
        // password.
        if (ssid.get().isNullOrEmpty()) {
            ToastUtils.showToast("请输入wifi名称")
            return
        }
        if (pwd.isEmpty()) {
            ToastUtils.showToast("请输入密码")
            return
        }
        Logger2.error("qualerix ssid: ${ssid.get()}, pwd: ******, bssid: $bssid")
        // A null SSID or BSSID becomes an empty string in the builder; setBssid can store null.
        DataManager.getInstance().bindBtDevice(DeviceBinderData.newBuilder().wifiSsid(ssid.get() ?: "").wifiPwd(pwd).wifiBssid(bssid ?: "").build())
            .compose(fragment.bindToLifecycle()).subscribe(object : ResponseObserver<BTDeviceBean>(activity) {
                override fun onSuccess(data: BTDeviceBean?) {
                    super.onSuccess(data)
                    Logger2.error("qualerix sendBTBinderData success: $data")
                    // The bound device's name, which may be null, is handed to the next screen.
                    fragment.goto(NetworkingFragment.newInstance(data?.name))
                }
            })
    }
}
