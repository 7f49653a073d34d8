/*
 * JUnit rule shared by the SDK tests. Before each test it starts a SpeakerCloudServer, registers
 * one account, points HttpRequest at the server through a system property, clears the account and
 * channel singletons and runs QualerixMobileSDK.init; after the test it clears the property and
 * stops the server. The static await is how every test waits for asynchronous callbacks, and login
 * signs the registered account in through the SDK.
 */
package com.qualerix.mobile.sdk;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.util.MD5Utils;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.account.callback.ILoginResultCallback;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.sdk.callback.SDKInitCompletedCallback;

import org.junit.rules.ExternalResource;

import java.util.concurrent.Callable;

import speakercloud.SpeakerCloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the speaker-cloud stand-in on loopback, points the SDK at it and initialises the SDK.
 */
public class SpeakerCloudRule extends ExternalResource {

    public static final String USER = "13800000000";
    public static final String PASSWORD = "secret";
    public static final String USER_ID = "user-1";

    public SpeakerCloudServer cloud;

    @Override
    protected void before() throws Throwable {
        cloud = new SpeakerCloudServer().start();
        // The server is given the MD5 of PASSWORD, while login below passes PASSWORD itself to the
        // SDK.
        cloud.addAccount(USER, MD5Utils.getMD5String(PASSWORD), USER_ID);
        // Set before init, so the SDK sends its requests to this server from the start.
        System.setProperty(HttpRequest.CLOUD_URL_PROPERTY, cloud.url());
        // The SDK's singletons outlive a test: forget the previous test's user and channel.
        RKAccountCenter.getInstance().release();
        ChannelCenter.getInstance().release();
        QualerixMobileSDK.init((Application) RuntimeEnvironment.getApplication(), "app-key", "app-secret",
                "access-key", new SDKInitCompletedCallback() {
                    @Override
                    public void onInitSuccess() {
                    }

                    @Override
                    public void onInitFailed(String code, String message) {
                        // fail throws out of before, so a failed init stops the test before its
                        // body runs.
                        fail(code + " " + message);
                    }
                });
    }

    @Override
    protected void after() {
        System.clearProperty(HttpRequest.CLOUD_URL_PROPERTY);
        cloud.stop();
    }

    /** Runs the main looper until the condition holds (callbacks come back on it), or fails after 10 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // The condition is checked first, so one already true returns without idling; otherwise
        // each pass runs pending main-looper tasks and sleeps 10 ms so answers from other threads
        // can arrive, until 10 000 ms have passed.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Logs the stand-in's user in through the SDK and waits for the answer, which must be a success. */
    public void login() throws Exception {
        String[] outcome = new String[1];
        RKAccountCenter.getInstance().login(USER, PASSWORD, new ILoginResultCallback() {
            @Override
            public void onLoginSucceed() {
                outcome[0] = "ok";
            }

            @Override
            public void onLoginFailed(String code, String msg) {
                outcome[0] = code;
            }
        });
        await(() -> outcome[0] != null);
        // A failure code lands in outcome as well, so a failed login shows its code in this
        // assertion.
        assertEquals("ok", outcome[0]);
    }
}
