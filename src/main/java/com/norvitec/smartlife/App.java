package com.norvitec.smartlife;

import android.app.Application;
import android.content.Context;

import com.norvitec.common.plugin.PluginConfig;

import java.io.File;

/**
 * The program's Application. The code reaches it as App (getApp, getContext, getInstance, getAppContext,
 * appContext) and, in two Kotlin screens, as SmartLifeApp (getApplication); both are this class.
 */
public class App extends Application {

    private static App instance;

    /** Where downloaded plug-ins (the FY lock plug-in) are kept. */
    public PluginConfig pluginConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        pluginConfig = new PluginConfig(new File(getFilesDir(), "plugins"));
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
