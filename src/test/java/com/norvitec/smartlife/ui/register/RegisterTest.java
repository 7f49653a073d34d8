/*
 * Two sign-up flows through RegisterActivity against the cloud server from UserJourney.cloud. In
 * the first, a new number asks for a sign-up code, the test reads that code back from the server,
 * types it with a password and registers, then checks the account and password the server now
 * holds. In the second, an already registered number gets the server's message as a toast and no
 * code is recorded. newUser clears the session and turns the gesture lock off, so a launch goes to
 * the login screen.
 */
package com.norvitec.smartlife.ui.register;

import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static com.norvitec.smartlife.UserJourney.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.login.LoginActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.AppCloudServer;

/**
 * Signing up from the register screen the login screen opens: a sign-up code, then the account,
 * which the cloud keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void newUser() {
        AppPrefs.clearUserSession();
        AppPrefs.setGestureLockEnabled(false);
    }

    /**
     * field is the index of the EditText on screen; the tests use 0 for the phone number, 1 for
     * the code and 2 for the password.
     */
    private static void type(View screen, int field, String text) {
        ((EditText) UserJourney.find(screen, EditText.class, field)).setText(text);
        ShadowLooper.idleMainLooper(); // the screen follows what was typed
    }

    @Test
    public void signUpCreatesTheAccount() throws Exception {
        AppCloudServer cloud = UserJourney.cloud();
        LoginActivity login = UserJourney.follow(UserJourney.launch(), LoginActivity.class);
        tapText(login.getWindow().getDecorView(), login.getString(R.string.login_register));
        RegisterActivity activity = UserJourney.follow(login, RegisterActivity.class);
        View screen = activity.getWindow().getDecorView();
        type(screen, 0, "13900000009");
        tapText(screen, "获取验证码");
        // The code is sent in the background, so the test waits until the server has recorded one
        // for this number with the purpose "signup".
        waitFor(() -> cloud.lastSmsCode("13900000009", "signup") != null);

        // The code typed is the one the server recorded, so no SMS is needed.
        type(screen, 1, cloud.lastSmsCode("13900000009", "signup"));
        type(screen, 2, "new-secret");
        tapText(screen, activity.getString(R.string.login_register));

        // The register screen finishing is the sign of a successful sign-up; the server's user
        // record is checked after it.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertNotNull(cloud.user("13900000009"));
        assertEquals("new-secret", cloud.user("13900000009").get("password").getAsString());
    }

    @Test
    public void existingCellphoneIsRefusedWithTheCloudsMessage() throws Exception {
        AppCloudServer cloud = UserJourney.cloud();
        // Opened directly by intent, without going through the login screen.
        RegisterActivity activity = (RegisterActivity) UserJourney.open(
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        View screen = activity.getWindow().getDecorView();
        type(screen, 0, UserJourney.PHONE);
        tapText(screen, "获取验证码");

        waitFor(() -> "该手机号已注册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // A refused number must not have been sent a code.
        assertNull(cloud.lastSmsCode(UserJourney.PHONE, "signup"));
    }
}
