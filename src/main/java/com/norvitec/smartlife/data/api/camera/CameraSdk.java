/*
 * Holds one process-wide EZOpenSDK instance, which is set up lazily after the phone-state
 * permission is granted. initSdk wraps the permission request in an Observable. Later
 * subscriptions emit the stored instance at once, and setAccessToken reaches the SDK only once
 * that instance exists.
 */
package com.norvitec.smartlife.data.api.camera;

import com.videogo.openapi.EZOpenSDK;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.App;
import com.norvitec.smartlife.jni.JNITools;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.util.PermissionManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class CameraSdk {

    private static EZOpenSDK sdk;

    public static EZOpenSDK getSdk() {
        return sdk;
    }

    public static Observable<Object> initSdk(BaseActivity activity) {
        // Nothing runs until subscription, and each subscription repeats the check, so callers
        // must subscribe before relying on getSdk.
        return Observable.create(emitter -> requestPermissionAndInit(activity, emitter));
    }

    private static void requestPermissionAndInit(BaseActivity activity, ObservableEmitter emitter) throws Exception {
        if (sdk == null) {
            // Subscribers tell success from failure by type: an EZOpenSDK means ready, while a
            // plain Object means the permission was denied or the SDK was not created.
            PermissionManager.getInstance().requestPermissions(activity,
                    "开启此权限才能使用摄像头服务", new PermissionManager.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The library is initialised with the application rather than the
                            // activity, and with an app key read through JNITools.
                            EZOpenSDK.initLib(App.getInstance(), JNITools.getYsCameraAppKey());
                            sdk = EZOpenSDK.getInstance();
                            // a plain object is emitted when the SDK could not be created
                            if (sdk == null) {
                                emitter.onNext(new Object());
                            } else {
                                emitter.onNext(sdk);
                            }
                        }

                        @Override
                        public void onDenied() {
                            ToastUtils.showToast(activity, "获取权限失败");
                            emitter.onNext(new Object());
                        }
                    },
                    android.Manifest.permission.READ_PHONE_STATE);
        } else {
            emitter.onNext(sdk);
        }
    }

    public static void setAccessToken(String accessToken) {
        // Calls made before the SDK exists are dropped, not queued.
        if (sdk != null) {
            sdk.setAccessToken(accessToken);
        }
    }
}
