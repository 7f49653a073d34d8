/*
 * Shows the gesture-lock settings page. Its change-password action first sends the user to
 * ValidationGestureLockActivity in config mode, which opens the setup screen after verification.
 */
package com.norvitec.smartlife.ui.main.mine.gestureLock

import android.content.Context
import android.os.Bundle
import android.view.View
import com.norvitec.common.util.ActivityUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity

class GestureLockSettingsActivity : BaseCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_guesture_lock_settings)
    }

    /**
     * Takes a View parameter so the layout can bind it as an onClick handler.
     */
    fun goChangeGestureLockPwd(view: View) {
        ValidationGestureLockActivity.startForConfig(this)
    }

    companion object {
        fun start(context: Context) {
            ActivityUtil.startActivity(context, GestureLockSettingsActivity::class.java)
        }
    }

}
