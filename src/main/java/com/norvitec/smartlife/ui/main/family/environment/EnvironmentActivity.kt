/*
 * Shows the environment centre screen and its settings menu. onCreate builds the view model, binds
 * the layout and hooks toolbar fade events to swap the first menu icon. It then passes the tab
 * name from the intent to bindAndLoad. The menu method carries a ClickEvent annotation, which is
 * read by reflection, cached, and handed to PermissionAspectHelper to hide menu items.
 */
package com.norvitec.smartlife.ui.main.family.environment

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.norvitec.smartlife.R
import com.norvitec.smartlife.permission.PermissionAspectHelper
import com.norvitec.smartlife.aop.permission.annotation.ClickEvent
import com.norvitec.smartlife.databinding.ActivityEnvironmentBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.main.family.environment.setting.EnvironmentSettingActivity
import com.norvitec.smartlife.widget.FadeToolbar

/**
 * 环境中心
 */

class EnvironmentActivity : BaseVMActivity() {
    companion object {
        /**
         * Caches the ClickEvent annotation of onCreateOptionsMenu so the reflective lookup runs
         * once per process and is shared by all instances.
         */
        private var menuAnnotationField: Annotation? = null
    }

    private var viewModel: EnvironmentViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = EnvironmentViewModel(this)
        val binding = bindContentView(R.layout.activity_environment, viewModel) as ActivityEnvironmentBinding

        // The first menu icon follows the toolbar's fade, with one drawable when opaque and
        // another when transparent. menu may still be null before the options menu exists.
        binding.toolbar.setOnFadeListener(object : FadeToolbar.FadeListener() {
            override fun onFullyOpaque() {
                menu?.getItem(0)?.setIcon(R.drawable.ic_arm_setting_primary)
            }

            override fun onTransparent() {
                menu?.getItem(0)?.setIcon(R.drawable.ic_arm_setting)
            }
        })

        // This extra is optional; when it is missing, null is passed to bindAndLoad.
        val selectTabName = intent.getStringExtra("BUNDLE_KEY_SELECT_TAB_NAME")
        viewModel?.bindAndLoad(binding, selectTabName)
    }

    @ClickEvent(value = "ENV_CENTER_SETTING_EDIT_MENU_SETTING", id = 2131296668)
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The finally block runs the permission step even if inflation or the super call throws,
        // and it runs after the return value is computed.
        try {
            menuInflater.inflate(R.menu.menu_environment, menu)
            return super.onCreateOptionsMenu(menu)
        } finally {
            var annotation = menuAnnotationField
            if (annotation == null) {
                // Looks up this very method by its Menu parameter type in order to read its own
                // annotation.
                annotation = EnvironmentActivity::class.java.getDeclaredMethod("onCreateOptionsMenu", Menu::class.java)
                        .getAnnotation(ClickEvent::class.java)
                menuAnnotationField = annotation
            }
            PermissionAspectHelper.getInstance().hideMenuItems(annotation as ClickEvent?)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the settings screen, then still falls through to the base handling.
            R.id.environment_setting -> {
                navigateTo(EnvironmentSettingActivity::class.java)
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
