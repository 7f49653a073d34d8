/*
 * Drives the password reset from the launcher's login screen to the reset screen, has the cloud
 * server send a code, reads that code back from the server, and submits it with a new password.
 * The test passes only if the screen finishes and the server's stored password has changed, so a
 * change that reached only the UI would fail it.
 */
package com.norvitec.smartlife.ui.forgetPassword;

import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static com.norvitec.smartlife.UserJourney.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.login.LoginActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.cloud.AppCloudServer;

/**
 * Resetting a password from the forgot-password screen the login screen opens, with the code the
 * cloud sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    /**
     * The int chooses which EditText under the screen receives the text, so the three fields here
     * are told apart only by 0, 1 and 2.
     */
    private static void type(View screen, int field, String text) {
        ((EditText) UserJourney.find(screen, EditText.class, field)).setText(text);
        ShadowLooper.idleMainLooper(); // the screen follows what was typed
    }

    @Test
    public void resetWithTheSentCodeChangesThePassword() throws Exception {
        AppPrefs.clearUserSession();
        AppCloudServer cloud = UserJourney.cloud();
        LoginActivity login = UserJourney.follow(UserJourney.launch(), LoginActivity.class);
        tapText(login.getWindow().getDecorView(), "忘记密码");
        ForgetPasswordActivity activity = UserJourney.follow(login, ForgetPasswordActivity.class);
        View screen = activity.getWindow().getDecorView();
        type(screen, 1, "13800000002");
        tapText(screen, "获取验证码");
        // The code arrives asynchronously, and reading it before the server holds it gives null.
        // The wait uses the same phone and the same "forget_password" purpose as the read on the
        // next line.
        waitFor(() -> cloud.lastSmsCode("13800000002", "forget_password") != null);

        type(screen, 0, cloud.lastSmsCode("13800000002", "forget_password"));
        type(screen, 2, "changed-2");
        tapText(screen, "重置密码");

        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("changed-2", cloud.user("13800000002").get("password").getAsString());
    }
}
