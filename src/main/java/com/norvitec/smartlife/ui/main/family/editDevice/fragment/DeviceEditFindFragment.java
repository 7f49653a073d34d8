/*
 * Shows the device's type icon and lets the user send a find-device request by tapping it.
 * onCreateView inflates the layout, binds the views and then sets the icon. The binding routes
 * taps on that same icon to onClick, which calls the repository and shows a toast once the request
 * succeeds.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import com.norvitec.smartlife.data.DataRepository;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.main.family.model.response.FindDeviceResponse;
import com.norvitec.smartlife.util.icon.DeviceIconUtils;

public class DeviceEditFindFragment extends DeviceEditBaseFragment {
    @BindView(R.id.iv_find_device)
    ImageView mIconIv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_edit_find, container, false);
        ButterKnife.bind(this, view);
        // The inherited device must already be set before the view is created, since its type
        // selects the icon resource here.
        mIconIv.setImageResource(DeviceIconUtils.getIconRes(device.getDevType()));
        return view;
    }

    /**
     * 手动找设备.
     */
    @OnClick(R.id.iv_find_device)
    public void onClick() {
        DataRepository.getInstance().findDevice(device.getId())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<FindDeviceResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(FindDeviceResponse data) {
                        super.onSuccess(data);
                        ToastUtils.show(DeviceEditFindFragment.this.getActivity(), "找设备指令已发出");
                    }
                });
    }
}
