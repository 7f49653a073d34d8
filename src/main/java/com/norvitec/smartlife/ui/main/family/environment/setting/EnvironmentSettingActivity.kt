/*
 * Hosts the family environment settings screen: it creates the view model with this activity,
 * binds the layout to it, then calls init to load the settings and sets the title.
 */
package com.norvitec.smartlife.ui.main.family.environment.setting

import android.os.Bundle
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.ActivityEnvironmentSettingBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity

/**
 * 家庭环境-设置
 */
class EnvironmentSettingActivity : BaseVMActivity() {

    private var viewModel: EnvironmentSettingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = EnvironmentSettingViewModel(this)

        val activityEnvironmentSettingBinding = bindContentView(R.layout.activity_environment_setting, viewModel) as ActivityEnvironmentSettingBinding
        viewModel?.init()
        setTitle("设置")
    }
}
