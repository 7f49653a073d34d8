/*
 * Network-configuration page that lets the user pick a Wi-Fi network for a device. Creating the
 * view binds a fresh QualerixNetworkViewModel to the layout. Once the view exists, the fragment
 * requests the Wi-Fi list from the data repository and stores it in deviceWifiList. Tapping the
 * choose label builds a dialog from that list at tap time, and choosing an entry writes that
 * network's SSID and BSSID into the view model.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.qualerix.mobile.lib.base.util.CollectionUtils
import com.qualerix.mobile.lib.entity.bean.wifi.WifiBean
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository as DataManager
import com.norvitec.smartlife.data.api2.ResponseObserver
import com.norvitec.smartlife.databinding.FragmentStepBindBinding
import com.norvitec.smartlife.logging.Logger2

@FragmentRoute("配置网络")
class DeviceBindFragment : BaseQualerixFragment() {
    private var mViewModel: QualerixNetworkViewModel? = null
    private val deviceWifiList: ArrayList<WifiBean> = ArrayList<WifiBean>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding: FragmentStepBindBinding = FragmentStepBindBinding.inflate(inflater, container, false)
        // A new view model is made each time the view is created and is handed this fragment;
        // context!! throws if the fragment is not attached.
        mViewModel = QualerixNetworkViewModel(context!!, this)
        dataBinding.setViewModel(mViewModel)
        return dataBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadWifiList()
        requireView().findViewById<TextView>(R.id.tv_choose).setOnClickListener { v: View? -> createWifiDialog().show() }
    }

    /**
     * The chosen index maps straight back into deviceWifiList because the labels are built from it
     * in the same order; if the list has not loaded yet, the dialog shows no items.
     */
    private fun createWifiDialog(): AlertDialog {
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle("选择Wifi")
        val wifis: ArrayList<CharSequence> = ArrayList()
        for (deviceWifiBean in deviceWifiList) {
            wifis.add(deviceWifiBean.getSsid())
        }
        builder.setItems(wifis.toTypedArray<CharSequence>()) { dialog, which ->
            mViewModel?.ssid?.set(deviceWifiList[which].getSsid())
            mViewModel?.setBssid(deviceWifiList[which].getBssid())
            dialog.dismiss()
        }
        return builder.create()
    }

    private fun loadWifiList() {
        DataManager.getInstance().wifiList
                .compose(bindLifecycle())
                .subscribe(object : ResponseObserver<List<WifiBean>?>(activity) {
                    override fun onSuccess(wifiBeans: List<WifiBean>?) {
                        super.onSuccess(wifiBeans)
                        Logger2.error("getDeviceWifiList: $wifiBeans")
                        // When CollectionUtils.isEmpty reports the result as empty, the method
                        // returns early and any earlier list is kept; otherwise the stored list is
                        // cleared and refilled.
                        if (CollectionUtils.isEmpty(wifiBeans)) {
                            return
                        }
                        deviceWifiList.clear()
                        if (wifiBeans != null) {
                            for (wifiBean in wifiBeans) {
                                deviceWifiList.add(wifiBean)
                            }
                        }
                    }
                })
    }
}
