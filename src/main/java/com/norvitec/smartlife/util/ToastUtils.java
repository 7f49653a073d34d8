/*
 * Static shortcuts that show toasts through the common widget ToastUtils, always with the
 * application context.
 */
package com.norvitec.smartlife.util;

import android.content.Context;

import com.norvitec.smartlife.App;

public class ToastUtils {

    /**
     * The context is read once when the class loads, so App.getContext must already be set by
     * then.
     */
    static Context context = App.getContext();

    public static void showToast(CharSequence msg) {
        com.norvitec.common.widget.toast.ToastUtils.show(context, msg);
    }


    public static void show(CharSequence msg) {
        showToast(msg);
    }

    public static void showToastResId(int resId) {
        com.norvitec.common.widget.toast.ToastUtils.show(context, resId);
    }

    public static void showToastMessage(CharSequence message) {
        com.norvitec.common.widget.toast.ToastUtils.show(context, message);
    }
}
