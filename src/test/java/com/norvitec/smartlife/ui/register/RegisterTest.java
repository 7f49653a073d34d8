package com.norvitec.smartlife.ui.register;

import static com.norvitec.smartlife.CloudTestSupport.child;
import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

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
 * Signing up from the register screen: a sign-up code, then the account, which the cloud keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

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
    public void signUpCreatesTheAccount() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View root = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) child(root, 0)).setText("13900000009");
        child(root, 2).performClick();
        waitFor(() -> cloud.lastSmsCode("13900000009", "signup") != null);

        ((EditText) child(root, 1)).setText(cloud.lastSmsCode("13900000009", "signup"));
        ((EditText) child(root, 3)).setText("new-secret");
        child(root, 4).performClick();

        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertNotNull(cloud.user("13900000009"));
        assertEquals("new-secret", cloud.user("13900000009").get("password").getAsString());
    }

    @Test
    public void existingCellphoneIsRefusedWithTheCloudsMessage() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View root = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) child(root, 0)).setText("13800000001");
        child(root, 2).performClick();

        waitFor(() -> "该手机号已注册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertNull(cloud.lastSmsCode("13800000001", "signup"));
        ShadowLooper.idleMainLooper();
    }
}
