/*
 * Picks the camera view model for a vendor type string. "ys" builds YsCameraViewModel, and "wlv6"
 * builds the base model with a WlCameraController as its listener. Any other value shows an error
 * toast and returns null, and a null string throws in the switch.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera;

import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.WlCameraController;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.YsCameraViewModel;
import com.norvitec.smartlife.util.ToastUtils;

public class CameraViewModelFactory {

    public static CameraViewModel create(BaseVMActivity activity, String thirdType) {
        switch (thirdType) {
            case "ys":
                return new YsCameraViewModel(activity);
            case "wlv6":
                CameraViewModel model = new CameraViewModel(activity);
                model.setListener(new WlCameraController());
                return model;
            default:
                ToastUtils.showToast("错误的摄像头类型");
                return null;
        }
    }


}
