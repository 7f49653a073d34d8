/*
 * Hosts the gesture-setup screen and decides how it closes. The companion's mode is shared by
 * every instance. startForResult sets it to DEFAULT_MODE, and subscribeHouseChanges then reports
 * RESULT_OK before finishing; any other mode just finishes.
 */
package com.norvitec.smartlife.ui.main.mine.gestureLock

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.norvitec.common.util.ActivityUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.ActivityConfigGestureLockBinding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity

class ConfigGestureLockActivity : BaseVMActivity() {

    lateinit var mViewModel: ConfigGestureLockViewModel

    companion object {
        val DEFAULT_MODE = 0
        /**
         * -1 matches no mode, so subscribeHouseChanges finishes without setting a result until
         * startForResult has run.
         */
        var mode = -1
        fun start(context: Context) {
            ActivityUtil.startActivity(context, ConfigGestureLockActivity::class.java)
        }

        fun startForResult(activity: BaseActivity, requestCode: Int) {
            ActivityUtil.startActivityForResult(activity, ConfigGestureLockActivity::class.java, requestCode)
            mode = DEFAULT_MODE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "手势密码"
        mViewModel = ConfigGestureLockViewModel(this)
        // The cast assumes the layout generates ActivityConfigGestureLockBinding, the concrete
        // type bindView needs.
        val binding = bindContentView(R.layout.activity_config_gesture_lock, mViewModel) as ActivityConfigGestureLockBinding
        mViewModel.bindView(binding)
    }



    fun subscribeHouseChanges(){
        if (mode == DEFAULT_MODE) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            finish()
        }
    }
}
