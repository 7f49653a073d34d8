/*
 * Shows a screen that either adds a lock device under a chosen subarea or edits and deletes an
 * existing one, chosen by the "type" intent extra. onCreate shows the matching button group and,
 * in edit mode, fills in the name and area from the serialized LockBean. The area picker returns
 * through onActivityResult with request code 1 and sets subareaId, which both submit handlers
 * require. Subclasses must supply productID, thirdDevID and params before the add button is used.
 * Every successful request ends in finishWithMessage.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockBind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.norvitec.common.dialog.UniversalDialog
import com.norvitec.common.model.EmptyResponse
import com.norvitec.common.model.bean.device.LockBean
import com.norvitec.common.model.request.AddSubareaDeviceRequest
import com.norvitec.common.model.response.SubareaBean
import com.norvitec.common.model.response.SubareaDevicesResponse
import com.norvitec.common.widget.toast.ToastUtils
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.selectArea.SelectAreaActivity
import com.norvitec.smartlife.ui.main.home.openDoor.lockManager.LockManagerConstants
import com.norvitec.smartlife.ui.main.home.openDoor.lockManager.LockManagerHelper
import com.norvitec.smartlife.util.view.ViewFinder

import org.greenrobot.eventbus.EventBus

open class AddLockEditActivity<P> : BaseCActivity() {
    /**
     * Set either from the edited lock or from the area picker result; both submit buttons refuse
     * to send a request while it is empty.
     */
    private var subareaId: String? = null
    private var lockBean: LockBean? = null
    /**
     * These lateinit properties are not assigned here, so a subclass must set them before the add
     * button is tapped, or reading them throws UninitializedPropertyAccessException.
     */
    protected open lateinit var productID: String
    protected open lateinit var thirdDevID: String
    /**
     * Passed unchanged into the add request's Params<P> and may stay null.
     */
    protected open var params: P? = null

    private val mAddOpsView: View by ViewFinder.bindView(this, R.id.view_ops_add)
    private val mEditOpsView: View by ViewFinder.bindView(this, R.id.view_ops_edit)

    private val mLockNameEt: EditText by ViewFinder.bindView(this, R.id.et_lock_name)
    private val mSelectAreaView: View by ViewFinder.bindView(this, R.id.ll_select_area)
    private val mAreaNameTv: TextView by ViewFinder.bindView(this, R.id.tv_area_name)
    private val mAddBtn: Button by ViewFinder.bindView(this, R.id.btn_add_submit)
    private val mEditBtn: Button by ViewFinder.bindView(this, R.id.btn_edit_submit)
    private val mDelBtn: Button by ViewFinder.bindView(this, R.id.btn_del)

    protected open var defaultTitle = "配置门锁信息"

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_lock_edit)

        setTitle(defaultTitle)

        // A missing extra reads as -1, falls into the else branch and closes the screen.
        val opsType = intent.getIntExtra("type", -1)
        // 1: add a new lock, 2: edit an existing lock
        when (opsType) {
            1 -> {
                mAddOpsView.visibility = View.VISIBLE
                mEditOpsView.visibility = View.GONE
            }
            2 -> {
                mAddOpsView.visibility = View.GONE
                mEditOpsView.visibility = View.VISIBLE
                // Keeps the lock because the edit and delete requests later reuse its id, icon and
                // arm type.
                lockBean = intent.getSerializableExtra("lock_bean") as LockBean
                if (lockBean == null) {
                    ToastUtils.show(this, "参数有误, 请检查")
                    finish()
                } else {
                    mLockNameEt.setText(lockBean?.name)
                    mAreaNameTv.text = lockBean?.subarea
                    subareaId = lockBean?.subarea_id
                }
            }
            else -> {
                ToastUtils.show(this, "参数有误, 请检查")
                finish()
            }
        }

        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Request code 1 matches the branch in onActivityResult that reads the picked subarea.
        mSelectAreaView.setOnClickListener { launchForResult(SelectAreaActivity::class.java, 1) }

        mAddBtn.setOnClickListener {
            if (TextUtils.isEmpty(mLockNameEt.text.toString())) {
                ToastUtils.show(this, "设备名称不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(subareaId)) {
                ToastUtils.show(this, "请选择区域")
                return@setOnClickListener
            }

            // The device params come from the fields a subclass provides; the sub type and the
            // "e1" argument are fixed at these literal values.
            val subareaParams = AddSubareaDeviceRequest.DevData.Params<P>()
            subareaParams.setSubType(1005)
            subareaParams.setProductID(productID)
            subareaParams.setThirdDevID(thirdDevID)
            subareaParams.setParams(params)

            // Only the success callback is overridden here, and on success it finishes with a
            // toast; anything else is left to ApiObserver.
            dataManager.addSubareaDevice("e1", mLockNameEt.text.toString(), subareaId, subareaParams)
                .compose(lifecycleTransformer())
                .subscribe(object : ApiObserver<SubareaDevicesResponse>(this@AddLockEditActivity) {
                    override fun onSuccess(result: SubareaDevicesResponse?) {
                        super.onSuccess(result)
                        finishWithMessage("添加成功")
                    }
                })
        }

        mEditBtn.setOnClickListener {
            if (TextUtils.isEmpty(mLockNameEt.text.toString())) {
                ToastUtils.show(this, "设备名称不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(subareaId)) {
                ToastUtils.show(this, "请选择区域")
                return@setOnClickListener
            }

            // Sends the lock's current icon and arm type back unchanged, so only the name and
            // subarea can change; arm_type must be non-null, or the !! throws before any request
            // is built.
            dataManager.updateDeviceInfo(lockBean?.id, mLockNameEt.text.toString(), lockBean?.icon, subareaId, lockBean?.arm_type!!, null)
                .compose(lifecycleTransformer())
                .subscribe(object : ApiObserver<EmptyResponse>(this) {
                    override fun onSuccess(result: EmptyResponse?) {
                        super.onSuccess(result)
                        finishWithMessage("编辑成功")
                    }
                })
        }

        mDelBtn.setOnClickListener {
            val builder = UniversalDialog.Builder(this, UniversalDialog.DialogStyle.STYLE_NORMAL)
            builder.setMessage("确定要删除该设备?")
                .setButtons(arrayOf("取消", "确定"))
                .setOnItemClickListener(object : UniversalDialog.DialogItemClickListener {
                    override fun onClick(which: Int) {
                        // Index 1 is the second button, "确定"; choosing index 0 does nothing, so
                        // the device is kept.
                        if (which == 1) {
                            dataManager.deleteRemoteDevice(lockBean?.id)
                                .compose(lifecycleTransformer())
                                .subscribe(object : ApiObserver<EmptyResponse>(this@AddLockEditActivity) {
                                    override fun onSuccess(emptyResponse: EmptyResponse) {
                                        super.onSuccess(emptyResponse)
                                        finishWithMessage("删除成功")
                                    }
                                })
                        }
                    }
                })
            builder.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> if (resultCode == Activity.RESULT_OK) {
                // The picker must return a SubareaBean under "subareaInfo"; if the data or the
                // extra is absent, the cast throws.
                val subareaBean = data?.getSerializableExtra("subareaInfo") as SubareaBean
                mAreaNameTv.text = subareaBean.name
                subareaId = subareaBean.id
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * This is the shared exit path for add, edit and delete, so any caller that listens for the
     * two events below sees all three outcomes.
     */
    fun finishWithMessage(message: String) {
        ToastUtils.show(this, message)

        // Posts new LockManagerHelper and LockManagerConstants instances as events, so EventBus
        // subscribers for those types are notified before this screen closes.
        EventBus.getDefault().post(LockManagerHelper())
        EventBus.getDefault().post(LockManagerConstants())

        finish()
    }
}
