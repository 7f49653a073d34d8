/*
 * Runs the power-on step of adding a device. While the screen is started, it runs a device scan
 * with a name prefix and collects the results in foundDevices. The next button polls that list
 * while a loading dialog shows. If a device is found, the user goes to DeviceFoundFragment; if ten
 * polls find none, the user goes to QualerixHelpFragment. onStart restarts the scan with an empty
 * list, and onStop stops it.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean
import com.norvitec.common.dialog.DialogProgressLoading
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.FragmentStepPowerBinding
import com.norvitec.smartlife.logging.Logger2
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

@FragmentRoute("添加设备")
class PowerOnFragment : BaseQualerixFragment() {

    private val namePrefix = "Qualerix-"
    /**
     * The scan callback writes this list and each poll tick reads it. It is cleared in onStart, so
     * a returning screen never polls devices left over from an earlier scan.
     */
    val foundDevices = ArrayList<BTDeviceBean>()

    private val mCompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Created on first use, which needs the fragment to be attached because context is forced
     * non-null. Cancelling the dialog clears the container, which ends a running poll without
     * navigating.
     */
    private val mSearchLoading by lazy {
        val loading = DialogProgressLoading(context!!)
        loading.setLoadingText("搜索中...")
        loading.setOnCancelListener { mCompositeDisposable.clear() }
        loading
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentStepPowerBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btn_next).setOnClickListener {
            // Poll up to 10 times, every 500 ms, until the scan has found a device
            mCompositeDisposable.add(
                Observable.intervalRange(
                    0,
                    10,
                    0,
                    500,
                    TimeUnit.MILLISECONDS
                )
                    .compose(existFragment())
                    .skipWhile { foundDevices.isEmpty() }
                    .subscribe({
                        // Clearing the container ends the remaining ticks, so the first tick with
                        // a device navigates exactly once; the container stays usable for later
                        // clicks.
                        mCompositeDisposable.clear()
                        mSearchLoading.dismiss()
                        addFragment(DeviceFoundFragment())
                    }, {}, {
                        // Completion means all ten ticks (at 0, 500, … 4500 ms) passed with the
                        // list still empty, so the user is sent to the help step.
                        mSearchLoading.dismiss()
                        addFragment(QualerixHelpFragment())
                    }, {
                        // The fourth callback runs on subscription, so the dialog shows before the
                        // first tick at 0 ms.
                        mSearchLoading.show()
                    })
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Clearing before startScan means only devices reported by this scan can end the poll.
        foundDevices.clear()
        startScan()
    }

    private fun startScan() {
        DataRepository.getInstance().getBtDevice(namePrefix)
            .subscribe(object : ApiObserver<BTDeviceBean>(activity) {
                override fun onSuccess(deviceBean: BTDeviceBean?) {
                    super.onSuccess(deviceBean)

                    Logger2.error("qualerix bt scan device: ${deviceBean?.name}, ${deviceBean?.address}")

                    // Null results are ignored, so the list only holds non-null beans.
                    deviceBean?.let { foundDevices.add(it) }
                }
            })
    }

    private fun stopScan() {
        DataRepository.getInstance().stopScan()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the scan started in onStart, so no scan runs while the screen is stopped.
        stopScan()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
