/*
 * Lets the user rename a device, move it to another area or remove it. The requests go to
 * DeviceEditPresenter, and the outcome comes back through onEditSuccess or onDeleteSuccess. The
 * chosen area is held in subareaId and the area label until the edit succeeds, and only then is it
 * written into the device bean. Both outcomes set RESULT_OK and close the screen, and a successful
 * edit also posts the new name on EventBus.
 */
package com.norvitec.smartlife.ui.main.family.editDevice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvp.BasePActivity;
import com.norvitec.smartlife.ui.main.family.editDevice.event.DeviceNameEvent;
import com.norvitec.smartlife.ui.main.family.selectArea.SelectAreaActivity;
import com.norvitec.smartlife.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits a device of the device manage list ("device"): its name and the area it is in; it can
 * also be removed. An empty name is refused.
 */
public class DeviceEditActivity extends BasePActivity implements DeviceEditContract.DeviceEditView {

    public static final int REQUEST_SELECT_AREA = 2001;

    private DeviceEditPresenter presenter;
    private SubareaDeviceAndStateBean device;
    private EditText nameEdit;
    private TextView areaText;
    private String subareaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_edit);
        device = (SubareaDeviceAndStateBean) getIntent().getSerializableExtra("device");
        // A missing device ends the screen before the presenter exists, which is why onDestroy
        // checks presenter for null.
        if (device == null) {
            ToastUtils.showToast("数据有误, 请重试");
            finish();
            return;
        }
        setTitle(device.getName());
        presenter = new DeviceEditPresenter(this);
        presenter.attachView(this);
        nameEdit = findViewById(R.id.et_device_name);
        areaText = findViewById(R.id.tv_device_area);
        nameEdit.setText(device.getName());
        subareaId = device.getSubarea_id();
        areaText.setText(device.getSubarea());
        // The pick comes back in onActivityResult under REQUEST_SELECT_AREA.
        areaText.setOnClickListener(v -> startActivityForResult(new Intent(this, SelectAreaActivity.class), REQUEST_SELECT_AREA));
        findViewById(R.id.btn_device_save).setOnClickListener(v -> save());
        findViewById(R.id.btn_device_delete).setOnClickListener(v -> presenter.deleteDevice(device.getId()));
    }

    public void save() {
        // The name is trimmed first, so a name of only spaces counts as empty and is refused.
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("设备名称不能为空");
            return;
        }
        // The name is put on the bean before the request is sent, while the area waits for
        // onEditSuccess.
        device.setName(name);
        presenter.editDevice(device.getId(), name, device.getIcon(), subareaId, device.getDevType());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_AREA && resultCode == Activity.RESULT_OK && data != null) {
            // A result without a subareaInfo area leaves the previous choice in place.
            SubareaBean subarea = (SubareaBean) data.getSerializableExtra("subareaInfo");
            if (subarea != null) {
                subareaId = subarea.getId();
                areaText.setText(subarea.getName());
            }
        }
    }

    @Override
    public void onEditSuccess() {
        // The area label shows the area picked in SelectAreaActivity, so it matches subareaId.
        device.setSubarea_id(subareaId);
        device.setSubarea(areaText.getText().toString());
        EventBus.getDefault().post(new DeviceNameEvent(device.getName()));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
