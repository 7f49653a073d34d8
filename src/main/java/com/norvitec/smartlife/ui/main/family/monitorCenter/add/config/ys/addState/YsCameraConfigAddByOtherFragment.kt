/*
 * Shows a page that displays only a module name. The name travels in the fragment arguments from
 * newInstance to onCreate, and onCreateView puts it in tv_module_name.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.addState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment

class YsCameraConfigAddByOtherFragment : BaseCFragment(){
    private var moduleName: String? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Arguments survive fragment recreation, so the name is read back from them here.
            // Without arguments the name stays null and the text view shows nothing.
            moduleName = it.getString(moduleNameKey)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_ys_camera_config_add_by_other, container, false)

        v?.findViewById<TextView>(R.id.tv_module_name)?.text = moduleName
        return v
    }



    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {

        private val moduleNameKey = "moduleName"




        /**
         * Stores the name under moduleNameKey so onCreate can read it again after a recreation.
         */
        fun newInstance(moduleName: String) =
            YsCameraConfigAddByOtherFragment().apply {
                arguments = Bundle().apply {
                    putString(moduleNameKey, moduleName)
                }
            }
    }
}
