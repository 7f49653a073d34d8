/*
 * Adapts the shared robot-adding flow to this device type. The device info JSON from the arguments
 * is parsed into an SDKDevice. That device then feeds the first edit step, the presenter and the
 * request parameters. Each override reads the single device field, so all of them get null when no
 * info was passed.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.qualerix.mobile.sdk.bean.SDKDevice
import com.norvitec.common.model.local.EmptyComParams
import com.norvitec.common.model.request.AddSubareaDeviceRequest
import com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditQualerixFragment
import com.norvitec.smartlife.ui.main.family.robot.RobotAddBaseFragment
import com.norvitec.smartlife.ui.main.family.robot.RobotAddViewModel

class QualerixAddRobotFragment : RobotAddBaseFragment() {

    private var device: SDKDevice? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val deviceInfo = arguments?.getString("key_device_info")
        // Parsed before the base class builds the view, so device is set by then. A null string
        // gives a null device, while malformed JSON makes Gson throw.
        device = deviceInfo?.let { Gson().fromJson(it, SDKDevice::class.java) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getFirstFragment(): Fragment {
        // The serial number is null when no device was parsed.
        return DeviceEditQualerixFragment(true, device?.sn)
    }

    override fun createPresenter(): RobotAddViewModel {
        return QualerixSpeakerItem(baseContext, this, device)
    }

    /**
     * productID and subType are fixed values. thirdDevID falls back to an empty string when there
     * is no device.
     */
    override fun getDevParams(): AddSubareaDeviceRequest.DevData.Params<*> {
        return AddSubareaDeviceRequest.DevData.Params<EmptyComParams>().apply {
            productID = "qualerix"
            thirdDevID = device?.deviceId ?: ""
            subType = 9997
            params = EmptyComParams()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Uses the same argument key as QualerixAddFragment, so the string passes through both
         * fragments unchanged.
         */
        fun newInstance(deviceInfo: String?): QualerixAddRobotFragment {
            val fragment = QualerixAddRobotFragment()
            val bundle = Bundle()
            bundle.putString("key_device_info", deviceInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
