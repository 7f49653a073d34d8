/*
 * onCreate reads three extras. If any is missing, it shows a toast and finishes before any layout
 * is set. Otherwise it binds a RemoteControlViewModel to the layout and calls load, which starts
 * the download of the code sets. The view model calls onRemoteAdded once the server accepts the
 * new remote, and that takes the user back to the remote centre.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.calvirio.sdk.model.DeviceType;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.ir.IrParamBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityAddRemoteControlBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.RemoteControlCenterActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.BrandBean;
import com.norvitec.smartlife.util.ToastUtils;

/**
 * Adds a remote of the chosen type ("deviceType") and brand ("brand") to the IR adapter
 * ("ir_adapter") by matching its code set (RemoteControlViewModel); when it is saved the remote
 * centre is shown again.
 */
public class AddRemoteControlActivity extends BaseCActivity {

    private RemoteControlViewModel viewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A Serializable of another class throws ClassCastException here rather than reaching the
        // null check.
        BrandBean brand = (BrandBean) getIntent().getSerializableExtra("brand");
        DeviceType deviceType = getIntent().getParcelableExtra("deviceType");
        SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<?>>> irAdapter =
                (SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<?>>>) getIntent().getSerializableExtra("ir_adapter");
        if (brand == null || deviceType == null || irAdapter == null) {
            ToastUtils.showToast("数据有误, 请重试");
            finish();
            return;
        }
        ActivityAddRemoteControlBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_remote_control);
        viewModel = new RemoteControlViewModel(this, brand, deviceType, irAdapter);
        binding.setViewModel(viewModel);
        // Called after binding, so the fields that load updates are already on screen.
        viewModel.load();
    }

    /**
     * Null when onCreate finished early because of missing extras.
     */
    public RemoteControlViewModel getViewModel() {
        return viewModel;
    }

    void onRemoteAdded(SubareaDevicesResponse remote) {
        Intent intent = new Intent(this, RemoteControlCenterActivity.class);
        // CLEAR_TOP with SINGLE_TOP: if the remote centre is already in the task, every screen
        // above it, this one included, is closed, and that existing instance receives the intent
        // instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Finishes this screen even when the remote centre was not on the stack.
        finish();
    }
}
