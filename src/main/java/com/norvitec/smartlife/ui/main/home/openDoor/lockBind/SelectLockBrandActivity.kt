/*
 * Lets the user pick a lock brand; only the view_fy entry is handled, and it starts the FyLockPM
 * plugin flow. Each click first initialises the plugin manager with the app's plugin config. If
 * the plugin is already loaded, the plugin's lock-search screen opens at once. Otherwise the
 * server's plugin config is fetched, and an outdated version leads to a confirmed download, while
 * a current one is applied with updateVersion. Every path that reaches openLockSearch hides the
 * loading indicator there.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockBind

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.norvitec.common.dialog.UniversalDialog
import com.norvitec.common.plugin.PluginManager
import com.norvitec.common.plugin.fylock.FyLockPM
import com.norvitec.smartlife.R
import com.norvitec.smartlife.App
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.model.response.UserAppPluginConfigResponse
import com.norvitec.smartlife.logging.Logger2
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity

class SelectLockBrandActivity : BaseCActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lock_bind_select_brand)
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.view_fy -> {
                // init runs on every click, before isLoaded is checked.
                FyLockPM.getInstance().init(application, (application as App).pluginConfig)
                if (FyLockPM.getInstance().isLoaded) {
                    openLockSearch()
                } else {
                    subscribeHouseChanges()
                }
            }
        }
    }

    fun subscribeHouseChanges() {
        dataManager.getPluginConfig()
            .compose(lifecycleTransformer())
            .subscribe(object : ApiObserver<UserAppPluginConfigResponse>(this, true) {
                override fun onSuccess(body: UserAppPluginConfigResponse?) {
                    // If body, fyPlugin or android is null, nothing happens and the user stays on
                    // this screen.
                    body?.fyPlugin?.android?.let {
                        if (!FyLockPM.getInstance().isUpToDate(it.version)) {
                            confirmDownload(it.url, it.version)
                        } else {
                            showLoading()
                            Logger2.info("fy before load")
                            // Loading is shown first because openLockSearch hides it afterwards.
                            FyLockPM.getInstance().updateVersion(it.version)
                            Logger2.info("fy after load")
                            openLockSearch()
                        }
                    }
                }
            })
    }

    fun confirmDownload(url: String, version: String) {
        val builder = UniversalDialog.Builder(this, UniversalDialog.DialogStyle.STYLE_NORMAL_TITLE)
        builder.setTitle("温馨提示").setMessage("即将下载软件包, 是否继续?")
            .setButtons(arrayOf("取消", "继续"))
            .setOnItemClickListener(object : UniversalDialog.DialogItemClickListener {
                override fun onClick(which: Int) {
                    // Index 1 is the second button; any other index only closes the dialog with no
                    // download.
                    if (which == 1) {
                        downloadPlugin(url, version)
                    }
                }
            })
            .show()
    }

    fun downloadPlugin(url: String, version: String) {
        FyLockPM.getInstance().download(url, version, object : PluginManager.DownloadListener {
            override fun onStart() {
                Logger2.info("开始下载FyLock")
                showLoading()
            }

            override fun onComplete(path: String, result: Int) {
                Logger2.info("下载完成: $result")
                // Only result 0 opens the search; any other value just hides the loading shown in
                // onStart.
                if (result == 0) {
                    openLockSearch()
                } else {
                    hideLoading()
                }
            }
        })
    }

    fun openLockSearch() {
        hideLoading()
        val intent = Intent()
        // The target activity is named by package and class, so it resolves only when the plugin
        // package is installed.
        intent.setClassName("com.smartlife.plugin.fylock", "com.smartlife.plugin.fylock.ui.FySearchLockListActivity")
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A resultCode of 0 (Activity.RESULT_CANCELED) skips super, so the base class never sees
        // cancelled results.
        if (resultCode != 0) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
