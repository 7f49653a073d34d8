/*
 * onCreate publishes the instance for the static getters and sets the plug-in directory. It then
 * starts the icon resources, the local database and the speaker SDK, and registers lifecycle
 * callbacks that track the screen in front. The static getters all return this object or its
 * application context, and work only after onCreate has run, since instance is null before then.
 */
package com.norvitec.smartlife;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.norvitec.common.plugin.PluginConfig;
import com.norvitec.common.resource.DownloadManager;

import java.io.File;

/**
 * The program's Application. The code reaches it as App (getApp, getContext, getInstance, getAppContext,
 * appContext) and, in two Kotlin screens, as SmartLifeApp (getApplication); both are this class.
 */
public class App extends Application {

    private static App instance;
    private Activity currentActivity;

    /** Where downloaded plug-ins (the FY lock plug-in) are kept. */
    public PluginConfig pluginConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything started below can already reach App statically.
        instance = this;
        // The same directory PluginManager falls back to when it has no config: plugins under the
        // files directory.
        pluginConfig = new PluginConfig(new File(getFilesDir(), "plugins"));
        // Core start-up: the icon resources, and the screen in front (read by the permission
        // checks).
        DownloadManager.getInstance().init(this);
        // The local database (the log upload store).
        com.norvitec.smartlife.dao.DaoManager.getInstance().init(this);
        initSpeakerSdk();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { currentActivity = a; }
            @Override public void onActivityStarted(Activity a) { }
            // Resuming also sets it, so when the top screen is destroyed, the screen below takes
            // over as it resumes.
            @Override public void onActivityResumed(Activity a) { currentActivity = a; }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            // Only the tracked screen clears it, so destroying another screen leaves it in place.
            @Override public void onActivityDestroyed(Activity a) { if (currentActivity == a) currentActivity = null; }
        });
    }

    /** The activity last created or resumed, until it is destroyed. */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public static App getApp() {
        return instance;
    }

    public static App getInstance() {
        return instance;
    }

    public static App getApplication() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Context appContext() {
        return getContext();
    }

    /**
     * Starts the speaker SDK, which the speaker screens call. Its keys are not in the sources: the
     * settings qualerix.app.key, qualerix.app.secret and qualerix.access.key give them; without a
     * key the SDK stays off.
     */
    private void initSpeakerSdk() {
        // Each key is read from a Java system property with an empty default. Both result
        // callbacks do nothing, so start-up continues whether or not the SDK starts.
        com.qualerix.mobile.sdk.QualerixMobileSDK.init(this, System.getProperty("qualerix.app.key", ""),
                System.getProperty("qualerix.app.secret", ""), System.getProperty("qualerix.access.key", ""),
                new com.qualerix.mobile.sdk.callback.SDKInitCompletedCallback() {
                    @Override public void onInitSuccess() { }
                    @Override public void onInitFailed(String code, String message) { }
                });
    }
}
