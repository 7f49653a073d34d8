/*
 * Exercises CreateUnlockPasswordCommand against a local cloud server that knows one client and
 * apartment apt-7. The @Before step points the SDK at the server through the weiju.base_url
 * property and obtains an access token with AccessTokenCommand. Each test then runs its command
 * through WeijuManage.execute on a worker thread and reads what the callback stored in info or
 * error.
 */
package com.cynonex.weiju.command.passwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.cynonex.weiju.WeijuCommand;
import com.cynonex.weiju.WeijuManage;
import com.cynonex.weiju.callback.CommandCallback;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.token.AccessTokenCommand;
import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.passwords.UnlockPasswordInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.weiju.WeijuCloudStandIn;

@RunWith(RobolectricTestRunner.class)
public class CreateUnlockPasswordCommandTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private WeijuCloudStandIn cloud;
    private UnlockPasswordInfo info;
    private CommandError error;

    @Before
    public void signIn() throws Exception {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        cloud = new WeijuCloudStandIn("client-1", "secret-1");
        cloud.addApartment("apt-7");
        System.setProperty("weiju.base_url", cloud.getBaseUrl());
        AccessTokenCommand token = new AccessTokenCommand(context, "client-1", "secret-1", "user-1");
        token.setCallback(new CommandCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(CommandError e) {
                error = e;
            }
        });
        // A token failure lands in error, so the null check stops every test here when sign-in
        // fails.
        run(token);
        assertNull(error);
    }

    @After
    public void stop() {
        // Clearing the property keeps later tests in the same JVM from reaching this closed
        // server.
        cloud.close();
        System.clearProperty("weiju.base_url");
    }

    /** Off the main thread the SDK uses its synchronous client, so the answer is in when this returns. */
    private static void run(final WeijuCommand command) throws InterruptedException {
        // join waits at most 10 s. A command still running after that leaves info and error unset,
        // and the assertions then fail.
        Thread t = new Thread(() -> WeijuManage.execute(command));
        t.start();
        t.join(10000);
    }

    /**
     * Both branches write the test's fields, so a test reads whichever one ran. A fresh callback
     * is made for each command.
     */
    private InfoCallback<UnlockPasswordInfo> callback() {
        return new InfoCallback<UnlockPasswordInfo>() {
            @Override
            public void onSuccess(UnlockPasswordInfo result) {
                info = result;
            }

            @Override
            public void onFailure(CommandError e) {
                error = e;
            }
        };
    }

    @Test
    public void unlockPasswordIsCreatedAndParsed() throws Exception {
        CreateUnlockPasswordCommand command = new CreateUnlockPasswordCommand(context, "apt-7");
        command.setCount(3);
        command.setRemark("guest");
        command.setCallback(callback());

        run(command);

        assertNull(error);
        // The password is six decimal digits. With count 3 and no uses yet, rest_count equals
        // count.
        assertTrue(info.getPassword().matches("\\d{6}"));
        assertEquals(3, info.getCount());
        assertEquals(Integer.valueOf(3), info.getRest_count());
        assertEquals("guest", info.getRemark());
    }

    @Test
    public void unknownApartmentIsReportedWithTheServersError() throws Exception {
        CreateUnlockPasswordCommand command = new CreateUnlockPasswordCommand(context, "apt-missing");
        command.setCallback(callback());

        run(command);

        assertNull(info);
        // The server's status 10201 and its message come through CommandError as the server sent
        // them.
        assertEquals(10201, error.getStatus());
        assertEquals("apartment not found", error.getMessage());
    }
}
