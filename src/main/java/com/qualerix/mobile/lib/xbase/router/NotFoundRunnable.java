/*
 * Shows a short "page not found" toast with the builder's context; Router.Builder.start posts it
 * to the UI thread when it cannot launch.
 */
package com.qualerix.mobile.lib.xbase.router;

import android.widget.Toast;

/**
 * @Description 页面未找到跳转问题
 */

final class NotFoundRunnable implements Runnable {

    private Router.Builder builder;

    NotFoundRunnable(Router.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void run() {
        Toast.makeText(builder.mContext, "未找到对应页面", Toast.LENGTH_SHORT).show();
    }
}
