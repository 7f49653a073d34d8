/*
 * Gives the cloud server a latest-version record, then signs in and checks the update check made
 * at start. The check POSTs to /app/newVersions/ and shows a UniversalDialog only when the record
 * counts as newer. updateDialog looks through Robolectric's list of shown dialogs for a
 * UniversalDialog that is still showing. version builds the record with package, version code,
 * name and release note.
 */
package com.norvitec.smartlife.ui.splash;

import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.smartlife.UserJourney;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.cloud.AppCloudServer;

/**
 * The start asks the update server (the cloud stand-in) for a newer version and offers it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckerTest {

    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shown-dialog list also keeps dismissed dialogs, so isShowing is checked as well.
            if (dialog instanceof UniversalDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private static JsonObject version(int code, String name) {
        JsonObject version = new JsonObject();
        version.addProperty("appPackage", "com.norvitec.smartlife");
        version.addProperty("versionCode", code);
        version.addProperty("versionName", name);
        version.addProperty("releaseNote", "新增扫码登录");
        return version;
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        AppCloudServer cloud = UserJourney.cloud();
        // The tests expect code 200 to count as newer than the running app and code 0 not to.
        cloud.setLatestVersion(version(200, "2.0.0"));
        UserJourney.signIn();

        waitFor(() -> updateDialog() != null);
        assertNotNull(updateDialog());
        assertTrue(cloud.requests().contains("POST /app/newVersions/"));
    }

    @Test
    public void noDialogWhenTheAppIsCurrent() throws Exception {
        AppCloudServer cloud = UserJourney.cloud();
        cloud.setLatestVersion(version(0, "0"));
        UserJourney.signIn();

        // The request being seen does not mean its reply has been handled. So the loop below idles
        // the main looper ten times with 50 ms pauses, about half a second, giving a wrongly shown
        // dialog time to appear before asserting there is none.
        waitFor(() -> cloud.requests().contains("POST /app/newVersions/"));
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNull(updateDialog());
    }
}
