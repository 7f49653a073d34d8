/*
 * A process-wide singleton that records which media app is playing and resolves app ids to
 * InternalAppBean entries from the app-server config's media lists. Its static accessors return
 * the singleton helpers for display, control, volume, all-in and middleware. The current app id is
 * its only mutable state, and a private lock guards it so that the setter, the getter and release
 * agree across threads. Lookups rescan the list from RKAppServerManager.appConfig() on every call
 * and match an id against either the native or the cloud app id. getCurrentAppBean feeds the
 * stored id into that lookup.
 */
package com.qualerix.mobile.lib.xbase.media;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.appserver.RKAppServerManager;
import com.qualerix.mobile.lib.xbase.appserver.bean.InternalAppBean;
import com.qualerix.mobile.lib.xbase.media.control.RKMediaCompatControl;
import com.qualerix.mobile.lib.xbase.media.control.RKMediaMiddlewareControl;
import com.qualerix.mobile.lib.xbase.media.display.RKMediaAllInHelper;
import com.qualerix.mobile.lib.xbase.media.display.RKMediaDisplayV3;
import com.qualerix.mobile.lib.xbase.media.display.RKMediaMiddlewareDisplay;
import com.qualerix.mobile.lib.xbase.media.helper.RKMediaVolumeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * media lib manager
 * update current player cloud appid
 */
public class RKMediaManager {

    /**
     * volatile is required for the double-checked locking in getInstance. Without it, the Java
     * memory model would let another thread see the reference before the constructor had finished.
     */
    private static volatile RKMediaManager instance;
    /**
     * Guards only currentPlayerAppId. The static lookup methods do not take it.
     */
    private final Object lock = new Object();
    private String currentPlayerAppId;

    private RKMediaManager() {

    }

