/*
 * Loads the device types a gateway offers, keeps those whose tid is in
 * RemoteKeyConfig.supportedDeviceTypeIds and shows them in a list. The gateway id comes from the
 * "ir_adapter" device bean. Tapping a type opens RemoteControlSelectBrandActivity with that bean
 * and the chosen DeviceType. Request errors show a toast, while a failure reading the extras
 * closes the screen.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl;

import com.norvitec.smartlife.data.DataRepository;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tencent.bugly.crashreport.CrashReport;
import com.calvirio.sdk.model.DeviceType;
import com.calvirio.sdk.model.DeviceTypeResult;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.ir.IrParamBean;
import com.norvitec.common.model.bean.device.ir.YkParamBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.util.project.RemoteKeyConfig;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.api2.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.adapter.IRSelectTypeAdapter;
import com.norvitec.smartlife.util.RecyclerViewClickListener;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 遥控器类型选择
 */
public class RemoteControlSelectTypeActivity extends BaseCActivity {
    @BindView(R.id.rv_select_type)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_control_select_type);

        try {
            // A missing extra leaves data null. The next line then throws, and the catch below
            // closes the screen.
            SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<YkParamBean>>> data = (SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<YkParamBean>>>) getIntent().getSerializableExtra("ir_adapter");
            String gatewayId = data.getDeviceState().getParams().getVendorParams().getDeviceId();

            DataRepository.getInstance().getDeviceTypes(gatewayId).compose(bindLifecycle())
                    .subscribe(new ResponseObserver<DeviceTypeResult>(this) {
                        @Override
                        protected void onSuccess(DeviceTypeResult typeResult) {
                            super.onSuccess(typeResult);
                            List<DeviceType> result = new ArrayList<>();
                            // The server's order is kept and unsupported types are dropped, so
                            // positions refer to result, not to getRs().
                            for (DeviceType type : typeResult.getRs()) {
                                int tid = type.getTid();
                                if (RemoteKeyConfig.supportedDeviceTypeIds.contains(tid)) {
                                    result.add(type);
                                }
                            }
                            IRSelectTypeAdapter adapter = new IRSelectTypeAdapter(RemoteControlSelectTypeActivity.this, result);
                            // result is the list the adapter shows, so a touched position indexes
                            // the filtered list.
                            mRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(RemoteControlSelectTypeActivity.this, mRecyclerView,
                                    new RecyclerViewClickListener.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            DeviceType deviceType = result.get(position);
                                            openBrandSelect(data, deviceType);
                                        }
                                    }));
                            mRecyclerView.setAdapter(adapter);
                        }

                        @Override
                        protected void showErrorMessage(String msg, Throwable throwable) {
                            // Base error handling runs first, then the message is also shown
                            // through the app's util ToastUtils.
                            super.showErrorMessage(msg, throwable);
                            ToastUtils.showToast(msg);
                        }
                    });
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            // Fully qualified because the imported ToastUtils is the util one and this is the
            // widget one.
            com.norvitec.common.widget.toast.ToastUtils.show(this, "数据有误, 请重试");
            finish();
        }
    }

    /**
     * Passes the device bean under the same "ir_adapter" key the brand screen reads, and the type
     * under "deviceType".
     */
    private void openBrandSelect(SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<YkParamBean>>> data, DeviceType deviceType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ir_adapter", data);
        bundle.putParcelable("deviceType", deviceType);
        openActivity(RemoteControlSelectBrandActivity.class, bundle);
    }
}
