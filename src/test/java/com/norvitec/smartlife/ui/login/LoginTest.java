package com.norvitec.smartlife.ui.login;

import static com.norvitec.smartlife.CloudTestSupport.child;
import static com.norvitec.smartlife.CloudTestSupport.nextStarted;
import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentLoginAccountBinding;
import com.norvitec.smartlife.databinding.FragmentLoginVerificationBinding;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.AppCloudServer;

/**
 * Logging in from the login screen against the cloud stand-in: by account and password, and by a
 * verification code; a wrong password shows the cloud's message, an empty field the app's own.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private AppCloudServer cloud;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        cloud = AppCloudServer.start();
        cloud.pointAppHere();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        cloud.stop();
    }

    private <F extends Fragment> F page(Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private FragmentLoginAccountBinding accountPage() {
        return DataBindingUtil.getBinding(page(LoginAccountFragment.class).getView());
    }

    @Test
    public void accountAndPasswordLogIn() throws Exception {
        FragmentLoginAccountBinding page = accountPage();
        page.accountInput.setText("13800000001");
        page.passwordInput.setText("secret-1");
        child(page.getRoot(), 4).performClick();

        waitFor(() -> nextStarted(activity) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("13800000001", AppPrefs.getCellphone());
        assertFalse(AppPrefs.getAuthToken() == null || AppPrefs.getAuthToken().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheCloudsMessage() throws Exception {
        FragmentLoginAccountBinding page = accountPage();
        page.accountInput.setText("13800000001");
        page.passwordInput.setText("not-it");
        child(page.getRoot(), 4).performClick();

        waitFor(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        FragmentLoginAccountBinding page = accountPage();
        page.accountInput.setText("13800000001");
        child(page.getRoot(), 4).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.error_empty_password), ShadowToast.getTextOfLatestToast());
        assertFalse(cloud.requests().contains("POST /user/login/"));
    }

    @Test
    public void verificationCodeLogsIn() throws Exception {
        FragmentLoginVerificationBinding page = DataBindingUtil.getBinding(page(LoginVerificationFragment.class).getView());
        page.phoneEditText.setText("13800000002");
        page.sendCodeButton.performClick();
        waitFor(() -> cloud.lastSmsCode("13800000002", "login") != null);
        String code = cloud.lastSmsCode("13800000002", "login");
        assertNotNull(code);

        page.codeEditText.setText(code);
        View login = child(page.getRoot(), 4);
        login.performClick();

        waitFor(() -> nextStarted(activity) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("13800000002", AppPrefs.getCellphone());
    }
}
