/*
 * Maps an environment tag to the base URLs and a third-party app key that the app should use for
 * that environment. The tag is held in one static string that starts as "release", and a single
 * instance is reached through getInstance. setCurrentEnv changes the tag, and every getter reads
 * it through getCurrentEnv; both lock on the class object, so a change made on one thread is seen
 * by the next lookup on any thread. Each getter switches on the tag, picks a constant, logs it and
 * returns it, and unmatched tags fall to that getter's default branch.
 */
package com.qualerix.mobile.lib.xbase.env;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.app.AppCenter;

/**
 * App env manager
 * <p>
 * 根据当前设置的环境标识（test / dev / pre / release）返回相应的 API 地址。
 */
public class AppEnvHelper {

    /**
     * Constants come in per-environment sets. A service with no PRE or TEST constant gets its dev
     * or release value for that tag, as the switches below decide.
     */
    private static final String HTTP_GW_DEV_URL = "https://apigwrest-dev.open.vendor.example";

    private static final String HTTP_GW_RELEASE_URL = "https://apigwrest.open.vendor.example";

    private static final String HTTP_GW_PRE_URL = "https://apigwrest-pre.open.vendor.example";

    private static final String CHANNEL_REGISTER_DEV_URL = "https://mqtt-dev-registry.vendor.example/api/registryByToken";

    private static final String CHANNEL_REGISTER_RELEASE_URL = "https://wormhole-registry.vendor.example/api/registryByToken";

    private static final String DEVICE_STATUS_DEV_URL = "https://mqtt-dev-registry.vendor.example/api/getAccountClients";

    private static final String DEVICE_STATUS_RELEASE_URL = "https://wormhole-registry.vendor.example/api/getAccountClients";

    private static final String CHANNEL_CONNECT_DEV_URL = "tcp://mqtt-dev.vendor.example:1883";

    private static final String CHANNEL_CONNECT_RELEASE_URL = "ssl://wormhole.vendor.example:8885";

    private static final String ACCOUNT_DEV_URL = "https://account-dev.vendor.example";

    private static final String ACCOUNT_RELEASE_URL = "https://account.vendor.example";

    /**
     * Both favorite-page URLs end with "appId=", so a value the caller appends becomes that query
     * parameter.
     */
    private static final String MEDIA_FAVORITE_DEV_URL = "https://s.vendorcdn.example/mobile-app/h5/media/dev/index.html#/favorite?miniBar=show&style=default&appId=";

    private static final String MEDIA_FAVORITE_RELEASE_URL = "https://s.vendorcdn.example/mobile-app/h5/media/index.html#/favorite?miniBar=show&style=default&appId=";

    private static final String HELP_DEV_URL = "https://s.vendorcdn.example/mobile-app/h5/help/dev/index.html#/";

    private static final String HELP_RELEASE_URL = "https://s.vendorcdn.example/mobile-app/h5/help/index.html#/";

    private static final String APP_SERVICE_DEV_URL = "https://app-serv-test.vendor.example";

    private static final String APP_SERVICE_PRE_URL = "https://mobile-service-pre.vendor.example";

    private static final String APP_SERVICE_RELEASE_URL = "https://app-serv-pro.vendor.example";

    private static final String HOMEBASE_DEV_URL = "https://homebase.vendor-inc.example";

    private static final String HOMEBASE_RELEASE_URL = "https://homebase.vendor.example";

    private static final String HOMEBASE_PRE_URL = "https://homebase-pre.vendor.example";

    private static final String HOMEBASE_TEST_URL = "https://homebase-dev-test.vendor.example";

    private static final String DISCOVERY_DEV_URL = "https://vendor-mobile-service-test.vendor.example";

    private static final String DISCOVERY_RELEASE_URL = "https://app-config-service.vendor.example";

    private static final String DISCOVERY_PRE_URL = "https://app-config-service-pre.vendor.example";
    private static final String UT_RELEASE_URL = "https://das-tc-service-pro.vendor.example/das-tracing-collection";

