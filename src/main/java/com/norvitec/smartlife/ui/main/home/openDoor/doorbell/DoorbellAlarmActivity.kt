/*
 * Hosts DoorbellAlarmFragment as the whole content of a titled screen. start puts the device id
 * under DoorbellCallRecordActivity.KEY_DEVICE_ID, and onCreate reads it back under the same key to
 * hand to newInstance.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity

/**
 * 报警记录: the alarms a doorbell (peephole camera) recorded, newest first.
 */
class DoorbellAlarmActivity : BaseCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "报警记录"
        // the list and its loading are the alarm page's, shown whole in this screen
        if (savedInstanceState == null) {
            // Runs only on first creation, because after recreation the fragment manager restores
            // the fragment it already holds. Replacing it again would build a fresh one and drop
            // its state.
            supportFragmentManager.beginTransaction().replace(android.R.id.content,
                DoorbellAlarmFragment.newInstance(intent.getStringExtra(DoorbellCallRecordActivity.KEY_DEVICE_ID))).commit()
        }
    }

    companion object {
        fun start(context: Context, deviceId: String?) {
            context.startActivity(Intent(context, DoorbellAlarmActivity::class.java)
                .putExtra(DoorbellCallRecordActivity.KEY_DEVICE_ID, deviceId))
        }
    }
}
