/*
 * Shows an improvement-tip dialog from a data-binding layout and starts environment screens by a
 * numeric target. showImproveDialog does nothing for a null bean. Otherwise buildImproveDialog
 * inflates the layout, binds the bean and makes the confirm button dismiss its own dialog.
 */
package com.norvitec.smartlife.ui.main.family.environment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.model.ImprovePushBean
import com.norvitec.smartlife.databinding.DialogEnvImproveBinding
import com.norvitec.smartlife.ui.main.family.environment.setting.EnvironmentSettingActivity

object EnvironmentHelper {
    fun showImproveDialog(context: Context, improve: ImprovePushBean?) {
        improve?.run {
            buildImproveDialog(context, this)
        }
    }

    private fun buildImproveDialog(context: Context, improve: ImprovePushBean) {
        // Declared before the listener so the click lambda can capture it; create assigns it
        // before show, so the dialog exists by the time the button can be tapped.
        var alertDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(context, R.style.dialog_select_house_loading)
        val binding = DataBindingUtil.inflate<DialogEnvImproveBinding>(
            LayoutInflater.from(context), R.layout.dialog_env_improve,
            null,
            false
        )
        binding.setVariable(50, improve)
        binding.confirmButton.setOnClickListener {
            alertDialog?.dismiss()
        }
        alertDialog = builder.setView(binding.root)
            .create()
        alertDialog.show()
    }

    fun navigateTo(context: Context, target: Int) {
        // Target 1 opens the environment screen and 2 its settings; any other value starts
        // nothing.
        when (target) {
            1 -> context.startActivity(Intent(context, EnvironmentActivity::class.java))
            2 -> context.startActivity(Intent(context, EnvironmentSettingActivity::class.java))
        }
    }
}
