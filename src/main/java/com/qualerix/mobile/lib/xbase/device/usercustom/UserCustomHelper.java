/*
 * Manages a device's user custom config, mainly its wakeup sound settings. It fetches the config
 * from the server, or returns the copy cached on the device, and sends wakeup save, delete, switch
 * and type changes through WakeupApi. Each change is wrapped in a package callback that edits the
 * cached config through the package-level methods here before the caller is told. The cache lives
 * on the device object held by RKDeviceCenter, and every cache edit first checks that device,
 * config and wakeup all exist.
 */
package com.qualerix.mobile.lib.xbase.device.usercustom;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.bean.device.customv2.CustomConfigResponseV2;
import com.qualerix.mobile.lib.entity.bean.device.customv2.CustomConfigV2;
import com.qualerix.mobile.lib.entity.bean.device.customv2.WakeUpSoundBeanV2;
import com.qualerix.mobile.lib.entity.bean.device.customv2.WakeupSoundEffects;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.device.callback.IGetUserCustomConfig;
import com.qualerix.mobile.lib.xbase.device.callback.IOperationUserCustomCallBack;
import com.qualerix.mobile.lib.xbase.device.callback.ISaveWakeUpInfoCallBack;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWConstants;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 自定义操作辅助类
 */

public class UserCustomHelper {

    /**
     * Shared by all requests from this helper, and used by ConfigFetchCallback to post the default
     * wakeup setting.
     */
    WakeupApi mWakeupApi = new WakeupApi();

    /**
     * 获取用户自定义配置
     * @param deviceId 目标设备ID
     * @param callback 事件回调
     */
    public void getUserCustomConfigByUser(final String deviceId, final IGetUserCustomConfig callback) {
        // For an unknown device the method returns without calling the callback.
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null) {
            return;
        }
        final RKDevice finalDevice = device;
        // A cached config with a non-null wakeup is returned at once with no request, so the
        // server is asked only while the cache lacks one.
        if (checkCustomConfig(deviceId)) {
            callback.onSuccess(finalDevice.getCustomConfigV2());
            return;
        }

