/*
 * Defers SDK setup until the calling thread's message queue goes idle, then runs it once on a
 * dedicated looper thread that quits when done. onLooperPrepared sets up push, stores the push
 * registration id, configures the image picker, sets up the share SDKs through ShareHelper and
 * starts NetworkStateChangeService, in that order.
 */
package com.norvitec.smartlife.util;

import android.app.Application;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.norvitec.smartlife.App;
import com.norvitec.smartlife.service.NetworkStateChangeService;

public class SdkInitThread extends HandlerThread {

    public static void scheduleInit() {
        Looper.myQueue().addIdleHandler(SdkInitThread::startInitThread);
    }

    /**
     * Returning false removes this idle handler, so each scheduleInit starts one thread.
     */
    private static boolean startInitThread() {
        new SdkInitThread().start();
        return false;
    }

    private Application app;

    public SdkInitThread() {
        super("sdk init thread");
        app = App.getApp();
    }

    @Override
    protected void onLooperPrepared() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(app);
        JPushInterface.requestPermission(app);
        // An id saved earlier is kept; a new one is stored only when none exists.
        if (TextUtils.isEmpty(AppPrefs.getJpushRegId())) {
            AppPrefs.setJpushRegId(JPushInterface.getRegistrationID(app));
        }
        com.lzy.imagepicker.ImagePicker imagePicker = com.lzy.imagepicker.ImagePicker.getInstance();
        com.lzy.imagepicker.ImagePicker.getInstance().setImageLoader(new GlideImageLoader2());
        imagePicker.setShowCamera(false);
        ShareHelper.getInstance().initSdks();
        app.startService(new Intent(app, NetworkStateChangeService.class));
        // No messages are posted to this looper, so quitting here lets the thread end right after
        // setup.
        quitSafely();
    }
}
