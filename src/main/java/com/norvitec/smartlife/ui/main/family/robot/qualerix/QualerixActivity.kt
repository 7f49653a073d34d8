/*
 * Hosts the add-device flow in one container, starting with PowerOnFragment. showFragment swaps
 * each step in with a replace and adds it to the back stack by default. An AddFragmentEvent
 * received through EventBus shows its fragment, optionally after emptying the back stack first.
 * Back presses pop steps until one entry is left, then close the activity.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity
import org.greenrobot.eventbus.Subscribe

class QualerixActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_qualerix)
        // Skipped on recreation, because the fragment manager restores the current step itself.
        if (savedInstanceState == null) {
            showFragment(PowerOnFragment())
        }
    }

    private fun showFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }

    override fun handleBack() {
        supportFragmentManager.let {
            // With only one entry (the first step), popping would leave the container empty, so
            // the activity finishes instead.
            if (it.backStackEntryCount - 1 > 0) it.popBackStack() else finish()
        }
    }

    @Subscribe
    fun handleAddFragmentEvent(event: AddFragmentEvent) {
        if (event.clearStack) {
            supportFragmentManager.let { fragmentManager ->
                // 清除 back stack
                for (i in fragmentManager.backStackEntryCount downTo 0) {
                    fragmentManager.popBackStack()
                }
            }
        }
        showFragment(event.fragment)
    }

    override fun isBackStackEnabled(): Boolean {
        return true
    }
}
