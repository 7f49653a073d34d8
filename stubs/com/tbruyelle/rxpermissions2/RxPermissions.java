// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served at the version the app used): called members only.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

/**
 * Runtime permissions as Rx: request emits true when every permission is granted. Permissions not
 * yet granted are asked for through the system; this stand-in emits the state at the time of the
 * call (false until the user has granted them), without waiting for the system's answer.
 */
public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    private boolean granted(String permission) {
        return Build.VERSION.SDK_INT < 23
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isGranted(String permission) {
        return granted(permission);
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            boolean all = true;
            for (String p : permissions) {
                all &= granted(p);
            }
            if (!all) {
                // The system's answer is never read here, whereas RxPermissions collects it
                // through its own fragment and emits only after the user has answered.
                ActivityCompat.requestPermissions(activity, permissions, 42);
            }
            return all;
        });
    }

    /** True when the system would show a rationale for any of the permissions. */
    public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        return Observable.fromCallable(() -> {
            for (String p : permissions) {
                if (!granted(p) && ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                    return true;
                }
            }
            return false;
        });
    }
}
