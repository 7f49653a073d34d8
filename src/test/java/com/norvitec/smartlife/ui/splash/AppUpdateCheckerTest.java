package com.norvitec.smartlife.ui.splash;

import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.smartlife.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.AppCloudServer;

/**
 * The update check asks the update server (the cloud stand-in) and offers a newer version.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckerTest {

    private AppCloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = AppCloudServer.start();
        cloud.pointAppHere();
    }

    @After
    public void tearDown() throws Exception {
        cloud.stop();
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new AppUpdateChecker(activity).checkUpdate();

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UniversalDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UniversalDialog && dialog.isShowing());
        assertTrue(cloud.requests().contains("POST /app/newVersions/"));
    }

    @Test
    public void noDialogWhenTheAppIsCurrent() throws Exception {
        JsonObject same = new JsonObject();
        same.addProperty("appPackage", "com.norvitec.smartlife");
        same.addProperty("versionCode", 0);
        same.addProperty("versionName", "0");
        cloud.setLatestVersion(same);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new AppUpdateChecker(activity).checkUpdate();

        waitFor(() -> cloud.requests().contains("POST /app/newVersions/"));
        for (int i = 0; i < 10; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertFalse(ShadowDialog.getLatestDialog() instanceof UniversalDialog);
    }
}
