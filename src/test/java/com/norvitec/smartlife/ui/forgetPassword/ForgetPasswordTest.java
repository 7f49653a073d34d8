package com.norvitec.smartlife.ui.forgetPassword;

import static com.norvitec.smartlife.CloudTestSupport.child;
import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.cloud.AppCloudServer;

/**
 * Resetting a password from the forgot-password screen with the code the cloud sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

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
    public void resetWithTheSentCodeChangesThePassword() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class)
                .putExtra(ForgetPasswordActivity.EXTRA_CELLPHONE, "13800000002");
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        View root = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) child(root, 2)).setText("13800000002");
        child(root, 1).performClick();
        waitFor(() -> cloud.lastSmsCode("13800000002", "forget_password") != null);

        ((EditText) child(root, 0)).setText(cloud.lastSmsCode("13800000002", "forget_password"));
        ((EditText) child(root, 3)).setText("changed-2");
        child(root, 4).performClick();

        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("changed-2", cloud.user("13800000002").get("password").getAsString());
    }
}
