/*
 * Lazily creates one shared helper. It asks PermissionManager for the CAMERA permission with a
 * message, and it calls the caller's listener only when the permission is granted.
 */
package com.norvitec.smartlife.ui.main.family.robot.aiSpeaker;

import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.util.PermissionManager;

public class CameraPermissionHelper {

    private static CameraPermissionHelper instance;

    public interface OnPermissionGrantListener {
        void onGrant();
    }

    public static CameraPermissionHelper getInstance() {
        if (instance == null) {
            instance = new CameraPermissionHelper();
        }
        return instance;
    }

    public void requestCameraPermission(BaseActivity baseActivity, OnPermissionGrantListener listener) {
        PermissionManager.getInstance().requestPermissions(baseActivity, "开启此权限才能添加声必可", new PermissionManager.PermissionCallback() {
            @Override
            protected void onGranted() {
                // A null listener is accepted, and a grant then has no effect.
                if (listener != null) {
                    listener.onGrant();
                }
            }

            // Denial does nothing, so the listener is not called and the caller gets no signal.
            @Override
            protected void onDenied() {

            }
        }, android.Manifest.permission.CAMERA);
    }
}
