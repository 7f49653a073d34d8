/*
 * Lets the user type a camera serial number and verification code, and returns them to the calling
 * screen as an activity result. The confirm button checks both fields and shows an error in a
 * reusable dialog on bad input. Otherwise it puts the two strings into the result Intent under the
 * CameraExtraKeys keys and finishes.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.code

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText

import com.norvitec.common.dialog.UniversalDialog
import com.norvitec.smartlife.R
import com.norvitec.smartlife.kingee.R.id.btn_confirm
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys
import com.norvitec.smartlife.util.view.find

// 输入设备序列号页面
class InputAddCameraActivity : BaseCActivity() {


    private val mInputSerialEt: EditText? by find(R.id.et_input_serial)

    private val mInputVerifyCodeEt: EditText? by find(R.id.et_input_verify_code)

    private val mConfirmBtn: Button? by find(btn_confirm)

    /**
     * Built once in onCreate and reused; each failed check sets a new message before showing it,
     * so one dialog serves both errors.
     */
    private var dialog: UniversalDialog.Builder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_add_camera)

        dialog = UniversalDialog.Builder(this, UniversalDialog.DialogStyle.STYLE_NORMAL)
        dialog?.setButtons("确定")?.setButtonColors(R.color.color_text_primary)
        mConfirmBtn?.setOnClickListener {
            val serialCode = mInputSerialEt?.text.toString()
            val verifyCode = mInputVerifyCodeEt?.text.toString()
            // A serial shorter than nine characters is rejected: "12345678" fails and "123456789"
            // passes. No other format check is made here, and the verification code only has to be
            // non-empty.
            if (TextUtils.isEmpty(serialCode) || serialCode.length < 9) {
                dialog?.setMessage("序列号输入错误, 请重试")?.show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(verifyCode)) {
                dialog?.setMessage("验证码输入错误, 请重试")?.show()
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra(CameraExtraKeys.inputSerialKey, serialCode)
            intent.putExtra(CameraExtraKeys.verifyCodeKey, verifyCode)
            // RESULT_OK is what ScanAddCameraActivity.onActivityResult requires before it reads
            // the two extras.
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
