/*
 * Works in two steps. createVersionRequest fills a NewVersionRequest with this app's package,
 * platform, device id and installed version. handleUpdate subscribes to the caller's check,
 * running it on the io scheduler and handling its answer on the main thread. When the answer
 * reports a newer version and the activity is still open, offer builds the dialog and keeps it in
 * lastDialog. Choosing update hands the download URL to an app that can view it.
 */
package com.norvitec.common.update;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.common.model.request.NewVersionRequest;
import com.norvitec.common.model.response.NewVersionResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The app-update check: builds the version request for this install and, when the update server
 * has a newer version, offers it in a dialog (which cannot be dismissed for a forced update); the
 * download opens in the browser.
 */
public class UpdateManager {

    /** The dialog of the last check that found a newer version, or null. */
    private static UniversalDialog lastDialog;

    public static NewVersionRequest createVersionRequest(Activity activity, String deviceId) {
        NewVersionRequest request = new NewVersionRequest();
        request.setAppPackage(activity.getPackageName());
        request.setPlatform("android");
        // A null or empty device id falls back to the device's ANDROID_ID setting.
        request.setDeviceId(deviceId == null || deviceId.isEmpty()
                ? Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID) : deviceId);
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            request.setVersionCode(info.versionCode);
            request.setVersionName(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be read, the request carries version code 0 and no
            // version name.
            request.setVersionCode(0);
        }
        return request;
    }

    public static Disposable handleUpdate(Activity activity, Observable<NewVersionResponse> check) {
        // A failed check shows nothing. The returned Disposable lets the caller cancel the check.
        return check.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> offer(activity, response), error -> { });
    }

    private static void offer(Activity activity, NewVersionResponse response) {
        if (response == null || !response.isHasNewer() || activity.isFinishing()) {
            return;
        }
        boolean force = response.getUpgradeMode() == NewVersionResponse.UPGRADE_MODE_FORCE;
        String title = "发现新版本" + (response.getVersionName() == null ? "" : " " + response.getVersionName());
        UniversalDialog.Builder builder = new UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_NORMAL_TITLE)
                .setTitle(title)
                .setMessage(response.getReleaseNote())
                .setCancelable(!force)
                .setButtons(force ? new String[]{"立即更新"} : new String[]{"以后再说", "立即更新"})
                .setOnButtonClickListener(which -> {
                    // In a forced update the only button has index 0, so any click downloads.
                    // Otherwise index 1, the second button, downloads, and index 0 starts nothing.
                    if (force || which == 1) {
                        download(activity, response.getDownloadUrl());
                    }
                });
        lastDialog = builder.show();
    }

    private static void download(Activity activity, String url) {
        // Without a URL the click starts nothing.
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK makes the viewing app start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static UniversalDialog getLastDialog() {
        return lastDialog;
    }
}
