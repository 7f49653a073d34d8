/*
 * Every show call ends in one Runnable on the main thread. It cancels the toast held in current
 * and shows a new short one. The resource, showToast, showSuccess and showError variants all pass
 * into it unchanged.
 */
package com.norvitec.common.widget.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts on the main thread; an empty message shows nothing. A new toast replaces the one on
 * screen.
 */
public class ToastUtils {

    private static Toast current;

    public static void show(Context context, CharSequence msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Using the application context, when there is one, keeps the toast from holding a screen.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable r = () -> {
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
            current.show();
        };
        // On the main thread the toast shows at once; from any other thread it is posted, so
        // current is only touched on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    public static void show(Context context, int resId) {
        if (context != null) {
            show(context, context.getText(resId));
        }
    }

    public static void showToast(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showSuccess(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showError(Context context, CharSequence msg) {
        show(context, msg);
    }
}
