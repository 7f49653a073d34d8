/*
 * Shows both the temperature and the humidity of a combined sensor on its edit page. After binding
 * the two labels, onCreateView checks the inherited device's state and its value with
 * AppUtils.toStringThrows. When either is true, only an error toast is shown. Otherwise the value
 * is parsed once into a HumitureValueBean, whose temperature and humidity fill the
 * current_temperatre and current_humidity format strings.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.bean.device.HumitureValueBean;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.AppUtils;

/**
 * 设备管理-设备编辑页面.
 * 温湿度传感器类设备的fragment
 */
public class DeviceEditHumitureFragment extends DeviceEditBaseFragment {
    @BindView(R.id.tv_temperature_desc)
    TextView mTempDescTv;

    @BindView(R.id.tv_humiture_desc)
    TextView mHumitureDescTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_edit_humiture, container, false);
        ButterKnife.bind(this, view);

        if (AppUtils.toStringThrows(device.getDeviceState())
                || AppUtils.toStringThrows(device.getDeviceState().getValue())) {
            ToastUtils.show(getActivity(), "数据有误, 请重试");
        } else {
            HumitureValueBean humitureValueBean = AppUtils.parseJsonList(
                    device.getDeviceState().getValue(), HumitureValueBean.class);
            // Unlike the single-value sensors, the bean's fields go to String.format directly, so
            // the format specifiers in both string resources must fit their types.
            mTempDescTv.setText(String.format(getString(R.string.current_temperatre),
                    humitureValueBean.getTemperature()));
            mHumitureDescTv.setText(String.format(getString(R.string.current_humidity),
                    humitureValueBean.getHumidity()));
        }

        return view;
    }
}
