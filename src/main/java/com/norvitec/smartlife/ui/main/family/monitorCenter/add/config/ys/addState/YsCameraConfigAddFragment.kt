/*
 * Lets the user choose how the camera joins the network. It shows the module name from its
 * arguments, and a tap on the wireless or LAN button reports shortSizeC or longSizeC to the
 * NetworkTypeSelectListener. The listener is set by newInstance, or in onAttach from the parent
 * fragment or host when it is unset.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.addState

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.longSizeC
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys.shortSizeC

class YsCameraConfigAddFragment : BaseCFragment() , View.OnClickListener{
    private var moduleName: String? = null
    private var moduleNameView: TextView? = null
    private var wirelessButton: Button? = null
    private var lanButton: Button? = null

    /**
     * Set in newInstance and not kept in the arguments; after the fragment is recreated it is
     * taken again from the parent fragment or host activity in onAttach.
     */
    private var listener: NetworkTypeSelectListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener given by newInstance is kept. Otherwise the parent fragment is tried before
        // the host, and if neither implements the interface, taps do nothing.
        if (listener == null) {
            listener = (parentFragment as? NetworkTypeSelectListener) ?: (context as? NetworkTypeSelectListener)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            moduleName = it.getString(moduleNameKey)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_ys_camera_config_add, container, false)
        moduleNameView = v?.findViewById(R.id.tv_module_name)
        wirelessButton = v?.findViewById(R.id.btn_connect_via_wireless)
        lanButton = v?.findViewById(R.id.btn_connect_via_lan)
        moduleNameView?.text = moduleName

        // Both buttons share this fragment's onClick, which tells them apart by view id.
        wirelessButton?.setOnClickListener(this)
        lanButton?.setOnClickListener(this)



        return v
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_connect_via_wireless -> {
                // These are the same values the host's onNetworkModeSelected compares with the
                // third part of a state code.
                listener?.onNetworkTypeSelected(shortSizeC)
            }
            R.id.btn_connect_via_lan -> {
                listener?.onNetworkTypeSelected(longSizeC)

            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()



    }

    companion object {

        private val moduleNameKey = "moduleName"

        /**
         * 传递的监听回调
         * @param networkTypeSelectListener YsCameraConfigAddFragment.NetworkTypeSelectListener
         */
        fun newInstance(moduleName: String,networkTypeSelectListener: NetworkTypeSelectListener) =
            YsCameraConfigAddFragment().apply {
                // The name goes in the arguments so it outlives recreation, unlike the listener
                // set below.
                arguments = Bundle().apply {
                    putString(moduleNameKey, moduleName)
                }
                listener = networkTypeSelectListener
            }
    }

    /**
     * fragment 与 activity 回调接口
     */
    interface NetworkTypeSelectListener {
        /**
         * 网络类型选择回调
         * @param code Int
         */
        fun onNetworkTypeSelected(code: Int)

    }
}