    public static RKMediaManager getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // class lock, covers two threads that both passed the first check, so only one instance is
        // created.
        if (instance == null) {
            synchronized (RKMediaManager.class) {
                if (instance == null) {
                    instance = new RKMediaManager();
                }
            }
        }
        return instance;
    }

    /**
     * return static RKMediaDisplayV3 for use
     *
     * @return RKMediaDisplayV3 instance
     */
    public static RKMediaDisplayV3 disPlayV3() {
        return RKMediaDisplayV3.getInstance();
    }

    /**
     * get static control
     *
     * @return mediaCoompatControl instance
     */
    public static RKMediaCompatControl control() {
        return RKMediaCompatControl.getInstance();
    }

    /**
     * return static RKMediaVolumeHelper for use
     *
     * @return RKMediaVolumeHelper
     */
    public static RKMediaVolumeHelper volume() {
        return RKMediaVolumeHelper.getInstance();
    }

    /**
     * get allin helper
     *
     * @return mediaAllInHelperInstance
     */
    public static RKMediaAllInHelper allin() {
        return RKMediaAllInHelper.getInstance();
    }

    /**
     * middleware
     *
     * @return mediaMiddlewareControlInstance
     */
    public static RKMediaMiddlewareControl middlewareControl() {
        return RKMediaMiddlewareControl.getInstance();
    }

    /**
     * get display
     *
     * @return mediaMiddlewareDisplay
     */
    public static RKMediaMiddlewareDisplay middlewareDisplay() {
        return RKMediaMiddlewareDisplay.getInstance();
    }


    /**
     * set Current Media playing appId
     *
     * @param appId current play track
     */
    public void setCurrentPlayerAppId(String appId) {
        synchronized (lock) {
            Logger.d("updateCurrentPlayerAppid =" + appId);
            this.currentPlayerAppId = appId;
        }
    }

    /**
     * get play track  meisa app id
     *
     * @return appid
     */
    public String getCurrentPlayAppId() {
        synchronized (lock) {
            return currentPlayerAppId;
        }
    }

    /**
     * get current play media track bean
     *
     * @return InternalAppBean
     */
    public InternalAppBean getCurrentAppBean() {
        // The id is read under the lock, but the lookup runs outside it, so the bean returned
        // matches the id at the moment of the read even if another thread changes it right after.
        String currentAppId = getCurrentPlayAppId();
        if (TextUtils.isEmpty(currentAppId)) {
            return null;
        }
        return getAppBean(currentAppId);
    }

    /**
     * get group app list
     *
     * @param targetGroupId target group id
     * @return InternalAppBean List
     */
    public static List<InternalAppBean> getGroupMediaList(String targetGroupId) {
        // Returns null for an empty group id or an empty config list, but returns an empty list
        // when nothing matches, so callers must handle both cases. Example: beans with group ids
        // "a", "b", "a" and a target of "a" give two beans, in config order.
        if (TextUtils.isEmpty(targetGroupId)) {
            return null;
        }
        List<InternalAppBean> appBeans = RKAppServerManager.appConfig().getMediaList();
        if (CollectionUtils.isEmpty(appBeans)) {
            return null;
        }
        List<InternalAppBean> groupList = new ArrayList<>();
        for (InternalAppBean bean : appBeans) {
            if (bean == null) {
                continue;
            }
            String groupId = bean.getGroupId();
            if (TextUtils.isEmpty(groupId)) {
                continue;
            }
            if (groupId.equals(targetGroupId)) {
                groupList.add(bean);
            }
        }
        return groupList;
    }

    /**
     * get default group app list
     *
     * @param targetGroupId target group id
     * @return InternalAppBean List
     */
    public static List<InternalAppBean> getDefaultGroupMediaList(String targetGroupId) {
        // Same filter as getGroupMediaList, but it scans the default media list instead of the
        // media list.
        if (TextUtils.isEmpty(targetGroupId)) {
            return null;
        }
        List<InternalAppBean> appBeans = RKAppServerManager.appConfig().getDefaultMediaList();
        if (CollectionUtils.isEmpty(appBeans)) {
            return null;
        }
        List<InternalAppBean> groupList = new ArrayList<>();
        for (InternalAppBean bean : appBeans) {
            if (bean == null) {
                continue;
            }
            String groupId = bean.getGroupId();
            if (TextUtils.isEmpty(groupId)) {
                continue;
            }
            if (groupId.equals(targetGroupId)) {
                groupList.add(bean);
            }
        }
        return groupList;
    }

    /**
     * get app bean
     *
     * @param appId target app id
     * @return InternalAppBean bean
     */
    public static InternalAppBean getAppBean(String appId) {
        if (TextUtils.isEmpty(appId)) {
            Logger.e("getAppBean AppId is null");
            return null;
        }
        List<InternalAppBean> playList = RKAppServerManager.appConfig().getMediaList();
        if (CollectionUtils.isEmpty(playList)) {
            Logger.e("getAppBean config mediaList is empty ");
            return null;
        }
        // The first bean whose native or cloud id matches wins. A later bean that shares the same
        // id is never returned here.
        for (InternalAppBean bean : playList) {
            if (bean == null) {
                continue;
            }
            String nativeAppId = bean.getNativeAppId();
            String cloudAppId = bean.getCloudAppId();
            // appId is non-empty at this point, so calling equals on it cannot throw even when a
            // bean's ids are null. equals(null) returns false.
            if (appId.equals(nativeAppId) || appId.equals(cloudAppId)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * get app bean
     *
     * @param appId       target app id
     * @param dataTypeStr data type
     * @return InternalAppBean bean
     */
    public static InternalAppBean getAppBeanByType(String appId, String dataTypeStr) {
        if (TextUtils.isEmpty(appId)) {
            Logger.e("getAppBeanByType appid is null");
            return null;
        }
        // With no data type given, the lookup falls back to getAppBean and ignores type entirely.
        if (TextUtils.isEmpty(dataTypeStr)) {
            return getAppBean(appId);
        }

        List<InternalAppBean> playList = RKAppServerManager.appConfig().getMediaList();
        if (CollectionUtils.isEmpty(playList)) {
            Logger.e("getAppBean config mediaList is empty ");
            return null;
        }
        for (InternalAppBean bean : playList) {
            if (bean == null) {
                continue;
            }
            String nativeAppId = bean.getNativeAppId();
            String cloudAppId = bean.getCloudAppId();
            // A bean whose id matches but whose data type differs does not end the scan. Example:
            // beans with cloud id "x" and types "1" and "2"; querying ("x", "2") skips the first
            // and returns the second.
            if (appId.equals(nativeAppId) || appId.equals(cloudAppId)) {
                String appIdDataType = bean.getDataType();
                if (dataTypeStr.equals(appIdDataType)) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * release
     */
    public void release() {
        Logger.i("Start to release the media manager.");
        // Resets to an empty string rather than null. getCurrentAppBean treats both as "no app"
        // through TextUtils.isEmpty and returns null.
        setCurrentPlayerAppId("");
    }
}