        // The request names the device by type id and id, and sends voiceId as an empty string.
        String jsonStr = HttpGWRequest.newBuilder()
                .addParam("deviceTypeId", finalDevice.getDevice_type_id())
                .addParam("deviceId", deviceId)
                .addParam("voiceId", "")
                .build().toJson();
        Logger.d("getUserCustomConfigByUser called requestJson =" + jsonStr);
        ((PostRequest) HttpRequest.post()
                .url(HttpGWConstants.Api.CUSTOM_CONFIG))
                .jsonStr(jsonStr)
                .callbackOnUiThread()
                .build()
                .enqueue(CustomConfigResponseV2.class, new ConfigFetchCallback(this, callback, deviceId, finalDevice));
    }

    /**
     * 解析唤醒词json串
     * @param wakeupStr json字符串
     * @return 唤醒词对应的实体对象
     */
    final WakeupSoundEffects parseWakeupStr(String wakeupStr) {
        WakeupSoundEffects wakeUpSoundBean = null;
        if (!TextUtils.isEmpty(wakeupStr)) {
            wakeUpSoundBean = JSONHelper.fromJson(wakeupStr, WakeupSoundEffects.class);
        }

        // A null parse result, or no input at all, falls back to an empty object, so the return
        // value is never null.
        if (wakeUpSoundBean == null) {
            wakeUpSoundBean = new WakeupSoundEffects();
        }

        // Action and type are defaulted together: JSON with type "1" but no action comes back as
        // "open" and "0". JSON that has an action keeps its type as parsed.
        if (TextUtils.isEmpty(wakeUpSoundBean.getAction())) {
            wakeUpSoundBean.setAction("open");
            wakeUpSoundBean.setType("0");
        }

        return wakeUpSoundBean;
    }

    /**
     * 删除唤醒词
     * @param wakeupId 唤醒词id
     * @param deviceId 设备id
     * @param back 事件回调
     */
    public void delUserWakeupConfig(final String wakeupId, final String deviceId, final IOperationUserCustomCallBack back) {
        // The delete request carries only the wakeup id; deviceId is used only to find the cached
        // list afterwards.
        mWakeupApi.deleteWakeup(wakeupId, new DelWakeupCallback(this, back, deviceId, wakeupId));
    }

    /**
     * 保存唤醒铃声信息，成功后更新缓存
     * @param deviceId 目标设备id
     * @param wakeupSound 保存的数据
     * @param callBack 事件回调
     */
    public void saveUserWakeupInfo(final String deviceId, final WakeUpSoundBeanV2 wakeupSound, final ISaveWakeUpInfoCallBack callBack) {
        // The cache changes only if the save succeeds with a non-empty id; addWakeupSound decides
        // how that id is applied.
        mWakeupApi.saveWakeupInfo(deviceId, wakeupSound, new SaveWakeupCallback(this, deviceId, wakeupSound, callBack));
    }

    /**
     * 切换唤醒开关
     * @param deviceId 目标设备id
     * @param action 动作，如 open
     * @param callBack 事件回调
     */
    public void switchWakeup(final String deviceId, final String action, final IOperationUserCustomCallBack callBack) {
        // The current type is read from the cache below, so the cached wakeup must exist before
        // the request is built.
        if (!checkCustomConfig(deviceId)) {
            Logger.e("setWakeupType is called but wakeUpInfo empty___________");
            callBack.onFailed("ERROR_CUSTOM_CONFIG_EMPTY", "device userCustomConfig empty or wakeup empty");
            return;
        }

        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        String type = device.getCustomConfigV2().getWakeup().getType();
        // The new action is sent together with the cached type, so the type on the server is
        // restated unchanged.
        mWakeupApi.setActionAndType(deviceId, action, type, new UpdateActionCallback(this, deviceId, action, callBack));
    }

    /**
     * 设置唤醒类型
     * @param deviceId 目标设备id
     * @param newType 唤醒类型
     * @param callBack 事件回调
     */
    public void setWakeupType(final String deviceId, final String newType, final IOperationUserCustomCallBack callBack) {
        if (!checkCustomConfig(deviceId)) {
            Logger.e("setWakeupType is called but wakeUpInfo empty___________");
            callBack.onFailed("ERROR_CUSTOM_CONFIG_EMPTY", "device userCustomConfig empty or wakeup empty");
            return;
        }

        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        String type = device.getCustomConfigV2().getWakeup().getType();
        // An identical non-empty type succeeds at once, with no request and no channel notice. An
        // empty newType always goes on to the request.
        if (!TextUtils.isEmpty(newType) && newType.equals(type)) {
            Logger.w("setWakeupType is called but originalType is same=" + type);
            callBack.onSuccess();
            return;
        }
        String action = device.getCustomConfigV2().getWakeup().getAction();
        // The cached action is sent alongside the new type. Because setActionAndType drops an
        // empty type from its value map, only the action is posted in that case.
        mWakeupApi.setActionAndType(deviceId, action, newType, new UpdateTypeCallback(this, deviceId, newType, callBack));
    }

    /**
     * 删除缓存中的唤醒词
     * @param deviceId 目标设备id
     * @param wakeupId 唤醒词id
     */
    final void delWakeupSound(String deviceId, String wakeupId) {
        if (!checkCustomConfig(deviceId)) {
            return;
        }
        // The list is edited in place, so the change shows to every holder of the device's config.
        List<WakeUpSoundBeanV2> wakeupList = RKDeviceCenter.getInstance().getDevice(deviceId).getCustomConfigV2().getWakeup().getValue();
        if (CollectionUtils.isEmpty(wakeupList)) {
            return;
        }

        // The iterator's remove lets entries be dropped during the walk. Every entry with a
        // matching id is removed, not just the first.
        Iterator<WakeUpSoundBeanV2> iterator = wakeupList.iterator();
        while (iterator.hasNext()) {
            WakeUpSoundBeanV2 wakeup = iterator.next();
            if (wakeupId.equals(wakeup.getWakeupId())) {
                Logger.d("delete from cache WakeupList wakeupId=" + wakeupId);
                iterator.remove();
            }
        }
    }

    final void addWakeupSound(String deviceId, WakeUpSoundBeanV2 arg, String returnId) {
        if (!checkCustomConfig(deviceId)) {
            return;
        }

        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        final WakeupSoundEffects wakeup = device.getCustomConfigV2().getWakeup();
        List<WakeUpSoundBeanV2> wakeupList = wakeup.getValue();
        // An empty list is replaced here and stored back with setValue, so an appended entry lands
        // in the cached wakeup.
        if (CollectionUtils.isEmpty(wakeupList)) {
            wakeupList = new ArrayList<>();
        }
        wakeup.setValue(wakeupList);
        String wakeupId = arg.getWakeupId();
        if (!TextUtils.isEmpty(wakeupId)) {
            // 已有id时只更新缓存中对应项的链接
            for (WakeUpSoundBeanV2 curUp : wakeupList) {
                // If no cached entry has that id, nothing is added.
                if (wakeupId.equals(curUp.getWakeupId())) {
                    curUp.setWakeupUrl(arg.getWakeupUrl());
                    break;
                }
            }
        } else {
            // A new sound takes the server's id, and the caller's own object is appended, so later
            // changes to it also show in the cache.
            arg.setWakeupId(returnId);
            wakeupList.add(arg);
        }
    }

    final void updateWakeType(String deviceId, String type) {
        if (!checkCustomConfig(deviceId)) {
            return;
        }
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        final WakeupSoundEffects wakeup = device.getCustomConfigV2().getWakeup();
        // After the type changes, the whole wakeup state (action, type and sound list) is
        // published on the channel.
        wakeup.setType(type);
        WakeupApi.notifyWakeupChange(deviceId, wakeup);
    }

    final void updateWakeupAction(String deviceId, String action) {
        if (!checkCustomConfig(deviceId)) {
            return;
        }

        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        final WakeupSoundEffects wakeup = device.getCustomConfigV2().getWakeup();
        // Same order as updateWakeType: the cache is edited first, then the full wakeup state is
        // published.
        wakeup.setAction(action);
        WakeupApi.notifyWakeupChange(deviceId, wakeup);
    }

    /**
     * 检查自定义配置信息
     * @param deviceId 目标设备id
     * @return 检查结果，true 可用，false 不可用
     */
    private boolean checkCustomConfig(String deviceId) {
        // This is the gate for every cache read and edit here. It returns true only when the
        // device, its config and its wakeup are all present, and it logs each missing level
        // separately.
        RKDevice device = RKDeviceCenter.getInstance().getDevice(deviceId);
        if (device == null) {
            Logger.e("checkCustomConfig device is null");
            return false;
        }
        CustomConfigV2 userCustomConfig = device.getCustomConfigV2();
        if (userCustomConfig == null) {
            Logger.e("checkCustomConfig userCustomConfig is null");
            return false;
        }
        WakeupSoundEffects wakeup = userCustomConfig.getWakeup();
        if (wakeup == null) {
            Logger.e("checkCustomConfig wakeupSoundEffects is null");
            return false;
        }
        return true;
    }
}
