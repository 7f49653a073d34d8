/*
 * Passes the message unchanged to ToastUtils.showToast and adds no behaviour of its own.
 */
package com.norvitec.smartlife.util;

/**
 * A short toast, through ToastUtils.
 */
public class AppToast {

    public static void show(CharSequence message) {
        ToastUtils.showToast(message);
    }
}
