/*
 * Shows the help step, which PowerOnFragment opens when polling finds no device. Its back button
 * calls goBack to leave it.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.FragmentStepHelpBinding

class QualerixHelpFragment : BaseQualerixFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentStepHelpBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btn_back).setOnClickListener {
            goBack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
