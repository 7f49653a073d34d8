/*
 * Shows the current reading of a methanal sensor on its edit page. onCreateView binds the label,
 * then checks the inherited device's state and its value with AppUtils.toStringThrows. If either
 * is true, it shows an error toast and leaves the label as inflated. Otherwise it parses the value
 * into a MethanalValueBean and writes its data, through AppUtils.parseDoubleSafe, into the
 * current_methanal format string.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.bean.device.MethanalValueBean;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.AppUtils;

/**
 * 设备管理-设备编辑页面.
 * 甲醛传感器类设备的fragment
 */
public class DeviceEditMethanalFragment extends DeviceEditBaseFragment {
    @BindView(R.id.tv_methanal_desc)
    TextView mMethanalDescTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_edit_methanal, container, false);
        ButterKnife.bind(this, view);
        // The state is checked before its value, so getValue is only reached when the check on
        // getDeviceState is false.
        if (AppUtils.toStringThrows(device.getDeviceState())
                || AppUtils.toStringThrows(device.getDeviceState().getValue())) {
            ToastUtils.show(getActivity(), "数据有误, 请重试");
        } else {
            MethanalValueBean methanalValueBean = AppUtils.parseJsonList
                    (device.getDeviceState().getValue(), MethanalValueBean.class);
            mMethanalDescTv.setText(String.format(getString(R.string.current_methanal),
                    AppUtils.parseDoubleSafe(methanalValueBean.getData())));
        }
        return view;
    }
}
