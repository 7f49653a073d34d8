/*
 * Shows a SpeechView as the whole content and finishes when its close control is tapped. Without a
 * stored auth token or room id, it opens LoginActivity and finishes instead. Otherwise it marks
 * the chat as started and asks for recording permission. The view is released on destroy.
 */
package com.norvitec.smartlife.ui.main.speech

import android.content.Intent
import android.os.Bundle
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.login.LoginActivity
import com.norvitec.smartlife.util.AppPrefs

class SpeechActivity : BaseActivity() {

    private val speechView by lazy {
        SpeechView(this).apply {
            setOnCloseClickListener {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(speechView)
        // The content view is set before this check, so the lazy view already exists and
        // onDestroy's release acts on a built view even on the login redirect path.
        if (needsLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        speechView.setChatStarted(true)
        speechView.requestRecordPermission()
    }

    private fun needsLogin(): Boolean {
        return AppPrefs.getAuthToken().isNullOrEmpty() || AppPrefs.getRoomId().isNullOrEmpty()
    }

    override fun onDestroy() {
        speechView.release()
        super.onDestroy()
    }

}
