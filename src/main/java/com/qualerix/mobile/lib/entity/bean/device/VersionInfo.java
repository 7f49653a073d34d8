/*
 * Mutable holder for values about an available version, its checksums and signature, and download
 * progress, extending BaseBean. Each field has one plain getter and setter that only assign or
 * return it, with no validation and no link between fields, so callers must keep values such as
 * downloadedSize, totalSize and downloadProgress consistent themselves.
 */
package com.qualerix.mobile.lib.entity.bean.device;

import com.qualerix.mobile.lib.entity.BaseBean;

public class VersionInfo extends BaseBean {
    /**
     * Int and boolean fields start at 0 and false, and String fields at null, until a setter runs.
     */
    private int checkCode;
    private String currentVersion;
    private int downloadId;
    /**
     * Not clamped or derived here; for example setDownloadProgress(150) is stored unchanged even
     * if totalSize is 0.
     */
    private int downloadProgress;
    /**
     * An int, so a count above 2147483647 cannot be held.
     */
    private int downloadedSize;
    private boolean is_force_update;
    private int totalSize;
    private boolean updateAvailable;
    private String changelog;
    private String checksum;
    private String sign;
    private String url;
    private String urlChecksum;
    private String version;
    /**
     * The only field with a non-default start: a new instance reports true until
     * setReadyToUpdate(false) is called.
     */
    private boolean readyToUpdate = true;
    /**
     * Independent of readyToUpdate; it stays null unless set, even when readyToUpdate is false.
     */
    private String updateBlockReason ;
    private String status;
    private String currentChangelog;

    public int getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(int checkCode) {
        this.checkCode = checkCode;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public int getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(int downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    /**
     * This accessor keeps the field's underscored name, unlike the isX form of the other boolean
     * getters.
     */
    public boolean is_force_update() {
        return is_force_update;
    }

    public void setIs_force_update(boolean is_force_update) {
        this.is_force_update = is_force_update;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    /**
     * Setting this does not touch readyToUpdate or is_force_update; each flag is stored
     * separately.
     */
    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    public String getChangelog() {
        return changelog;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlChecksum() {
        return urlChecksum;
    }

    public void setUrlChecksum(String urlChecksum) {
        this.urlChecksum = urlChecksum;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isReadyToUpdate() {
        return readyToUpdate;
    }

    public void setReadyToUpdate(boolean readyToUpdate) {
        this.readyToUpdate = readyToUpdate;
    }

    public String getUpdateBlockReason() {
        return updateBlockReason;
    }

    public void setUpdateBlockReason(String updateBlockReason) {
        this.updateBlockReason = updateBlockReason;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Any string is accepted; no set of allowed status values is enforced.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getCurrentChangelog() {
        return currentChangelog;
    }

    public void setCurrentChangelog(String currentChangelog) {
        this.currentChangelog = currentChangelog;
    }

}
