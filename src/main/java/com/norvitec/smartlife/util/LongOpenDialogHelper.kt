/*
 * Warns the user about devices left on in a subarea and lets them turn the subarea off. A non-null
 * bean triggers a bulk state query for its device ids. Each device whose status is "1" opens a
 * confirm dialog that shows the bean's image and the caller's message. The close button sends a
 * group scope request for the stored room id and the bean's subarea id, then a toast reports
 * success; the skip button only dismisses.
 */
package com.norvitec.smartlife.util

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.norvitec.common.model.EmptyResponse
import com.norvitec.common.model.response.SubareaDeviceStatesResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataRepository as DataManager
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.model.LongOpenBean
import com.norvitec.smartlife.databinding.DialogLongOpenBinding
import com.norvitec.smartlife.ui.base.BaseActivity

object LongOpenDialogHelper {
    fun openLongDevices(context: BaseActivity, bean: LongOpenBean?, msg: String) {
        // A null bean ends the flow here without making any request.
        bean?.let {
            queryDeviceStates(context, it, msg)
        }
    }

    private fun queryDeviceStates(activity: BaseActivity, bean: LongOpenBean, s: String) {
        DataManager.getInstance().getBulkDeviceStates(bean.deviceIds)
            .compose(activity.transformer())
            .subscribe(object : ApiObserver<SubareaDeviceStatesResponse>(activity, false) {
                override fun onSuccess(t: SubareaDeviceStatesResponse?) {
                    t?.run {
                        this.result.values.forEach {
                            // Status is compared as the string "1". The loop does not stop at the
                            // first match, so two devices that are on open two separate dialogs.
                            if (it.status == "1") {
                                showConfirmDialog(activity,bean,s)
                            }
                        }
                    }
                }
            })
    }

    private fun showConfirmDialog(activity: BaseActivity, data: LongOpenBean, s: String) {
        // The variable is declared before the dialog exists so both click listeners can capture
        // it. It is assigned at create time, before any click can happen.
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(activity, R.style.dialog_select_house_loading)
        val binding = DataBindingUtil.inflate<DialogLongOpenBinding>(LayoutInflater.from(activity), R.layout.dialog_long_open, null, false)
        binding.imageUrl = data.image
        binding.description = s
        binding.closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The dialog closes at once without waiting for the close request, so the result
                // is reported only by the toast in requestCloseSubarea.
                requestCloseSubarea(activity, data.subareaId)
                dialog?.dismiss()
            }
        })
        binding.skipButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog?.dismiss()
            }
        })
        dialog = builder.setView(binding.root).create()
        dialog.show()
    }

    private fun requestCloseSubarea(activity: BaseActivity, subareaId: String) {
        DataManager.getInstance().setGroupScope(AppPrefs.getRoomId(), subareaId)
            .compose(activity.transformer())
            .subscribe(object : ApiObserver<EmptyResponse>(activity) {
                override fun onSuccess(t: EmptyResponse?) {
                    super.onSuccess(t)
                    ToastUtils.showToast("关闭成功")
                }
            })
    }

}
