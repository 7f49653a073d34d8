/*
 * Shows the splash layout, then picks the next screen from the gesture lock setting in AppPrefs
 * and navigates there directly from onCreate.
 */
package com.norvitec.smartlife.ui.splash

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.ActivitySplashBinding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.main.MainActivity
import com.norvitec.smartlife.ui.main.mine.gestureLock.GestureLockActivity
import com.norvitec.smartlife.util.AppPrefs

/** The launcher: the splash, then the gesture lock when it is on, else the main screen. */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySplashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.setViewModel(SplashScreenSize())
        navigateTo(if (AppPrefs.isGestureLockEnabled()) GestureLockActivity::class.java else MainActivity::class.java)
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
}
