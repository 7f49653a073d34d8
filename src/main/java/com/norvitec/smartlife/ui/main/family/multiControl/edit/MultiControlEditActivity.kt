/*
 * onCreate reads the extras once to settle the mode, the kind, the starting name and devices, and
 * the ids to exclude. After that, the devices list is the one piece of state shared by the row
 * taps, the picker dialog and save. pickDevices fetches the house's devices, drops taken ids and
 * other kinds, and appends the ones the user ticks. save checks the name and the list, then
 * creates or updates the group. The result is set only when the server call succeeds.
 */
package com.norvitec.smartlife.ui.main.family.multiControl.edit

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvitec.common.model.EmptyResponse
import com.norvitec.common.model.response.SubareaDevicesResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.databinding.ActivityMultiControlEditBinding
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.model.request.MultiControlsRequest
import com.norvitec.smartlife.ui.main.family.model.response.MultiControlsResponse
import com.norvitec.smartlife.ui.main.family.multiControl.constant.MultiControlConstants
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.util.icon.SubareaDeviceFilter

/**
 * Creates (ADD_IN_TYPE, of the kind in CATEGORY) or edits (EDIT_IN_TYPE, the group in EDIT_DATA) a
 * multi-control group: its name and its devices. Devices already in another group
 * (USED_DEVICE_IDS) are not offered. Answers RESULT_OK when the group was saved.
 */
class MultiControlEditActivity : BaseCActivity(), MultiControlEditListener {

    private lateinit var binding: ActivityMultiControlEditBinding
    private var actionType = MultiControlConstants.ADD_IN_TYPE
    private var category = MultiControlConstants.LIGHT
    private var editData: MultiControlsResponse? = null
    private val usedIds = HashSet<String>()
    /**
     * This same list object is handed to the adapter below, so it is changed in place and followed
     * by notifyDataSetChanged, never replaced.
     */
    private val devices = ArrayList<MultiControlsResponse.Device>()
    private var adapter: BaseBindingRecycleViewAdapter<MultiControlsResponse.Device>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multi_control_edit)
        // With no extras at all, the defaults apply: add mode and LIGHT.
        val extras = intent.extras ?: Bundle()
        actionType = extras.getInt(MultiControlConstants.ACTION_TYPE, MultiControlConstants.ADD_IN_TYPE)
        (extras.getSerializable(MultiControlConstants.USED_DEVICE_IDS) as? HashSet<String>)?.let { usedIds.addAll(it) }
        // In edit mode, a missing or wrongly typed EDIT_DATA leaves editData null. The form then
        // starts empty with LIGHT, and save later creates a group instead of updating one.
        if (actionType == MultiControlConstants.EDIT_IN_TYPE) {
            editData = extras.getSerializable(MultiControlConstants.EDIT_DATA) as? MultiControlsResponse
            editData?.let {
                // In edit mode the kind comes from the group itself; the CATEGORY extra is read
                // only in add mode.
                category = it.category
                binding.etName.setText(it.name)
                devices.addAll(it.devices)
                // the group's own devices may be picked again after removing them
                it.devices.forEach { device -> usedIds.remove(device.id) }
            }
        } else {
            category = extras.getInt(MultiControlConstants.CATEGORY, MultiControlConstants.LIGHT)
        }
        title = if (actionType == MultiControlConstants.EDIT_IN_TYPE) "编辑多控" else "添加多控"

        // Passing this as the listener is how row taps reach onDeviceClick.
        adapter = BaseBindingRecycleViewAdapter(this, R.layout.item_edit_multi_control_recyclerview, devices, this)
        binding.rvDevices.layoutManager = LinearLayoutManager(this)
        binding.rvDevices.adapter = adapter

        binding.btnAddDevice.setOnClickListener { pickDevices() }
        binding.btnSave.setOnClickListener { save() }
    }

    /** A tap on a device row takes it out of the group. */
    override fun onDeviceClick(device: MultiControlsResponse.Device?) {
        // Device is a Lombok data class, so remove matches by id, name and subarea_name and drops
        // only the first equal entry. A device that is not in the list leaves the view untouched.
        if (device != null && devices.remove(device)) {
            adapter?.notifyDataSetChanged()
        }
    }

    /** Offers the house's devices of this kind that are in no group yet and not already chosen. */
    private fun pickDevices() {
        // The house's devices are fetched again on every tap of the add button.
        mDataManager.subareaDevicesList.compose(transformer<List<SubareaDevicesResponse>>())
                .subscribe(object : ApiObserver<List<SubareaDevicesResponse>>(this) {
                    override fun onSuccess(data: List<SubareaDevicesResponse>?) {
                        super.onSuccess(data)
                        // A copy, so usedIds itself never gains the current picks. A device
                        // removed from the list earlier therefore becomes a candidate again.
                        val taken = HashSet(usedIds)
                        devices.forEach { taken.add(it.id) }
                        // A null list is treated as empty, which leads to the toast below.
                        val candidates = SubareaDeviceFilter.filterUnselected(data ?: ArrayList(), taken, category)
                        if (candidates.isEmpty()) {
                            showToast("没有可添加的设备")
                            return
                        }
                        // Labels read name(area): a device Lamp in area Hall shows as Lamp(Hall).
                        // Their order matches candidates and checked.
                        val names = candidates.map { it.name + "(" + it.subarea + ")" }.toTypedArray()
                        val checked = BooleanArray(candidates.size)
                        AlertDialog.Builder(this@MultiControlEditActivity)
                                .setTitle("添加设备")
                                .setMultiChoiceItems(names, checked) { _, which, isChecked -> checked[which] = isChecked }
                                .setPositiveButton("确定") { _, _ ->
                                    candidates.forEachIndexed { i, response ->
                                        if (checked[i]) {
                                            // Only ticked rows are added, in candidate order. With
                                            // candidates A, B and C and only B and C ticked, B
                                            // then C are appended; cancelling adds nothing.
                                            val device = MultiControlsResponse.Device()
                                            device.id = response.id
                                            device.name = response.name
                                            device.subarea_name = response.subarea
                                            devices.add(device)
                                        }
                                    }
                                    adapter?.notifyDataSetChanged()
                                }
                                .setNegativeButton("取消", null)
                                .show()
                    }
                })
    }

    private fun save() {
        // Trimmed first, so a name made only of spaces counts as empty.
        val name = binding.etName.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            showToast("请输入多控名称")
            return
        }
        if (devices.isEmpty()) {
            showToast("请添加设备")
            return
        }
        val request = MultiControlsRequest()
        request.name = name
        request.category = category
        // The ids go out in the list's current order.
        request.devices = devices.map { it.id }
        // editData decides, whatever actionType was: if it is present the group is updated by its
        // id, and if it is absent a new group is created.
        val call = editData?.let { mDataManager.updateMultiControl(it.id, request) } ?: mDataManager.createMultiControl(request)
        call.compose(transformer<EmptyResponse>()).subscribe(object : ApiObserver<EmptyResponse>(this) {
            override fun onSuccess(data: EmptyResponse?) {
                super.onSuccess(data)
                // Reached only on success; after a failure the screen stays open with its edits.
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }
}
