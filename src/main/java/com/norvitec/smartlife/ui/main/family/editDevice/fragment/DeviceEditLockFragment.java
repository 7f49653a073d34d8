/*
 * Lets the user choose the door lock linked to the device being edited. onViewCreated shows the
 * name of the currently linked lock, and a tap on the lock row opens SelectLockActivity for a
 * result. onActivityResult reads the chosen lock from the "key_device_info" extra, shows its name
 * and stores it on the device with setLinked. The request code 0x1112 ties the start call to the
 * result handling.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.logging.Logger2;
import com.norvitec.smartlife.ui.main.family.editDevice.SelectLockActivity;

public class DeviceEditLockFragment extends DeviceEditBaseFragment {
    @BindView(R.id.tv_lock_name)
    TextView tvLockName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_edit_lock, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a device or a linked lock, the label keeps its layout text.
        if (device != null && device.getLinked() != null) {
            tvLockName.setText(device.getLinked().getName());
        }
    }

    /**
     * 选择绑定的门锁.
     */
    @OnClick(R.id.view_lock)
    public void openSelectLockPage() {
        Intent intent = new Intent(getActivity(), SelectLockActivity.class);
        // This code must stay equal to the one checked in onActivityResult, or the chosen lock is
        // ignored.
        startActivityForResult(intent, 0x1112);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.error("onActivityResult" + requestCode + ", " + resultCode);
        // A cancelled selection or any other request code leaves both the label and the linked
        // lock unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x1112) {
            if (data != null) {
                SubareaDevicesResponse lock = (SubareaDevicesResponse)
                        data.getSerializableExtra("key_device_info");
                tvLockName.setText(lock.getName());
                //保存当前绑定的设备
                device.setLinked(lock);
            }
        }
    }
}
