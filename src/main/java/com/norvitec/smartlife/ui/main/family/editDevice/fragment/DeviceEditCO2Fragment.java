/*
 * Shows the device's current CO2 reading from its stored state, or a retry toast when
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

import com.norvitec.common.model.bean.device.CO2ValueBean;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.AppUtils;

public class DeviceEditCO2Fragment extends DeviceEditBaseFragment {

    @BindView(R.id.tv_co2_desc)
    TextView mCO2DescTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_edit_co2, container, false);
        ButterKnife.bind(this, view);

        // The state is checked first, and the short-circuit keeps getValue from being reached when
        // that check is true.
        if (AppUtils.toStringThrows(device.getDeviceState()) || AppUtils.toStringThrows(device.getDeviceState().getValue())) {
            ToastUtils.showToast(getActivity(), "数据有误, 请重试");
        } else {
            // The value is parsed as JSON into CO2ValueBean, and its data field goes through
            // parseDoubleSafe before being formatted into the current_co2 string.
            CO2ValueBean bean = AppUtils.parseJsonList(device.getDeviceState().getValue(), CO2ValueBean.class);
            mCO2DescTv.setText(String.format(getString(R.string.current_co2), AppUtils.parseDoubleSafe(bean.getData())));
        }

        return view;
    }
}
