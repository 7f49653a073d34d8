/*
 * Asks the repository whether a newer app version exists and passes the result to UpdateManager.
 * The request carries the stored push registration id. Any exception is reported to Bugly as a
 * caught exception and does not propagate.
 */
package com.norvitec.smartlife.ui.splash

import com.tencent.bugly.crashreport.CrashReport
import com.norvitec.common.update.UpdateManager
import com.norvitec.smartlife.data.DataRepository
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.util.AppPrefs

class AppUpdateChecker(private val activity: BaseActivity) {
    fun checkUpdate() {
        try {
            val request = UpdateManager.createVersionRequest(activity, AppPrefs.getJpushRegId())
            UpdateManager.handleUpdate(activity, DataRepository.getInstance().checkNewVersion(request))
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }
}
