/*
 * Holds new-version details: a newer-version flag, the version name and code, a release note, the
 * package name and size, a module name, the upgrade mode and a download address. The two constants
 * give the upgradeMode values, 0 for a recommended upgrade and 1 for a forced one. Nothing here
 * enforces that upgradeMode holds only those two values.
 */
package com.norvitec.common.model.response;

/**
 * Description : 获取新版本信息
 */
public class NewVersionResponse {

    /**
     * Matches the upgradeMode field comment: 0 is a recommended upgrade, and UPGRADE_MODE_FORCE on
     * the next line, 1, is a forced one.
     */
    public static final int UPGRADE_MODE_RECOMMAND = 0;
    public static final int UPGRADE_MODE_FORCE= 1;

    /**
     * 是否有新版本
     */
    private boolean hasNewer;
    /**
     * 版本
     */
    private String versionName;
    /**
     * 版本号
     */
    private int versionCode;
    /**
     * 版本说明
     */
    private String releaseNote;
    /**
     * 新版包名
     */
    private String appPackage;
    /**
     * 包大小（字节）
     */
    private int packageSize;
    /**
     * 升级的模块名
     */
    private String strategyName;
    /**
     * 升级模式（1：强制升级 0：推荐升级）
     */
    private int upgradeMode;
    /**
     * 新版apk地址
     */
    private String downloadUrl;

    /**
     * Defaults to false, so a response whose flag was never set reports no newer version.
     */
    public boolean isHasNewer() {
        return hasNewer;
    }

    public void setHasNewer(boolean hasNewer) {
        this.hasNewer = hasNewer;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    /**
     * The byte count is held in an int, so it can reach at most Integer.MAX_VALUE, 2147483647
     * bytes.
     */
    public int getPackageSize() {
        return packageSize;
    }

    public void setPackageSize(int packageSize) {
        this.packageSize = packageSize;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    /**
     * Returns whatever was set; a response whose mode was never set reads 0, which equals
     * UPGRADE_MODE_RECOMMAND.
     */
    public int getUpgradeMode() {
        return upgradeMode;
    }

    public void setUpgradeMode(int upgradeMode) {
        this.upgradeMode = upgradeMode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
