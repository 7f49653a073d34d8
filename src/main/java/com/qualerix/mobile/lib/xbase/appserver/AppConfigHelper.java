/*
 * Keeps the internal app list, split into a media group and an app group, and refreshes it from
 * the app service at most once per two-minute window. fetchConfig seeds the list from the cache,
 * or from the default list when the cache is empty, then splits it and starts a background update.
 * Both getters re-parse the cache when their group is empty. Splitting writes the list back to the
 * cache, registers a host request adapter for each media entry, and sorts each group with its own
 * comparator. A network update sends the app-config request and the media-list request together,
 * and both callbacks receive this instance.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import android.net.Uri;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.appserver.bean.AppConfigBean;
import com.qualerix.mobile.lib.xbase.appserver.bean.BinderConfig;
import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;
import com.qualerix.mobile.lib.xbase.cloudservices.adapter.HostRequestAdapter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.lib.xbase.storage.RKStorageCenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class AppConfigHelper {
    /**
     * Time in milliseconds of the last allowed network update. It starts at 0, so the first check
     * passes and stores the current time.
     */
    static AtomicLong lastRequestTime = new AtomicLong();
    private static final String MEDIA = "media";
    private static final String APP = "app";
    /**
     * Minimum gap between network updates, in milliseconds (two minutes). A gap of exactly 120000
     * ms is still refused.
     */
    private static final int REQUEST_TIME_INTERVAL = 120000;
    private static final int TRUE = 1;
    private static final int FALSE = -1;

    private AppConfigHelper() {
    }

    private static volatile AppConfigHelper mInstance;
    /**
     * Holds the internal app list and the binder config. fetchConfig recreates it if it is null,
     * but getBinderConfig reads it directly.
     */
    AppConfigBean mConfig = new AppConfigBean();

    static AppConfigHelper getInstance() {
        if (mInstance == null) {
            synchronized (AppConfigHelper.class) {
                if (mInstance == null) {
                    mInstance = new AppConfigHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Sorted media and app groups from the last parsed list. Each group is replaced only when the
     * new split gives it at least one entry, so an older group survives a list that has none of
     * that category.
     */
    private List<InternalAppBean> mMediaList = new ArrayList<>();
    private List<InternalAppBean> mAppList = new ArrayList<>();

    /**
     * 获取应用配置
     */
    public void fetchConfig() {
        if (mConfig == null) mConfig = new AppConfigBean();
        List<InternalAppBean> list = RKStorageCenter.config().getCacheInternalAppList();
        if (CollectionUtils.isEmpty(list)) {
            // Falls back to the default list from storage, so a first launch with an empty cache
            // still has entries to split.
            list = RKStorageCenter.config().getDefaultInternalApp();
        }
        mConfig.setInternalAppList(list);
        // Parsing also saves the list to the cache, so a non-empty default list becomes the cached
        // list from then on.
        paresInternalAppList(list);
        updateConfigBackground();
    }

    /**
     * 从服务端更新配置,两次请求间隔需超过两分钟
     */
    public void updateConfigBackground() {
        // Returns without sending anything when the last allowed update was 120000 ms ago or less.
        // When the check passes, it records the new time itself.
        if (!isCanRequestNetwork()) {
            Logger.d("The config Request time too short, so can't do it.");
            return;
        }

        // Both requests go out under a single rate-limit check. Only the media-list result is set
        // to arrive on the UI thread; the versioned app-config result is not.
        Logger.d("Start to update the config for service.");
        // 请求编号 1.3.2 的app_config
        HttpRequest.get()
                .url(RKEnvManager.app().getAPPServiceUrl() + AppServerConstant.Api.APP_CONFIG_API)
                .param(AppServerConstant.Key.KEY_CONFIG_VERSION, "1.3.2")
                .build()
                .enqueue(AppConfigBean.class, new AppConfigUpdateCallback(this));

        // 请求2.1的媒体列表
        getAppListFromServer();
    }

    private void getAppListFromServer() {
        HttpRequest.get()
                .url(RKEnvManager.app().getAPPServiceUrl() + AppServerConstant.Api.CONFIG_MEDIA_LIST_V21)
                .callbackOnUiThread()
                .build()
                .enqueue(InternalAppBean.class, new MediaListCallback(this));
    }


    /**
     * If the media group is empty, it is rebuilt right away from the cache and a rate-limited
     * network update starts. Unlike fetchConfig, there is no fallback to the default list, so with
     * an empty cache this call still returns an empty list.
     */
    public List<InternalAppBean> getMediaList() {
        Logger.i("Get the Media List.");
        if (CollectionUtils.isEmpty(mMediaList)) {
            List<InternalAppBean> list = RKStorageCenter.config().getCacheInternalAppList();
            paresInternalAppList(list);
            updateConfigBackground();
        }
        return mMediaList;
    }

    public List<InternalAppBean> getDefaultMediaList() {
        return RKStorageCenter.config().getDefaultInternalApp();
    }

    /**
     * Mirrors getMediaList for the app group: an empty group triggers a cache re-parse and a
     * rate-limited update before the group is returned.
     */
    public List<InternalAppBean> getAppLis() {
        Logger.i("Get the Media List.");
        if (CollectionUtils.isEmpty(mAppList)) {
            List<InternalAppBean> list = RKStorageCenter.config().getCacheInternalAppList();
            paresInternalAppList(list);
            updateConfigBackground();
        }
        return mAppList;
    }

    public BinderConfig getBinderConfig() {
        return mConfig.getBinderConfig();
    }

    /**
     * Does nothing on a null or empty list, which leaves the cache, config and both groups
     * untouched. Otherwise it caches the list, stores it on the config and splits it by category.
     * "media" entries register their host and join the media group; "app" and any other category
     * join the app group. For example, categories [media, app, news] give one media entry and two
     * app entries.
     */
    final void paresInternalAppList(List<InternalAppBean> list) {
        if (CollectionUtils.isEmpty(list)) return;
        RKStorageCenter.config().saveCacheInternalAppList(list);
        mConfig.setInternalAppList(list);
        List<InternalAppBean> mediaList = new ArrayList<>();
        List<InternalAppBean> appList = new ArrayList<>();
        for (InternalAppBean bean : list) {
            // Each entry's category must be non-null, because switching on a null String throws
            // NullPointerException.
            switch (bean.getCategory()) {
                case MEDIA:
                    createMediaRequestAdapters(bean);
                    mediaList.add(bean);
                    break;
                case APP:
                default:
                    appList.add(bean);
                    break;
            }
        }
        if (CollectionUtils.isNotEmpty(appList)) {
            if (!CollectionUtils.isEmpty(appList)) {
                // AppListOrderComparator is given this helper, and the new list is fully sorted
                // before it is assigned to mAppList.
                Collections.sort(appList, new AppListOrderComparator(this));
            }
            mAppList = appList;
        }
        if (CollectionUtils.isNotEmpty(mediaList)) {
            if (!CollectionUtils.isEmpty(mediaList)) {
                Collections.sort(mediaList, new MediaListOrderComparator(this));
            }
            mMediaList = mediaList;
        }
    }

    private void createMediaRequestAdapters(InternalAppBean bean) {
        // Uri.getHost returns null when the request URL has no host part, and that value is then
        // passed on to HostRequestAdapter.
        Uri uri = Uri.parse(bean.getRequestUrl());
        String host = uri.getHost();
        Logger.i("get media request host: " + host + ", request version: " + bean.getRequestVersion());
        // A new adapter is registered for each media entry on every parse, including hosts
        // registered before.
        BaseLibrary.getInstance().registerHttpRequestAdapter(new HostRequestAdapter(host));
    }

    /**
     * Synchronized on the class so that reading, comparing and setting lastRequestTime happen as
     * one step, and two racing callers cannot both pass. Example: if the last allowed call was at
     * 1,000,000 ms, a call at 1,120,000 has a gap of 120000 and is refused. A call at 1,120,001
     * passes and stores that time.
     */
    private synchronized static boolean isCanRequestNetwork() {
        Long requestTime = System.currentTimeMillis();
        long PreRequestTime = lastRequestTime.get();
        Logger.d("The requestTime: " + requestTime + " ;PreRequestTime: " + PreRequestTime);
        boolean flag;
        if (requestTime - PreRequestTime <= REQUEST_TIME_INTERVAL) {
            // 请求次数过多 Too many requests
            flag = false;
        } else {
            lastRequestTime.set(requestTime);
            flag = true;
        }
        Logger.d("This is can request network?  " + flag);
        return flag;
    }
}
