package com.cynonex.weiju;

/**
 * Log日志接口，当前为空实现，不输出任何内容
 */
public class SdkLog {

    /**
     * info级别日志，当前不输出
     * @param tag Log标志
     * @param info 具体内容
     */
    public static void logInfo (String tag, String info) {
    }

    /**
     * error级别日志，当前不输出
     * @param tag Log标志
     * @param info 具体内容
     */
    public static void logError (String tag, String info) {
    }

    /**
     * warn级别日志，当前不输出
     * @param tag Log标志
     * @param info 具体内容
     */
    public static void logWarn (String tag, String info) {
    }
}
