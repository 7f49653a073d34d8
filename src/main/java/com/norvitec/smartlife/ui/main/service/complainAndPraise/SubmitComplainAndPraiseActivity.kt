/*
 * Sets up a screen for submitting either a complaint or praise, chosen by the "BUNDLE_KEY_TYPE"
 * intent extra, and hosts a CPSubmitFragment built with the same type. Every activity result is
 * forwarded over RxBus as an ImageSelectedEvent instead of being handled here. In complaint mode a
 * menu item opens a reusable confirm dialog. Its call button requests CALL_PHONE and then dials
 * the number.
 */
package com.norvitec.smartlife.ui.main.service.complainAndPraise

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.norvitec.common.dialog.UniversalDialog
import com.norvitec.smartlife.util.PermissionManager.PermissionCallback
import com.norvitec.smartlife.util.PermissionManager as PermissionHelper
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitFragment
import com.norvitec.smartlife.ui.main.service.complainAndPraise.model.ImageSelectedEvent
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectedBean

class SubmitComplainAndPraiseActivity : BaseCActivity() {

    companion object

    private var type: String = ""
    private var dialog: UniversalDialog.Builder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit_complain_and_praise)
        // The type read here drives three later steps: the title, the fragment argument and, in
        // onCreateOptionsMenu, the visibility of the call item. Only the exact string "complaint"
        // selects complaint mode, and any other value gives the praise title.
        type = intent.getStringExtra("BUNDLE_KEY_TYPE")
        var title = "我要表扬"
        if ("complaint" == type) {
            title = "我要投诉"
        }
        setTitle(title)
        val fragment = CPSubmitFragment.build(type)
        addFragment(R.id.fl_content, fragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is posted whatever its requestCode, always tagged "complaint", with the raw
        // request code, result code and intent wrapped so RxBus subscribers can match on the
        // request code themselves.
        RxBus.getInstance().post(ImageSelectedEvent("complaint", ImageSelectedBean(requestCode, resultCode, data)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_submit_complain_and_praise, menu)
        val item = menu.getItem(0)
        // The call item is assumed to be the menu's first entry and is hidden unless in complaint
        // mode; type is already set because the options menu is created after onCreate.
        item.isVisible = "complaint" == type;
        return true;
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.complain_call) {
            dialPhone("400-000-0000")
        }
        // Returns true for every item, so selections are reported as handled even when they are
        // not the call item.
        return true;
    }

    @SuppressLint("MissingPermission")
    private fun dialPhone(phone: String) {
        // The builder is configured only on the first call and then reused, so later taps show the
        // same dialog without rebuilding listeners.
        if (null == dialog) {
            dialog = UniversalDialog.Builder(this, UniversalDialog.DialogStyle.STYLE_NORMAL)
            dialog
                    ?.setContent(phone)
                    ?.setButtons(arrayOf("取消", "呼叫"))
                    ?.setOnItemClickListener(object : UniversalDialog.DialogItemClickListener {
                        override fun onClick(id: Int) {
                            // Index 1 is the second button in the array; index 0 falls through and
                            // does nothing beyond the dialog's own dismissal.
                            if (id == 1) {
                                PermissionHelper.getInstance().requestPermissions(this@SubmitComplainAndPraiseActivity, "需要此权限才能拨打电话", object : PermissionCallback() {
                                    override fun onGranted() {
                                        // Any exception from starting the call is caught and
                                        // ignored, so a failed dial produces no message, unlike a
                                        // denied permission.
                                        try {
                                            val intent = Intent(Intent.ACTION_CALL)
                                            intent.data = Uri.parse("tel:$phone")
                                            startActivity(intent)
                                        } catch (e: Exception) {
                                        }

                                    }

                                    override fun onDenied() {
                                        showToast("呼叫失败")
                                    }
                                }, Manifest.permission.CALL_PHONE)
                            }
                        }
                    })
        }
        dialog?.show()
    }
}