    private static final String HOMEBASE_H5_RELEASE_URL = "https://s.vendorcdn.example/homebase/vendor";

    private static final String HOMEBASE_H5_DEV_URL = "https://s.vendorcdn.example/homebase/vendor/dev";

    private static final String HOMEBASE_H5_PRE_URL = "https://s.vendorcdn.example/homebase/vendor/pre";

    private static final String HOMEBASE_H5_TEST_URL = "https://s.vendorcdn.example/homebase/vendor/test";

    private static final String ALL_IN_RELEASE_URL = "https://mobile-resource-service-pro.vendor.example/mobile-resource-service/uniformEntry";

    private static final String ALL_IN_DEV_URL = "https://mobile-resource-service-test.vendor.example/mobile-resource-service/uniformEntry";

    private static final String CONTACT_RELEASE_URL = "https://cas-ctcc-cloudphone-pro.vendor.example/vendor-cas-ctcc-cloudphone-mobile/uniformEntry";
    private static final String CONTACT_DEV_URL = "https://cas-ctcc-cloudphone-test.vendor.example/vendor-cas-ctcc-cloudphone-mobile/uniformEntry";
    private static final String CONTACT_PRE_URL = "https://cas-ctcc-cloudphone-test.vendor.example/vendor-cas-ctcc-cloudphone-mobile/uniformEntry";

    private static final String ALARM_REMIND_RELEASE_URL = "https://cas-alarm-pro.vendor.example/skill-alarm/alarm/operate";

    private static final String ALARM_REMIND_DEV_URL = "https://cas-music-recommend-taihe-test.vendor.example/skill-alarm/alarm/operate";
    /**
     * Volatile so the unlocked first read in getInstance never sees a reference to an instance
     * whose construction is not yet visible.
     */
    private static volatile AppEnvHelper instance = null;


    /**
     * Shared by the whole class rather than per instance, and guarded by the AppEnvHelper.class
     * lock in both accessors. Stays "release" until setCurrentEnv runs.
     */
    private static String mCurrentEnv = "release";

    /**
     * Private, so the only instance is the one created in getInstance.
     */
    private AppEnvHelper() {

    }

    /**
     * Package-private, so code outside this package reaches it through RKEnvManager.app(). The
     * first null check skips locking once the instance exists; the second, under the class lock,
     * stops two threads that both saw null from each creating an instance.
     */
    static AppEnvHelper getInstance() {
        if (instance == null) {
            synchronized (AppEnvHelper.class) {
                if (instance == null) {
                    instance = new AppEnvHelper();
                }
            }
        }
        return instance;
    }


    /**
     * 设置当前的环境
     *
     * @param env env value.
     */
    public void setCurrentEnv(String env) {
        // Takes the same class lock as getInstance and getCurrentEnv. The value is stored as
        // given, with no trimming, case change or null check. So "Dev" later matches no case and
        // goes to the default branch, and a null makes each getter's string switch throw
        // NullPointerException.
        synchronized (AppEnvHelper.class) {
            mCurrentEnv = env;
            Logger.d("set current AppEnv: " + mCurrentEnv);
        }
    }


    /**
     * 获取当前环境
     *
     * @return env value.
     */
    public String getCurrentEnv() {
        synchronized (AppEnvHelper.class) {
            // Copied inside the lock so the logged value and the returned value are the same, even
            // if another thread sets a new tag right after.
            String env = mCurrentEnv;
            Logger.d("get current AppEnv: " + env);
            return env;
        }
    }


    public String getAccountServiceUrl() {
        String url;
        // test and dev share the dev host. pre has no account constant of its own, so like release
        // and any unmatched tag it gets the release host; for example, "pre" gives
        // ACCOUNT_RELEASE_URL.
        switch (getCurrentEnv()) {
            case "test":
            case "dev":
                url = ACCOUNT_DEV_URL;
                break;
            case "pre":
            case "release":
            default:
                url = ACCOUNT_RELEASE_URL;
        }
        Logger.d("get the account service url: " + url);
        return url;
    }


