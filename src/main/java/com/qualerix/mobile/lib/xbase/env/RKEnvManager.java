/*
 * Static entry point that returns the shared AppEnvHelper instance.
 */
package com.qualerix.mobile.lib.xbase.env;

/**
 * 环境管理
 */
public class RKEnvManager {

    private RKEnvManager() {
    }

    public static AppEnvHelper app() {
        return AppEnvHelper.getInstance();
    }

}
