/*
 * Opens the night-mode screen. It reads an add flag and an id from the intent and passes them into
 * a QualerixNightModeViewModel that is bound to the layout, and start builds those intent extras.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.content.Context
import android.os.Bundle
import com.norvitec.common.util.ActivityUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity

class QualerixNightModeActivity : BaseVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when the extra is missing.
        val isAdd = intent.getBooleanExtra("is_add", false)
        val id: String = intent.getStringExtra("id")
        val vm = QualerixNightModeViewModel(this, isAdd, id)
        bindContentView(R.layout.activity_qualerix_night_mode, vm)
    }

    companion object {
        /**
         * Writes the same two keys that onCreate reads, so a launch through this method always
         * supplies the id.
         */
        fun start(context: Context, isAdd: Boolean, id: String) {
            val bundle = Bundle().apply {
                putBoolean("is_add", isAdd)
                putString("id", id)
            }
            ActivityUtil.startActivity(context, QualerixNightModeActivity::class.java, bundle)
        }
    }
}
