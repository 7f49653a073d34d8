/*
 * Exercises the login screen reached from the launch: a full sign-in, a wrong password answered
 * with the server's message, an empty password stopped before any request, and a code login after
 * sliding to the second page. Fields are filled through the fragments' own views. The server's
 * request log, the latest toast and the next started activity serve as the evidence. newUser runs
 * both before and after every test, so session and lock state left by one test cannot steer where
 * the next launch lands.
 */
package com.norvitec.smartlife.ui.login;

import static com.norvitec.smartlife.CloudTestSupport.nextStarted;
import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static com.norvitec.smartlife.UserJourney.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import standin.cloud.AppCloudServer;

/**
 * Logging in on the login screen the launcher opens, against the cloud stand-in: by account and
 * password, and by a verification code; a wrong password shows the cloud's message, an empty field
 * the app's own.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** AppPrefs keeps its values in a static cache: each test starts as a new user. */
    @Before
    @After
    public void newUser() {
        AppPrefs.clearUserSession();
        // The gesture lock is reset together with the session, so a lock that one test switches on
        // does not carry into the next test's launch.
        AppPrefs.setGestureLockEnabled(false);
    }

    private static LoginActivity login() throws Exception {
        return UserJourney.follow(UserJourney.launch(), LoginActivity.class);
    }

    /**
     * Returns the view of the first attached fragment of the given type. Throwing AssertionError
     * instead of returning null makes a missing page fail at the lookup rather than later as a
     * NullPointerException.
     */
    private static View page(LoginActivity login, Class<? extends Fragment> type) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void type(View page, int field, String text) {
        ((EditText) UserJourney.find(page, EditText.class, field)).setText(text);
        ShadowLooper.idleMainLooper(); // the screen follows what was typed
    }

    /** Lets the screen draw its frames for a second, as a phone does, so that an animation runs. */
    private static void frames(View screen) {
        // Sixty steps of 16 ms make 960 ms, about a second at 60 frames. Each step advances the
        // main looper's clock and then draws into an off-screen 1080x1920 bitmap; the draw is what
        // lets a frame-driven animation move on.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            screen.draw(canvas);
        }
    }

    @Test
    public void accountAndPasswordLogIn() throws Exception {
        UserJourney.signIn();
        assertEquals(UserJourney.PHONE, AppPrefs.getCellphone());
        // Only the token's presence is checked: both null and an empty string fail.
        assertFalse(AppPrefs.getAuthToken() == null || AppPrefs.getAuthToken().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheCloudsMessage() throws Exception {
        LoginActivity login = login();
        View page = page(login, LoginAccountFragment.class);
        type(page, 0, UserJourney.PHONE);
        type(page, 1, "not-it");
        tapText(page, login.getString(R.string.login));

        // String.valueOf turns a missing toast into the text "null", so the condition stays false
        // instead of throwing until the server's message shows.
        waitFor(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A null next-started activity means the failed login left the user on the login screen.
        assertNull(nextStarted(login));
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        AppCloudServer cloud = UserJourney.cloud();
        LoginActivity login = login();
        View page = page(login, LoginAccountFragment.class);
        // The login requests already in the shared server's log are counted first, so earlier
        // tests do not matter. For example, 3 before and 3 after means the tap sent none.
        int sent = Collections.frequency(cloud.requests(), "POST /user/login/");
        type(page, 0, UserJourney.PHONE);
        tapText(page, login.getString(R.string.login));

        // The toast is checked right after the tap with no wait, so the empty-password message has
        // to be shown synchronously.
        assertEquals(login.getString(R.string.error_empty_password), ShadowToast.getTextOfLatestToast());
        assertEquals(sent, Collections.frequency(cloud.requests(), "POST /user/login/"));
    }

    @Test
    public void verificationCodeLogsIn() throws Exception {
        AppCloudServer cloud = UserJourney.cloud();
        LoginActivity login = login();
        tapText(page(login, LoginAccountFragment.class), login.getString(R.string.login_other_way));
        frames(login.getWindow().getDecorView()); // the pager slides to the code page
        View sms = page(login, LoginVerificationFragment.class);
        type(sms, 0, "13800000002");
        tapText(sms, "获取验证码");
        // The purpose here is "login", not "forget_password", so a code sent for the reset flow is
        // never read for this login.
        waitFor(() -> cloud.lastSmsCode("13800000002", "login") != null);
        type(sms, 1, cloud.lastSmsCode("13800000002", "login"));
        tapText(sms, login.getString(R.string.login));

        // follow requires the main screen to open. The phone check after it shows that the code
        // login signed in this user, since newUser cleared any earlier session.
        UserJourney.follow(login, MainActivity.class);
        assertEquals("13800000002", AppPrefs.getCellphone());
    }
}
