/*
 * Shows the lock selection screen by inflating its data-bound layout and attaching a
 * SelectLockViewModel, which loads the devices and returns the chosen one as this activity's
 * result.
 */
package com.norvitec.smartlife.ui.main.family.editDevice

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.ActivitySelectLockBinding
import com.norvitec.smartlife.ui.base.BaseActivity

class SelectLockActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivitySelectLockBinding>(this, R.layout.activity_select_lock)
                .setViewModel(SelectLockViewModel(this))
    }

    companion object

}
