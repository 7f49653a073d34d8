/*
 * Shows a page whose only dynamic content is the module name. The name is put into the arguments
 * by newInstance, read back in onCreate and written to tv_module_name once the view is inflated.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.addState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment

class YsCameraConfigAddBySelfFragment : BaseCFragment(){
    private var moduleName: String? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reading from the arguments, not a constructor, keeps the name after the system
            // recreates the fragment. With no arguments the text stays empty.
            moduleName = it.getString(moduleNameKey)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_ys_camera_config_add_by_self, container, false)

        v?.findViewById<TextView>(R.id.tv_module_name)?.text = moduleName
        return v
    }



    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {

        private val moduleNameKey = "moduleName"




        /**
         * Stores the name in the arguments Bundle under moduleNameKey, which onCreate reads back.
         */
        fun newInstance(moduleName: String) =
            YsCameraConfigAddBySelfFragment().apply {
                arguments = Bundle().apply {
                    putString(moduleNameKey, moduleName)
                }
            }
    }
}
