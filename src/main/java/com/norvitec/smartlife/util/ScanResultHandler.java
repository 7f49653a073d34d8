/*
 * Routes a decoded code from the scan screen. Empty text shows a toast and leaves the screen open.
 * A scan started with a giftId extra hands the text back under the "result" extra. Anything else
 * goes to ScanLogin, which finishes the activity only through its callback.
 */
package com.norvitec.smartlife.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.mine.scanLogin.ScanLogin;

import kotlin.Unit;

/**
 * What a scanned code does: a scan started for a result (a gift device, "giftId") returns the text
 * to its caller; any other code is a login code, confirmed with the user and then the scan screen
 * closes.
 */
public class ScanResultHandler {

    public static void handle(BaseActivity activity, String result) {
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showToast("未识别到二维码");
            return;
        }
        // Only the presence of giftId matters, not its value; the caller reads the code from the
        // result intent's "result" extra.
        if (activity.getIntent() != null && activity.getIntent().hasExtra("giftId")) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("result", result));
            activity.finish();
            return;
        }
        // The lambda returns Unit.INSTANCE because ScanLogin's callback is a Kotlin function type;
        // the scan screen closes only when ScanLogin invokes it.
        ScanLogin.Companion.login(activity, result, () -> {
            activity.finish();
            return Unit.INSTANCE;
        });
    }
}
