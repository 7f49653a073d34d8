// Stand-in for the app's native key library (JNITools, backed by a .so not in the sources): called members only.
package com.norvitec.smartlife.jni;

/**
 * App keys of the outside services. Each is read from the System property
 * "smartlife.key.NAME" (NAME as in the method, e.g. smartlife.key.buglyAppIdPrd); without one a
 * fixed development value is used, so signing and SDK set-up work but no real service accepts it.
 */
public class JNITools {

    private static String key(String name) {
        return System.getProperty("smartlife.key." + name, "dev-" + name);
    }

    public static String getAliYunHmacSha1KeyPrd() {
        return key("aliYunHmacSha1KeyPrd");
    }

    public static String getAliyunHmacSha1Key() {
        return key("aliyunHmacSha1Key");
    }

    public static String getBuglyAppIdDev() {
        return key("buglyAppIdDev");
    }

    public static String getBuglyAppIdPrd() {
        return key("buglyAppIdPrd");
    }

    public static String getTencentAppId() {
        return key("tencentAppId");
    }

    public static String getWjClientId() {
        return key("wjClientId");
    }

    public static String getWjClientSecret() {
        return key("wjClientSecret");
    }

    public static String getYsCameraAppKey() {
        return key("ysCameraAppKey");
    }
}
