/*
 * Shows a camera's serial and model as two text lines in a vertical layout built in code. start
 * copies both fields out of a YsParamBean into extras under private keys. So the values appear
 * only when the screen is opened through start.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.norvitec.common.model.bean.device.camera.YsParamBean
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity

/**
 * 电池信息: the doorbell camera (its serial and model) whose battery is shown.
 */
class DoorbellBatteryActivity : BaseCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "电池信息"
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        content.setPadding(40, 40, 40, 40)
        // Without the elvis operator, a missing extra would print as the word null inside the
        // string template.
        content.addView(TextView(this).apply { text = "设备序列号：${intent.getStringExtra(KEY_SERIAL) ?: ""}" })
        content.addView(TextView(this).apply { text = "设备型号：${intent.getStringExtra(KEY_MODEL) ?: ""}" })
        setContentView(content)
    }

    companion object {
        private const val KEY_SERIAL = "serial"
        private const val KEY_MODEL = "model"

        /**
         * A null param stores null extras, which onCreate then shows as empty text.
         */
        fun start(context: Context, param: YsParamBean?) {
            context.startActivity(Intent(context, DoorbellBatteryActivity::class.java)
                .putExtra(KEY_SERIAL, param?.serial)
                .putExtra(KEY_MODEL, param?.model))
        }
    }
}
