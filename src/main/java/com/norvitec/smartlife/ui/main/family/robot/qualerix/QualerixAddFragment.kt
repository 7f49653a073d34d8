/*
 * Wraps the robot-adding screen. It inflates a layout and places QualerixAddRobotFragment in its
 * fl_content area, passing along the device info string it was created with.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvitec.smartlife.R

@FragmentRoute("编辑设备")
class QualerixAddFragment : BaseQualerixFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_step_add, container, false)
        // This is null when no argument was set, and it is forwarded unchanged either way.
        val deviceInfo = arguments?.getString("key_device_info")
        replaceFragment(R.id.fl_content, QualerixAddRobotFragment.newInstance(deviceInfo))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the info under the same key that onCreateView reads back.
         */
        fun newInstance(deviceInfo: String?): QualerixAddFragment {
            val fragment = QualerixAddFragment()
            val bundle = Bundle()
            bundle.putString("key_device_info", deviceInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
