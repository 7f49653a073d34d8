/*
 * Shows the current humidity reading of a sensor device on its edit page. onCreateView binds the
 * label, then checks the inherited device's state and its value with AppUtils.toStringThrows. If
 * either check is true, it shows an error toast and leaves the label as inflated. Otherwise it
 * parses the value into a HumidityValueBean and writes its data, through AppUtils.parseDoubleSafe,
 * into the current_humidity format string.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.bean.device.HumidityValueBean;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.AppUtils;

/**
 * 设备管理-设备编辑页面.
 * 湿度传感器类设备的fragment
 */
public class DeviceEditHumidityFragment extends DeviceEditBaseFragment {
    @BindView(R.id.tv_humiture_desc)
    TextView mHumitureDescTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_edit_humidity, container, false);
        ButterKnife.bind(this, view);

        // The || short-circuits, so getValue is only called when the check on the state itself is
        // false.
        if (AppUtils.toStringThrows(device.getDeviceState())
                || AppUtils.toStringThrows(device.getDeviceState().getValue())) {
            ToastUtils.show(getActivity(), "数据有误, 请重试");
        } else {
            HumidityValueBean humidityValueBean = AppUtils.parseJsonList
                    (device.getDeviceState().getValue(), HumidityValueBean.class);
            mHumitureDescTv.setText(String.format(getString(R.string.current_humidity),
                    AppUtils.parseDoubleSafe(humidityValueBean.getData())));

        }
        return view;
    }
}