    public String getChannelRegisterUrl() {
        String url;
        // Same split as the account lookup: only test and dev use the dev registry.
        switch (getCurrentEnv()) {
            case "test":
            case "dev":
                url = CHANNEL_REGISTER_DEV_URL;
                break;
            case "pre":
            case "release":
            default:
                url = CHANNEL_REGISTER_RELEASE_URL;
        }

        Logger.d("get current channel register url: " + url);
        return url;
    }

    public String getAccountClientsUrl() {
        String url;
        switch (getCurrentEnv()) {
            case "test":
            case "dev":
                url = DEVICE_STATUS_DEV_URL;
                break;
            case "pre":
            case "release":
            default:
                url = DEVICE_STATUS_RELEASE_URL;
        }

        Logger.d("get current device status url: " + url);
        return url;
    }


    /**
     * The dev address is plain tcp on port 1883 while release uses ssl on port 8885, so changing
     * the tag also changes whether the channel uses TLS.
     */
    public String getChannelConnectUrl() {
        String url;
        switch (getCurrentEnv()) {
            case "test":
            case "dev":
                url = CHANNEL_CONNECT_DEV_URL;
                break;
            case "pre":
            case "release":
            default:
                url = CHANNEL_CONNECT_RELEASE_URL;
        }
        Logger.d("get current channel register url: " + url);
        return url;
    }

    public String getMediaFavoritetUrl() {
        String url;
        switch (getCurrentEnv()) {
            case "test":
            case "dev":
                url = MEDIA_FAVORITE_DEV_URL;
                break;
            case "pre":
            case "release":
            default:
                url = MEDIA_FAVORITE_RELEASE_URL;
        }
        Logger.d("get media favorite url: " + url);
        return url;
    }


    public String getHelpUrl() {
        String url;
        switch (getCurrentEnv()) {
            case "test":
            case "dev":
                url = HELP_DEV_URL;
                break;
            case "pre":
            case "release":
            default:
                url = HELP_RELEASE_URL;
        }
        Logger.d("get current Help request url: " + url);
        return url;
    }

    public String getAPPServiceUrl() {
        String url;
        // Unlike the two-way lookups above, pre gets its own host here, while test and dev still
        // share one.
        switch (getCurrentEnv()) {
            case "test":
            case "dev":
                url = APP_SERVICE_DEV_URL;
                break;
            case "pre":
                url = APP_SERVICE_PRE_URL;
                break;
            case "release":
            default:
                url = APP_SERVICE_RELEASE_URL;
        }
        Logger.d("get current app service request url: " + url);
        return url;
    }

    public String getHomebaseUrl() {
        String url;
        // Each of the four known tags maps to a distinct host here; only unmatched tags reach the
        // default release host.
        switch (getCurrentEnv()) {
            case "test":
                url = HOMEBASE_TEST_URL;
                break;
            case "dev":
                url = HOMEBASE_DEV_URL;
                break;
            case "pre":
                url = HOMEBASE_PRE_URL;
                break;
            case "release":
            default:
                url = HOMEBASE_RELEASE_URL;
        }
        Logger.d("get current HomeBase request url: " + url);
        return url;
    }


    public String getHttpGWUrl() {
        String url;
        switch (getCurrentEnv()) {
            case "test":
            case "dev":
                url = HTTP_GW_DEV_URL;
                break;
            case "pre":
                url = HTTP_GW_PRE_URL;
                break;
            case "release":
            default:
                url = HTTP_GW_RELEASE_URL;
        }
        Logger.d("get GetwayUrl request url: " + url);
        return url;
    }

