/*
 * Shows the device's current brightness reading taken from its stored state, or a retry toast when
 * AppUtils.toStringThrows flags the state or its value.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.bean.device.LightSensorValueBean;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.AppUtils;

public class DeviceEditBrightnessFragment extends DeviceEditBaseFragment {

    @BindView(R.id.tv_brightness_desc)
    TextView mBrightnessDescTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_edit_brightness, container, false);
        ButterKnife.bind(this, view);


        // The state is checked first, and || stops there when that check is true, so getValue is
        // reached only when the check on the state is false.
        if (AppUtils.toStringThrows(device.getDeviceState()) || AppUtils.toStringThrows(device.getDeviceState().getValue())) {
            ToastUtils.showToast(getActivity(), "数据有误, 请重试");
        } else {
            // The value is parsed as JSON into LightSensorValueBean, and its data field goes
            // through parseDoubleSafe before being formatted into the current_brightness string.
            LightSensorValueBean bean = AppUtils.parseJsonList(device.getDeviceState().getValue(), LightSensorValueBean.class);
            mBrightnessDescTv.setText(String.format(getString(R.string.current_brightness), AppUtils.parseDoubleSafe(bean.getData())));
        }

        return view;
    }
}
