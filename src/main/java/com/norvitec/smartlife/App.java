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
        instance = this;
        pluginConfig = new PluginConfig(new File(getFilesDir(), "plugins"));
        // Core start-up: the icon resources, and the screen in front (read by the permission
        // checks).
        DownloadManager.getInstance().init(this);
        // The local database (the log upload store).
        com.norvitec.smartlife.dao.DaoManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { currentActivity = a; }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { currentActivity = a; }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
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
}