    public String getDiscoveryUrl() {
        String url;
        switch (getCurrentEnv()) {
            case "test":
            case "dev":
                url = DISCOVERY_DEV_URL;
                break;
            case "pre":
                url = DISCOVERY_PRE_URL;
                break;
            case "release":
            default:
                url = DISCOVERY_RELEASE_URL;
        }
        Logger.d("get robot request url: " + url);
        return url;
    }


    /**
     * Every tag, matched or not, resolves to the one release collector, so the switch only leads
     * to the log line.
     */
    public String getUtServerUrl() {
        String url;
        switch (getCurrentEnv()) {
            case "test":
            case "dev":
            case "pre":
            case "release":
            default:
                url = UT_RELEASE_URL;
        }
        Logger.d("Get the UT server url: " + url);
        return url;
    }

    public String getHomebaseH5Url() {
        String url;
        switch (getCurrentEnv()) {
            case "test":
                url = HOMEBASE_H5_TEST_URL;
                break;
            case "dev":
                url = HOMEBASE_H5_DEV_URL;
                break;
            case "pre":
                url = HOMEBASE_H5_PRE_URL;
                break;
            case "release":
            default:
                url = HOMEBASE_H5_RELEASE_URL;
        }
        Logger.d("get current HomeBaseIndex request url: " + url);
        return url;
    }


    /**
     * Returns the path segment that the non-release H5 base URLs add after the release base;
     * release and unmatched tags give an empty string. For example, "dev" gives "/dev", and
     * HOMEBASE_H5_DEV_URL is HOMEBASE_H5_RELEASE_URL plus "/dev".
     */
    public String getEnvH5Suffix() {
        String url;
        switch (getCurrentEnv()) {
            case "test":
                url = "/test";
                break;
            case "dev":
                url = "/dev";
                break;
            case "pre":
                url = "/pre";
                break;
            case "release":
            default:
                url = "";
        }

        Logger.d("get  Env H5 Suffix " + url);
        return url;

    }


    public String getAllInUrl() {
        String url;
        // There is no "pre" case here, so pre takes the default branch and gets the release entry
        // URL, the same result the getters that list pre beside release give.
        switch (getCurrentEnv()) {
            case "test":
            case "dev":
                url = ALL_IN_DEV_URL;
                break;
            case "release":
            default:
                url = ALL_IN_RELEASE_URL;
        }
        Logger.d("get home suggest data request url: " + url);
        return url;
    }

    public String getJDSmartAppkey() {
        String key;
        // The key is not a constant; it is read from AppCenter's third-party info on every call,
        // so it reflects whatever that object holds at call time.
        switch (getCurrentEnv()) {
            case "test":
            case "dev":
                key = AppCenter.Companion.getThirdInfo().getThirdParty_JDAppKeyDev();
                break;
            case "pre":
            case "release":
            default:
                key = AppCenter.Companion.getThirdInfo().getThirdParty_JDAppKeyRelease();
        }
        Logger.d("get JDSmart app key: " + key);
        return key;
    }

    public String getContactUrl() {
        String url;
        // test and dev each have their own case: test returns CONTACT_DEV_URL and dev returns
        // CONTACT_PRE_URL, while pre goes with release.
        switch (getCurrentEnv()) {
            case "test":
                url = CONTACT_DEV_URL;
                break;
            case "dev":
                url = CONTACT_PRE_URL;
                break;
            case "pre":
            case "release":
            default:
                url = CONTACT_RELEASE_URL;
        }
        Logger.d("get current HomeBase request url: " + url);
        return url;
    }

    public String getAlarmOrRemindUrl() {
        String url;
        // test and dev share the dev alarm endpoint; pre, release and unmatched tags get the
        // release one.
        switch (getCurrentEnv()) {
            case "test":
            case "dev":
                url = ALARM_REMIND_DEV_URL;
                break;
            case "pre":
            case "release":
            default:
                url = ALARM_REMIND_RELEASE_URL;
        }
        Logger.d("get alarm or remind request url: " + url);
        return url;
    }
}
