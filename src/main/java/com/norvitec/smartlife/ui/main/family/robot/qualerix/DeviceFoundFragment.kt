/*
 * Scans for Bluetooth devices whose names start with a fixed prefix while the fragment is started,
 * and lists each device's name in a spinner. When the user presses next, it asks the repository
 * for the chosen device's details and then moves to the bind step. mDeviceList and the spinner's
 * adapter are appended together, so spinner index i names mDeviceList[i], and position carries the
 * selected index from the spinner to connectSelectedDevice. The scan starts in onStart and stops
 * in onStop, and both subscriptions are bound to the fragment lifecycle through bindToLifecycle.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView

import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository as DataManager
import com.norvitec.smartlife.data.api2.ResponseObserver
import com.norvitec.smartlife.databinding.FragmentStepDeviceBinding
import com.norvitec.smartlife.logging.Logger2
import com.norvitec.smartlife.util.ToastUtils

@FragmentRoute("添加设备")

class DeviceFoundFragment : BaseQualerixFragment() {
    /**
     * Index of the spinner selection, used to index mDeviceList; it stays 0 until a selection
     * event arrives, which points at the first device found.
     */
    var position = 0
    // name prefix passed to the Bluetooth scan
    private val namePrefix = "Qualerix-"

    /**
     * Kept parallel to the spinner adapter: each scan result is added here and its name is added
     * to the adapter in the same callback.
     */
    val mDeviceList = ArrayList<BTDeviceBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStepDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener {
            // connectSelectedDevice indexes mDeviceList by position, so an empty list would throw;
            // this guard shows a toast instead.
            if (mDeviceList.isEmpty()) {
                ToastUtils.showToast("未找到音箱设备")
                return@setOnClickListener
            }
            connectSelectedDevice()
        }

        requireView().findViewById<TextView>(R.id.tv_not_found).setOnClickListener {
            addFragment(QualerixHelpFragment())
        }

        requireView().findViewById<Spinner>(R.id.results).apply {
            // Starts empty over a mutable ArrayList, because ArrayAdapter.add in startScan needs a
            // backing list that can grow.
            adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, ArrayList()).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, itemView: View?, index: Int, id: Long) {
                    position = index
                    requireView().findViewById<Spinner>(R.id.results).setSelection(index, true)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        startScan()
    }

    override fun onStop() {
        super.onStop()
        stopScan()
    }

    private fun startScan() {
        DataManager.getInstance().getBtDevice(namePrefix)
            .compose(bindToLifecycle<BTDeviceBean>())
            .subscribe(object : ResponseObserver<BTDeviceBean>(activity) {
                override fun onSuccess(bean: BTDeviceBean?) {
                    super.onSuccess(bean)

                    Logger2.warn("qualerix bt scan device: ${bean?.name}, ${bean?.address}")

                    // A null result adds nothing to either list, which keeps the adapter and
                    // mDeviceList aligned.
                    bean?.let {
                        mDeviceList.add(bean)
                        requireView().findViewById<Spinner>(R.id.results).let {
                            // The adapter set in onViewCreated is an ArrayAdapter, so this check
                            // passes and the unchecked cast to ArrayAdapter<String> follows.
                            if (it.adapter is ArrayAdapter<*>) {
                                (it.adapter as ArrayAdapter<String>).add(bean.name)
                            }
                        }
                    }
                }
            })
    }

    private fun stopScan() {
        DataManager.getInstance().stopScan()
    }

    private fun connectSelectedDevice() {
        // The detail request is keyed by the selected device's name, not its address.
        DataManager.getInstance().getBtDeviceDetail(mDeviceList[position].name)
            .compose(bindToLifecycle<BTDeviceBean>())
            .subscribe(object : ResponseObserver<BTDeviceBean>(activity) {
                override fun onSuccess(bean: BTDeviceBean?) {
                    super.onSuccess(bean)

                    Logger2.error("qualerix connect ble success: $bean")

                    addFragment(DeviceBindFragment())
                }

                // Failures routed through showToast are logged with their text s, and the user
                // sees a fixed retry message instead of s.
                override fun showToast(s: String) {
                    Logger2.error("qualerix connect ble failed: $s")
                    ToastUtils.showToast("设备连接失败，请重试")
                }
            })

    }

}
