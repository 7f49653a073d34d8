/*
 * Tests SDK start-up. Each test calls init with a Robolectric Application and reads the outcome
 * from the shared callback or a local one. A full set of arguments must report success and fill
 * the static account, device, binder and thirdAuth managers. An empty secret must fail with the
 * missing-argument code and message. The env check runs after init and reads the environment state
 * back through RKEnvManager and AppCenter.
 */
package com.qualerix.mobile.sdk;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.qualerix.mobile.lib.xbase.app.AppCenter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.sdk.callback.SDKInitCompletedCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QualerixMobileSDKTest {

    /**
     * A one-element array, because the anonymous callback cannot assign a local variable but can
     * write into an array slot. JUnit builds a new test instance for each test method, so an
     * outcome never carries over between tests.
     */
    private final String[] result = new String[1];

    private final SDKInitCompletedCallback callback = new SDKInitCompletedCallback() {
        @Override
        public void onInitSuccess() {
            result[0] = "ok";
        }

        @Override
        public void onInitFailed(String code, String message) {
            // The code and message are joined into one string so that a single assertEquals checks
            // both, as the missing-secret test does.
            result[0] = code + ":" + message;
        }
    };

    @Test
    public void initBuildsTheManagersAndEnvSwitchesTheServices() {
        QualerixMobileSDK.init((Application) RuntimeEnvironment.getApplication(), "key", "secret", "access", callback);
        assertEquals("ok", result[0]);
        assertNotNull(QualerixMobileSDK.account);
        assertNotNull(QualerixMobileSDK.device);
        assertNotNull(QualerixMobileSDK.binder);
        assertNotNull(QualerixMobileSDK.thirdAuth);

        QualerixMobileSDK.env("dev");
        assertEquals("dev", RKEnvManager.app().getCurrentEnv());
        assertEquals("https://account-dev.vendor.example", RKEnvManager.app().getAccountServiceUrl());
        assertTrue(AppCenter.Companion.getInfo().getDebug());
        // Any name the SDK does not recognise is expected to fall back to release.
        QualerixMobileSDK.env("anything");
        assertEquals("release", RKEnvManager.app().getCurrentEnv());
    }

    @Test
    public void initWithoutSecretFailsWithMissingArgument() {
        QualerixMobileSDK.init((Application) RuntimeEnvironment.getApplication(), "key", "", "access", callback);
        // The expected text comes from the same constant template, filled with the argument name,
        // so a change to the wording does not break the test.
        assertEquals(MobileSDKConstant.ErrorCode.MISS_ARGUMENTS + ":"
                + String.format(MobileSDKConstant.MISS_ARGUMENTS_ERROR_MSG_TEMPLATE, "appSecret"), result[0]);
    }

    @Test
    public void theManagersAreBuiltWhenInitReportsSuccess() {
        // Captures the managers at the moment onInitSuccess runs. assertSame afterwards shows they
        // already existed when success was reported and were not replaced after it.
        Object[] seen = new Object[2];
        QualerixMobileSDK.init((Application) RuntimeEnvironment.getApplication(), "key", "secret", "access",
                new SDKInitCompletedCallback() {
                    @Override
                    public void onInitSuccess() {
                        seen[0] = QualerixMobileSDK.account;
                        seen[1] = QualerixMobileSDK.device;
                    }

                    @Override
                    public void onInitFailed(String code, String message) {
                    }
                });
        assertNotNull(seen[0]);
        assertSame(QualerixMobileSDK.account, seen[0]);
        assertSame(QualerixMobileSDK.device, seen[1]);
    }
}
