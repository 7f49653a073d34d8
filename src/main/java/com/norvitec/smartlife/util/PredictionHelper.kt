package com.norvitec.smartlife.util

import android.text.TextUtils
import com.norvitec.common.model.EmptyResponse
import com.norvitec.smartlife.data.DataRepository as DataManager
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.model.PredictionBean
import com.norvitec.smartlife.logging.Logger2
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.widget.PredictionDialog

/**
 * Manages one prediction dialog for an activity. fetchPredictionIfNeeded asks the server through
 * notifyAppBackToForeground, but only when no dialog is showing and a room id is stored.
 * showPrediction replaces any current dialog with a new one. Confirm submits the prediction, and a
 * successful submit dismisses the dialog and shows a toast. Cancel only dismisses.
 */
class PredictionHelper(private val activity: BaseActivity) {
    private var dialog: PredictionDialog? = null

    fun fetchPredictionIfNeeded() {
        if ((dialog == null || !dialog!!.isShowing)
            && !TextUtils.isEmpty(AppPrefs.getRoomId())) {
            fetchPrediction()
        }
    }

    private fun fetchPrediction() {
        DataManager.getInstance()
            .notifyAppBackToForeground()
            .compose(activity.transformer())
            .subscribe(object : ApiObserver<EmptyResponse>(activity, false) {
                // Overriding showToast sends request errors to the log, so a failed fetch stays
                // silent to the user.
                override fun showToast(msg: String?) {
                    Logger2.error("获取智能预测失败 $msg")
                }
            })
    }


    private fun executePrediction(bean: PredictionBean) {
        DataManager.getInstance().submitPrediction(bean)
            .compose(activity.transformer())
            .subscribe(object : ApiObserver<EmptyResponse>(activity) {
                override fun onSuccess(t: EmptyResponse?) {
                    super.onSuccess(t)
                    dialog?.dismiss()
                    ToastUtils.showToast("执行成功")
                }
            })
    }

    fun showPrediction(predictionBean: PredictionBean) {
        // The old dialog is dismissed first so that two prediction dialogs never stack.
        dialog?.apply {
            dismiss()
            dialog = null
        }
        val predictionDialog = PredictionDialog(activity).apply {
            this.setText(insertLineBreak(predictionBean.text))
            this.setImageUrl(predictionBean.image)
            this.setOnCancel {
                dismiss()
            }
            // Confirm does not dismiss by itself; the dialog stays open until executePrediction
            // succeeds.
            this.setOnConfirm {
                executePrediction(predictionBean)
            }
            show()
        }
        dialog = predictionDialog
    }

    /**
     * A newline goes in after the last full-width comma only, so "A，B，C" becomes "A，B，" then "C"
     * on the next line. Text without that comma is returned unchanged.
     */
    private fun insertLineBreak(text: String): String {
        return StringBuilder(text).apply {
            val index = this.lastIndexOf("，")
            if (index != -1) {
                this.insert(index + 1, "\n")
            }
        }.toString()
    }

}
