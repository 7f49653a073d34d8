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

    public static String baseUrl() {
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
        switch (currentEnv()) {
            case "":
                return "wss://push.homecloud.example:48000/push";
            case "dev":
            default:
                return "wss://push-dev.homecloud.example:48000/push";
        }
    }
}
