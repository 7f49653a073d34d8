/*
 * Holds the binder brief list and one binder detail entry in memory. When memory is empty, or
 * holds a different device type, it fills them from the disk cache and then from the bundled
 * default config. It then sends a request to the app service, and the response handler receives
 * this helper together with the caller's callback. The package-level save methods write the disk
 * cache, and the detail save also replaces the in-memory entry. The default getters make no
 * request and answer the callback right away.
 */
package com.qualerix.mobile.lib.xbase.appserver;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.appserver.bean.BinderBriefInfoBean;
import com.qualerix.mobile.lib.xbase.appserver.bean.BinderDetailInfoBean;
import com.qualerix.mobile.lib.xbase.appserver.callback.IGetBinderBriefInfoCallback;
import com.qualerix.mobile.lib.xbase.appserver.callback.IGetBinderDetailInfoCallback;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.lib.xbase.storage.RKStorageCenter;

import java.util.List;

public class BinderConfigHelper {
    /**
     * Volatile so that the double-checked lazy creation in getInstance publishes a fully built
     * object to other threads.
     */
    private static volatile BinderConfigHelper mInstance;
    /**
     * Brief list shared by all callers; it is reloaded from storage only when it is null or empty,
     * or when getDefaultBinderBriefData forces the bundled list.
     */
    List<BinderBriefInfoBean> binderBriefInfoList;
    /**
     * The single cached detail entry; it matches one device type name at a time, so asking for
     * another type reloads it from storage.
     */
    BinderDetailInfoBean binderDetailInfoBean;

    static BinderConfigHelper getInstance() {
        if (mInstance == null) {
            synchronized (AppConfigHelper.class) {
                if (mInstance == null) {
                    mInstance = new BinderConfigHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 首先返回内存中的数据，其次获取磁盘缓存数据，最后获取本地配置文件，并且后台更新网络数据
     */
    public void getBinderBriefInfo(IGetBinderBriefInfoCallback callback) {
        // Falls back in two steps: the disk cache is read only when memory is null or empty, and
        // the bundled default list only when the cache also gave nothing.
        if (CollectionUtils.isEmpty(binderBriefInfoList)) {
            binderBriefInfoList = RKStorageCenter.config().getCacheBinderBriefData();
        }
        Logger.d("cache binderBriefInfoList = " + binderBriefInfoList);
        if (CollectionUtils.isEmpty(binderBriefInfoList)) {
            binderBriefInfoList = RKStorageCenter.config().getDefaultBinderBriefData();
        }
        Logger.d(" default binderBriefInfoList = " + binderBriefInfoList);
        // This method never calls the callback itself; it passes the callback to the request's
        // response handler.
        updateBriefInfoData(callback);
    }

    /**
     * Always reloads the bundled list, overwriting memory even if it held cached data, then
     * answers the callback on the calling thread.
     */
    public void getDefaultBinderBriefData(IGetBinderBriefInfoCallback callback) {
        binderBriefInfoList = RKStorageCenter.config().getDefaultBinderBriefData();
        callback.onBinderBriefInfoList(binderBriefInfoList);
    }

    private void updateBriefInfoData(IGetBinderBriefInfoCallback callback) {
        // The URL is built from the current environment's service address on each call, and
        // callbackOnUiThread has the handler run on the UI thread.
        HttpRequest.get().url(RKEnvManager.app().getAPPServiceUrl() + "/v2/binder/brief/infoList")
                .callbackOnUiThread()
                .build().enqueue(BinderBriefInfoBean.class, new BinderBriefInfoResponseHandler(this, callback));
    }

    /**
     * Writes to disk only; the in-memory brief list keeps its current value.
     */
    final void saveBinderBriefConfig(List<BinderBriefInfoBean> briefInfoBeans) {
        RKStorageCenter.config().saveCacheBinderBriefData(briefInfoBeans);
    }

    /**
     * 首先返回内存中的数据，其次获取磁盘缓存数据，最后获取本地配置文件，并且后台更新网络数据
     */
    public void getBinderDetailInfo(String deviceTypeName, String bindType,
                                    IGetBinderDetailInfoCallback callback) {
        // Example: memory holds an entry for type A and type B is requested; the cache for B is
        // read, and if that gives null or an entry with another name, the bundled default for B is
        // used.
        if (binderDetailInfoBean == null || !binderDetailInfoBean.getDeviceTypeName().equals(deviceTypeName)) {
            binderDetailInfoBean = RKStorageCenter.config().getCacheBinderDetailData(deviceTypeName);
        }
        Logger.d("cache binderDetailInfoBean = " + binderDetailInfoBean);
        if (binderDetailInfoBean == null || !binderDetailInfoBean.getDeviceTypeName().equals(deviceTypeName)) {
            binderDetailInfoBean = RKStorageCenter.config().getDefaultBinderDetailData(deviceTypeName);
        }
        Logger.d("default binderDetailInfoBean = " + binderDetailInfoBean);
        // bindType is used only as a request parameter, not in the local lookup above.
        updateDetailInfoData(deviceTypeName, bindType, callback);
    }

    /**
     * Unlike the brief default getter, this keeps a matching in-memory entry and loads the bundled
     * default only on a miss; the callback gets whatever the field then holds.
     */
    public void getDefaultBinderDetailData(String deviceTypeName, String bindType, IGetBinderDetailInfoCallback callback) {
        if (binderDetailInfoBean == null || !binderDetailInfoBean.getDeviceTypeName().equals(deviceTypeName)) {
            binderDetailInfoBean = RKStorageCenter.config().getDefaultBinderDetailData(deviceTypeName);
        }
        callback.onBinderDetailInfoList(binderDetailInfoBean);
    }

    private void updateDetailInfoData(String deviceTypeName, String bindType, IGetBinderDetailInfoCallback callback) {
        HttpRequest.get().url(RKEnvManager.app().getAPPServiceUrl() + "/v2/binder/detail/info")
                .param("deviceTypeName", deviceTypeName)
                .param("bindType", bindType)
                .callbackOnUiThread()
                .build().enqueue(BinderDetailInfoBean.class,
                new BinderDetailInfoResponseHandler(this, callback, deviceTypeName));
    }

    /**
     * Updates disk and memory together, so a later getBinderDetailInfoBean returns this entry.
     */
    final void saveBinderDetailConfig(String deviceTypeName, BinderDetailInfoBean detailInfoBean) {
        RKStorageCenter.config().saveCacheBinderDetailData(deviceTypeName, detailInfoBean);
        this.binderDetailInfoBean = detailInfoBean;
    }

    /**
     * Returns the last entry loaded or saved, which may belong to any device type, or null before
     * any load.
     */
    public BinderDetailInfoBean getBinderDetailInfoBean() {
        return binderDetailInfoBean;
    }
}
