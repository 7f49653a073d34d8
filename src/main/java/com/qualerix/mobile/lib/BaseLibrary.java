/*
 * Process-wide holder that the Application starts once. initialize stores the application context,
 * sets the logging flag and installs the default HTTP adapters; release tears down the message
 * channel at logout. getContext returns null until initialize has run.
 */
package com.qualerix.mobile.lib;

import android.app.Application;
import android.content.Context;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.adapter.HttpAdapter;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.app.AppCenter;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.lib.xbase.cloudservices.adapter.HostRequestAdapter;
import com.qualerix.mobile.lib.xbase.discovery.adapter.DiscoveryAdapter;
import com.qualerix.mobile.lib.xbase.httpgw.adapter.HttpGWAdapter;

/**
 * Holds the application context for the SDK and the HTTP adapters of the current environment.
 */
public final class BaseLibrary {

    /**
     * volatile, so the double-checked locking in getInstance never sees a half-built object.
     */
    private static volatile BaseLibrary instance;

    private Context context;

    private BaseLibrary() {
    }

    public static BaseLibrary getInstance() {
        if (instance == null) {
            synchronized (BaseLibrary.class) {
                if (instance == null) {
                    instance = new BaseLibrary();
                }
            }
        }
        return instance;
    }

    public static void initialize(Application application, boolean openLog) {
        getInstance().context = application.getApplicationContext();
        AppCenter.Companion.getInfo().setOpenLog(openLog);
        registerDefaultHttpAdapter();
        Logger.d("BaseLibrary initialized");
    }

    /** (Re)registers the adapters of the gateway, cloud services and discovery hosts of the current env. */
    public static void registerDefaultHttpAdapter() {
        // Clearing first means repeated calls don't pile up duplicates, but it also drops adapters
        // added through registerHttpRequestAdapter, which must be registered again afterwards.
        HttpRequest.getInstance().clearAdapters();
        // Each registration puts the adapter at the front, so lookup tries HttpGWAdapter, then
        // DiscoveryAdapter, then HostRequestAdapter, and the first one that lists a host wins.
        HttpRequest.getInstance().registerAdapter(new HostRequestAdapter());
        HttpRequest.getInstance().registerAdapter(new DiscoveryAdapter());
        HttpRequest.getInstance().registerAdapter(new HttpGWAdapter());
    }

    /** Ends the session's long-lived parts: the message channel of the logged-out account. */
    public static void release() {
        Logger.d("BaseLibrary release");
        ChannelCenter.getInstance().release();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Goes to the front of the lookup order, ahead of the default adapters for any host that both
     * list.
     */
    public void registerHttpRequestAdapter(HttpAdapter adapter) {
        HttpRequest.getInstance().registerAdapter(adapter);
    }
}
