/*
 * Runs a runtime-permission request through RxPermissions, reports the result to a
 * PermissionCallback, and builds intents that open the app's permission settings screen.
 * requestPermissions first shows a popup explaining each permission from PermissionRegistry, then
 * asks the system. On denial it shows a dialog that either asks again or sends the user to
 * settings through openPermissionSettings. openPermissionSettings picks a vendor intent from
 * Build.MANUFACTURER and falls back to buildDefaultIntent when no activity resolves it. The shared
 * instance holds no state, and each request builds its own popup and RxPermissions object.
 */
package com.norvitec.smartlife.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.smartlife.ui.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PermissionManager {

    private static PermissionManager instance;

    /**
     * Creates the instance on the first call and returns it on later calls; the private
     * constructor makes this the only way to get one.
     */
    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                instance = new PermissionManager();
            }
        }
        return instance;
    }

    private PermissionManager() {
    }

    /**
     * callback may be null; the flow still runs but reports nothing. Every string in permissions
     * must be a key of PermissionRegistry.permissions. If one is missing, info is null and the
     * loop throws before the popup is shown or any request is made; the catch below reports that
     * exception.
     */
    public void requestPermissions(BaseActivity activity, String message, PermissionCallback callback, String... permissions) {
        try {
            List<String> descriptions = new ArrayList<>();
            List<String> permission_names = new ArrayList<>();
            for (String permission : permissions) {
                PermissionInfo info = PermissionRegistry.permissions.get(permission);
                permission_names.add(info.getName());
                descriptions.add("示例应用正在向您获取" + info.getName() + "权限，同意后，将" + info.getDescription());
            }
            TopMessagePopup popup = new TopMessagePopup();
            // Each permission adds one paragraph built from its display name and purpose. The
            // title joins the names with the enumeration comma, and the body separates the
            // paragraphs with a blank line.
            popup.show(activity, "申请" + StringUtils.join(permission_names, "、") + "权限说明", StringUtils.join(descriptions, "\n\n"));

            // RxPermissions.request emits one Boolean for the whole array, and it is true only if
            // every permission is granted.
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions
                    .request(permissions)
                    .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(@NonNull Boolean granted) throws Exception {
                            // When granted, the callback is told here and the chain ends with no
                            // item, so dispatchResult is not reached and onGranted fires once.
                            // When denied, the chain continues with the rationale flag from
                            // RxPermissions.
                            if (granted) {
                                if (callback != null) {
                                    callback.onGranted();
                                }
                                popup.dismiss();
                                return Observable.empty();
                            } else {
                                popup.dismiss();
                                return rxPermissions.shouldShowRequestPermissionRationale(activity, permissions);
                            }
                        }
                    })
                    .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(@NonNull Boolean granted) throws Exception {
                            // Wraps the dialog in an Observable so that the user's button press
                            // becomes the next item. A true rationale flag offers to ask again;
                            // false offers to open settings.
                            return new Observable<Boolean>() {
                                @Override
                                protected void subscribeActual(Observer<? super Boolean> observer) {
                                    if (granted) {
                                        new UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_NORMAL_TITLE)
                                                .setTitle("提示")
                                                .setMessage(message)
                                                .setButtons(new String[]{"取消", "开启"})
                                                .setOnItemClickListener((position) -> notifyDialogChoice(observer, position))
                                                .show();
                                    } else {
                                        new UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_NORMAL_TITLE)
                                                .setTitle("提示")
                                                .setMessage(message)
                                                .setButtons(new String[]{"取消", "去设置"})
                                                .setOnItemClickListener((position) -> handleSettingsChoice(observer, activity, callback, position))
                                                .show();
                                    }
                                }

                                // Position 0 is the first button in setButtons (cancel), and
                                // position 1 is the second. false leads to onDenied; true leads to
                                // a second system request. The observer is not completed here.
                                private void notifyDialogChoice(Observer observer, int position) {
                                    if (position == 0) {
                                        observer.onNext(false);
                                    } else if (position == 1) {
                                        observer.onNext(true);
                                    }
                                }

                                // Cancel emits false, which ends in onDenied. Going to settings
                                // completes the stream with no item, so the last flatMap and
                                // dispatchResult never run, and onSettingsOpened is the only
                                // report.
                                private void handleSettingsChoice(Observer observer, BaseActivity activity, PermissionCallback callback, int position) {
                                    if (position == 0) {
                                        observer.onNext(false);
                                    } else if (position == 1) {
                                        openPermissionSettings(activity);
                                        if (callback != null) {
                                            callback.onSettingsOpened();
                                        }
                                        observer.onComplete();
                                    }
                                }
                            };
                        }
                    })
                    .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(@NonNull Boolean granted) throws Exception {
                            // Reached only after the confirm button. The combined result of the
                            // new system request is what dispatchResult reports.
                            if (granted) {
                                return rxPermissions.request(permissions);
                            } else {
                                return Observable.just(false);
                            }
                        }
                    })
                    .subscribe(granted -> dispatchResult(callback, granted));
        } catch (Exception e) {
            // Synchronous failures while building the popup or the chain, such as an unregistered
            // permission, go to the crash reporter instead of reaching the caller.
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Last step for both the cancel path (false, so onDenied) and the repeat-request path. A null
     * callback ignores the result.
     */
    private static void dispatchResult(PermissionCallback callback, Boolean granted) throws Exception {
        if (callback != null) {
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }

    /**
     * 跳转到权限设置界面
     */
    public void openPermissionSettings(Activity context) {
        Intent intent;
        // The manufacturer is compared case-insensitively. Each branch only builds the intent;
        // nothing is started until the end.
        String manufacturer = Build.MANUFACTURER;
        if ("Huawei".equalsIgnoreCase(manufacturer)) {//华为
            intent = buildHuaweiIntent(context);
        } else if ("Meizu".equalsIgnoreCase(manufacturer)) {//魅族
            intent = buildMeizuIntent(context);
        } else if ("Xiaomi".equalsIgnoreCase(manufacturer)) {//小米
            intent = buildXiaomiIntent(context);
        } else if ("Sony".equalsIgnoreCase(manufacturer)) {//索尼
            intent = buildSonyIntent(context);
        } else if ("OPPO".equalsIgnoreCase(manufacturer)) {//oppo
            intent = buildOppoIntent(context);
        } else if ("LG".equalsIgnoreCase(manufacturer)) {//lg
            intent = buildLgIntent(context);
        } else if ("Letv".equalsIgnoreCase(manufacturer) || "LeMobile".equalsIgnoreCase(manufacturer)) {//乐视
            intent = buildLetvIntent(context);
        } else if ("vivo".equalsIgnoreCase(manufacturer)) {//vivo
            intent = buildVivoIntent(context);
        } else {//其他手机
            intent = buildDefaultIntent(context);
        }
        // A vendor screen may not exist on a given device. If nothing matches the chosen intent,
        // the app-details intent from buildDefaultIntent is used instead.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = buildDefaultIntent(context);
        }

        context.startActivity(intent);
    }

    /**
     * buildSonyIntent, buildOppoIntent and buildVivoIntent follow the same pattern: an explicit
     * ComponentName for the vendor's permission screen plus a packageName extra. Whether it
     * resolves is checked in openPermissionSettings.
     */
    public Intent buildHuaweiIntent(Activity context) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", "com.norvitec.smartlife.kingee");
        ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
        intent.setComponent(comp);
        return intent;
    }

    /**
     * Uses an implicit action with the default category, so any activity that declares that action
     * can handle it.
     */
    public Intent buildMeizuIntent(Activity context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", "com.norvitec.smartlife.kingee");
        return intent;
    }

    /**
     * Chooses the screen by the result of getMiuiVersion. V5 gets the standard app-details
     * settings. V6 and V7 get one editor activity. V8, V9 or any other value, including null, get
     * the other editor activity with this app's package as extra_pkgname.
     */
    public Intent buildXiaomiIntent(Activity context) {
        Intent miuiIntent;
        String rom = getMiuiVersion();
        if ("V5".equals(rom)) {
            Uri packageURI = Uri.parse("package:" + context.getApplicationInfo().packageName);
            miuiIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        } else if ("V6".equals(rom) || "V7".equals(rom)) {
            miuiIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            miuiIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            miuiIntent.putExtra("extra_pkgname", context.getPackageName());
        } else if ("V8".equals(rom) || "V9".equals(rom)) {
            miuiIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            miuiIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            miuiIntent.putExtra("extra_pkgname", context.getPackageName());
        } else {
            miuiIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            miuiIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            miuiIntent.putExtra("extra_pkgname", context.getPackageName());
        }

        return miuiIntent;
    }

    /**
     * Runs getprop for the version-name property and returns the first output line. It returns
     * null if the process fails to start, the read fails, or the output is empty. The finally
     * block closes the reader again so that a failed read still releases it.
     */
    private static String getMiuiVersion() {
        String version = null;
        String line;
        BufferedReader input = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();

            version = line;
        } catch (IOException e) {
            Log.i("PermissionManager", "Unable to read sysprop " + "ro.miui.ui.version.name");
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return version;
    }

    public Intent buildSonyIntent(Activity context) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", "com.norvitec.smartlife.kingee");
        ComponentName comp = new ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity");
        intent.setComponent(comp);
        return intent;
    }

    public Intent buildOppoIntent(Activity context) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", "com.norvitec.smartlife.kingee");
        ComponentName comp = new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity");
        intent.setComponent(comp);
        return intent;
    }

    /**
     * Unlike the other explicit builders, this one sets ACTION_MAIN and targets an activity inside
     * the system settings package.
     */
    public Intent buildLgIntent(Activity context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", "com.norvitec.smartlife.kingee");
        ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.Settings$AccessLockSummaryActivity");
        intent.setComponent(comp);
        return intent;
    }

    public Intent buildLetvIntent(Activity context) {
        return buildDefaultIntent(context);
    }

    public Intent buildVivoIntent(Activity context) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", "com.norvitec.smartlife.kingee");
        ComponentName comp = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
        intent.setComponent(comp);
        return intent;
    }

    /**
     * On SDK 9 and up, opens the system app-details page through a package URI. On 8 and below, it
     * targets the older installed-app-details activity and passes the package as an extra.
     * Together the two conditions cover every SDK level.
     */
    public Intent buildDefaultIntent(Activity context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        return intent;
    }

    /**
     * Subclasses must handle grant and denial; onSettingsOpened is optional and does nothing by
     * default.
     */
    public abstract static class PermissionCallback {
        protected abstract void onGranted();

        protected abstract void onDenied();

        protected void onSettingsOpened() {
        }
    }
}
