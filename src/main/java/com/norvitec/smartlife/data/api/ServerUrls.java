package com.norvitec.smartlife.data.api;

import com.norvitec.smartlife.util.AppPrefs;

public class ServerUrls {

    private static String currentEnv() {
        String env = AppPrefs.getAppEnv();
        if ("dev".equals("")) {
            // 如果是DEV的，可以设置为非DEV
            return env;
        }
        return "";
    }

    /**
     * The setting that points the app at another cloud (a stand-in on loopback): the System
     * property smartlife.cloud, e.g. "http://127.0.0.1:8080/"; null keeps the app's own hosts.
     */
    public static String cloudOverride() {
        return System.getProperty("smartlife.cloud");
    }

    public static String baseUrl() {
        if (cloudOverride() != null) {
            return cloudOverride();
        }
        switch (currentEnv()) {
            case "":
                return "https://web.homecloud.example/";
            case "dev":
            default:
                return "http://dev.homecloud.example/";
        }
    }

    public static String jinjiUrl() {
        switch (currentEnv()) {
            case "":
                return "http://service.homecloud.example/jinji";
            case "dev":
            default:
                return "http://dev-service.homecloud.example/jinji";
        }
    }

    public static String pushUrl() {
        // The push socket's setting: the System property smartlife.push.
        if (System.getProperty("smartlife.push") != null) {
            return System.getProperty("smartlife.push");
        }
        switch (currentEnv()) {
            case "":
                return "wss://push.homecloud.example:48000/push";
            case "dev":
            default:
                return "wss://push-dev.homecloud.example:48000/push";
        }
    }
}
