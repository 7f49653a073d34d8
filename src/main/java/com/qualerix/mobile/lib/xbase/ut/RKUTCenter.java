/*
 * Sends analytics events over two separate channels. The first builds a UTRequestData record from
 * UTRequestFactory.createBaseRequest(), sets an event id, an event name and up to five key/value
 * slot pairs, wraps it in a new UTRequest and uploads it; this path never looks at the delegate.
 * The second puts string fields into a HashMap and hands the event name and map, with the
 * application context from BaseLibrary, to the UTUmenDelegate stored in the static mDelegate.
 * Calls on that channel, and the page and lifecycle hooks, do nothing beyond logging until
 * initialize has been given a non-null delegate. Most methods log a one-line summary through
 * Logger before they do anything else.
 */
package com.qualerix.mobile.lib.xbase.ut;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.UUIDUtils;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.ut.bean.UTRequest;
import com.qualerix.mobile.lib.xbase.ut.bean.UTRequestData;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so callers use the class directly and never create an instance. The only
 * mutable state is mDelegate, and initialize is the only method that assigns it.
 */
public class RKUTCenter {

    /**
     * Receives the page hooks, lifecycle hooks and map-based events. It is null until initialize
     * runs with a non-null value, and each use below is guarded by a null check, so a missing
     * delegate silently drops those events. Calling initialize again replaces it, and calling it
     * with null turns that channel off.
     */
    private static UTUmenDelegate mDelegate;

    /**
     * 点击场景中心卡片
     *
     * @param name 场景的名称
     */
    public static void sceneCenterComponentClick(String name) {
        // createBaseRequest supplies the shared base fields, and the chain adds the event id, an
        // escaped event name and one pair in slot 0. A null or empty name is sent as an empty
        // string, so slot 0 always holds the key sceneName with a non-null value.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.scene.center.component")
                .setEventName2("\u70b9\u51fb\u573a\u666f\u4e2d\u5fc3\u5361\u7247")
                .setK02("sceneName")
                .setV02(TextUtils.isEmpty(name) ? "" : name)
                .build();
        // A new UTRequest builder is created for each event and holds this single record. No
        // callback is attached, so the caller learns nothing about the upload's outcome.
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 点击我的场景卡片
     *
     * @param name 场景的名称
     * @param id   场景的ID
     */
    public static void sceneMineComponentClick(String name, String id) {
        // Uses slots 0 and 1 for sceneName and sceneId, and each falls back to an empty string
        // separately. For example, name Night with a null id uploads sceneName=Night and sceneId
        // as an empty string.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.scene.mine.component")
                .setEventName2("\u70b9\u51fb\u6211\u7684\u573a\u666f\u5361\u7247")
                .setK02("sceneName")
                .setV02(TextUtils.isEmpty(name) ? "" : name)
                .setK12("sceneId")
                .setV12(TextUtils.isEmpty(id) ? "" : id)
                .build();
        // The upload is fire-and-forget, as in the other fixed scene events.
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 点击获取预定义场景
     *
     * @param name 预定义场景名称
     */
    public static void presetSceneAdd(String name) {
        // Has the same shape as presetSceneAddSucceed and presetSceneAddFailed: all three put the
        // scene name under the key sceneName in slot 0 and differ only in event id and name.
        // Records of an attempt and its outcome therefore carry the name under the same key.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.scene.preset.add")
                .setEventName2("\u70b9\u51fb\u83b7\u53d6\u9884\u5b9a\u4e49\u573a\u666f")
                .setK02("sceneName")
                .setV02(TextUtils.isEmpty(name) ? "" : name)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 成功获取预定义场景
     */
    public static void presetSceneAddSucceed(String name) {
        // The success counterpart to presetSceneAdd; the event id adds the .succeed suffix and the
        // payload is unchanged.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.scene.preset.add.succeed")
                .setEventName2("\u83b7\u53d6\u9884\u5b9a\u4e49\u573a\u666f\u6210\u529f")
                .setK02("sceneName")
                .setV02(TextUtils.isEmpty(name) ? "" : name)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 获取预定义场景失败
     */
    public static void presetSceneAddFailed(String name) {
        // The failure counterpart; the event id ends in .failed and a missing scene name is sent
        // as an empty string.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.scene.preset.add.failed")
                .setEventName2("\u83b7\u53d6\u9884\u5b9a\u4e49\u573a\u666f\u5931\u8d25")
                .setK02("sceneName")
                .setV02(TextUtils.isEmpty(name) ? "" : name)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 三方授权
     */
    public static void thirdPartyOperate(String type, String operate) {
        // Slot 0 holds authType and slot 1 holds operateType. Both are free text from the caller,
        // and the only change made to them is replacing null or empty with an empty string.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.thirdAuth.operate")
                .setEventName2("\u4e09\u65b9\u6388\u6743")
                .setK02("authType")
                .setV02(TextUtils.isEmpty(type) ? "" : type)
                .setK12("operateType")
                .setV12(TextUtils.isEmpty(operate) ? "" : operate)
                .build();
        // Uploaded without a callback, like most fixed events.
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 若琪做错了反馈
     *
     * @param id    设备ID
     * @param type  上报为appId
     * @param tts   若琪回答
     * @param asr   用户说
     * @param cloud 上报为content
     * @param stamp 上报为msgStamp
     */
    public static void vuiSkillWrong(@NonNull String id, String type, String tts, String asr, String cloud, String stamp, HttpCallback callback) {
        // The builder is kept in a local variable, not chained straight through, because the
        // device fields below are added only under a condition before the shared event fields are
        // chained on.
        UTRequestData.UTRequestDataBuilder builder = UTRequestFactory.createBaseRequest();
        // id is annotated non-null but is still checked, so an empty id is uploaded as an empty
        // string and does not throw.
        builder.setQualerixId2(TextUtils.isEmpty(id) ? "" : id);
        // Looks up the id in RKDeviceCenter. The result can be null for an id the center does not
        // know, and the next check covers that case.
        RKDevice device = RKDeviceCenter.getInstance().getDevice(id);
        // The device type id is attached only when the device was found and its type id is
        // non-empty. Otherwise that field keeps whatever the base request set.
        if (null != device && !TextUtils.isEmpty(device.getDevice_type_id())) {
            String dt_id = device.getDevice_type_id();
            builder.setQualerixDtId2(TextUtils.isEmpty(dt_id) ? "" : dt_id);
        }
        // Fills all five slot pairs, 0 through 4, which no other upload in this class does. Each
        // value falls back to an empty string, so every key is sent with a non-null value.
        UTRequestData requestData = builder.setEventId2("mobile.vui.skill.wrong")
                .setEventName2("\u82e5\u742a\u505a\u9519\u4e86")
                .setK02("appId")
                .setV02(TextUtils.isEmpty(type) ? "" : type)
                .setK12("tts")
                .setV12(TextUtils.isEmpty(tts) ? "" : tts)
                .setK22("asr")
                .setV22(TextUtils.isEmpty(asr) ? "" : asr)
                .setK32("content")
                .setV32(TextUtils.isEmpty(cloud) ? "" : cloud)
                .setK42("msgStamp")
                .setV42(TextUtils.isEmpty(stamp) ? "" : stamp)
                .build();
        // The only upload here that passes the caller's HttpCallback to the request. The caller
        // can therefore act on the result of this report, which the other uploads do not allow.
        UTRequest.newBuilder().addUTData(requestData).callback(callback).upload();
    }

    /**
     * 点击发现页搜索按钮
     */
    public static void discoveryHomeSearch() {
        // Carries no slot pairs, only the base fields plus the event id and name.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.discovery.index.search")
                .setEventName2("\u70b9\u51fb\u53d1\u73b0\u641c\u7d22\u6309\u94ae")
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 自定义打点
     */
    public static void cloudEvent(String eventId, String eventName, Map<String, String> params) {
        // The log line is written before the record is built, so it appears even if a later step
        // throws.
        Logger.d("UT,eventId: " + eventId + ";eventName:" + eventName);
        // The event id and name come straight from the caller with no empty-string fallback,
        // unlike the fixed events above.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2(eventId)
                .setEventName2(eventName)
                .build();
        // Extra fields are written into the record after build(), through its plain setters rather
        // than through the builder. A null or empty map leaves only the base fields, event id and
        // name.
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Each entry is routed by its key. Every recognized key writes a different field
                // and a Map holds each key at most once, so the iteration order of the map does
                // not change the result.
                setData(requestData, entry);
            }
        }
        // Uploaded only after the loop, so the copied fields are part of the record that is sent.
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * Copies one map entry into the matching raw field of the record. Only the ten keys k0 to k4
     * and v0 to v4 are recognized, and matching is exact and case-sensitive. For example,
     * {k0=color, v0=red, mode=x} sets K0 to color and V0 to red, and drops mode without logging
     * anything.
     */
    private static void setData(UTRequestData requestData, Map.Entry<String, String> entry) {
        // A null entry, or a null or empty key, cannot be routed, so it is logged as an error and
        // skipped rather than thrown.
        if (entry == null || TextUtils.isEmpty(entry.getKey())) {
            Logger.e("entry is empty do nothing");
            return;
        }
        // A null or empty value is stored as an empty string, the same rule the fixed events use.
        String value = TextUtils.isEmpty(entry.getValue()) ? "" : entry.getValue();
        // A String switch compares with equals, so keys such as K0 or one with a leading space
        // fall through to default.
        switch (entry.getKey()) {
            case "k0":
                requestData.setK0(value);
                break;
            case "k1":
                requestData.setK1(value);
                break;
            case "k2":
                requestData.setK2(value);
                break;
            case "k3":
                requestData.setK3(value);
                break;
            case "k4":
                requestData.setK4(value);
                break;
            case "v0":
                requestData.setV0(value);
                break;
            case "v1":
                requestData.setV1(value);
                break;
            case "v2":
                requestData.setV2(value);
                break;
            case "v3":
                requestData.setV3(value);
                break;
            case "v4":
                requestData.setV4(value);
                break;
            // An unrecognized key returns without touching the record.
            default:
                return;
        }
    }

    /**
     * 首页标签点击
     */
    public static void homeTabClickCount(String name) {
        // Unlike most upload methods, the page name goes to setV02 with no empty-string fallback,
        // so a null name reaches the builder unchanged. The event name here is the plain text
        // tapTab, not an escaped one.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.tab")
                .setEventName2("tapTab")
                .setK02("pageName")
                .setV02(name)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 用户登陆信息
     */
    public static void userLogin(String accountId, String deviceId) {
        // The account id and device id go into slots 0 and 1 as given, under the keys accountInfo
        // and deviceInfo, and null is not replaced.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.account.device.info")
                .setEventName2("\u8d26\u6237\u548c\u8bbe\u5907\u4fe1\u606f")
                .setK02("accountInfo")
                .setV02(accountId)
                .setK12("deviceInfo")
                .setV12(deviceId)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 进入音乐收藏引导页
     */
    public static void collectGuideAppear() {
        // Records entry to the guide page; no slots are filled beyond the event id and name.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.collectGuide.appear")
                .setEventName2("\u8fdb\u5165\u97f3\u4e50\u6536\u85cf\u5f15\u5bfc\u9875")
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 点击收藏歌曲
     */
    public static void collectGuideClick(String id, String title) {
        // songId and name take id and title unchanged, and a null title or id is passed to the
        // builder as null.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.collectGuide.click")
                .setEventName2("\u70b9\u51fb\u6536\u85cf\u6b4c\u66f2")
                .setK02("songId")
                .setV02(id)
                .setK12("name")
                .setV12(title)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 点击完成按钮
     *
     * @param isSkip true为跳过,否则正常完成
     */
    public static void collectGuideSkip(boolean isSkip) {
        // String.valueOf turns the flag into the text true or false, so a skip uploads isSkip=true
        // and a normal finish uploads isSkip=false.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.collectGuide.skip")
                .setEventName2("\u70b9\u51fb\u5b8c\u6210")
                .setK02("isSkip")
                .setV02(String.valueOf(isSkip))
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 通栏组件
     */
    public static void cloudMediaBar(String uri, String appId, String url) {
        // Uses the same uri, appId and url layout in slots 0 to 2 as cloudMediaBanner; only the
        // event id and name tell the two apart.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.component.bar")
                .setEventName2("\u70b9\u51fb\u901a\u680f\u7ec4\u4ef6")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .setK22("url")
                .setV22(TextUtils.isEmpty(url) ? "" : url)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * banner组件
     */
    public static void cloudMediaBanner(String uri, String appId, String url) {
        // Same three-slot layout as cloudMediaBar, under the banner event id. Each value falls
        // back to an empty string.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.component.banner")
                .setEventName2("\u70b9\u51fbBanner\u7ec4\u4ef6item")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .setK22("url")
                .setV22(TextUtils.isEmpty(url) ? "" : url)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * row组件
     */
    public static void cloudMediaRow(String uri, String appId, String title) {
        // Slot 2 holds title instead of url. The same uri, appId and title layout appears in
        // cloudMediaMoreListItem, cloudMediaListClick and cloudMediaSwitchSource.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.component.row")
                .setEventName2("\u70b9\u51fbrow\u7ec4\u4ef6item")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .setK22("title")
                .setV22(TextUtils.isEmpty(title) ? "" : title)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 多媒体页面列表item
     */
    public static void cloudMediaMoreListItem(String uri, String appId, String title) {
        // Three slots, uri, appId and title, each with an empty-string fallback, under the
        // more-list event id.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.more.list.item")
                .setEventName2("\u70b9\u51fb\u591a\u5a92\u4f53\u9875\u9762\u5217\u8868item")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .setK22("title")
                .setV22(TextUtils.isEmpty(title) ? "" : title)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * mediaList页面列表item
     */
    public static void cloudMediaListClick(String uri, String appId, String title) {
        // Same uri, appId and title layout; the event id names the list page item.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.list.list.item")
                .setEventName2("\u70b9\u51fbmeidiaList\u9875\u9762\u5217\u8868item")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .setK22("title")
                .setV22(TextUtils.isEmpty(title) ? "" : title)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * list组件
     */
    public static void cloudMediaComponentList(String uri, String appId, String groupTitle, String title) {
        // Four slots: uri, appId, groupTitle and title in slots 0 to 3. Slot 4 is left as the base
        // request set it.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.component.list")
                .setEventName2("\u70b9\u51fblist\u7ec4\u4ef6item")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .setK22("groupTitle")
                .setV22(TextUtils.isEmpty(groupTitle) ? "" : groupTitle)
                .setK32("title")
                .setV32(TextUtils.isEmpty(title) ? "" : title)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 分栏行为打点
     */
    public static void cloudMediaCategory(String uri, String appId, String groupTitle, String title) {
        // Same four-key layout as cloudMediaComponentList under the category item event id, so
        // item clicks in a list and in a category differ only by event id.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.component.category.item")
                .setEventName2("\u70b9\u51fb\u5206\u680f\u4e2d\u7684\u5185\u5bb9")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .setK22("groupTitle")
                .setV22(TextUtils.isEmpty(groupTitle) ? "" : groupTitle)
                .setK32("title")
                .setV32(TextUtils.isEmpty(title) ? "" : title)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 分栏组件更多行为打点
     */
    public static void cloudMediaCategoryMore(String uri, String appId, String groupTitle) {
        // Three keys, uri, appId and groupTitle, with no item title, unlike cloudMediaCategory.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.component.category.more")
                .setEventName2("\u70b9\u51fb\u5206\u680f\u4e2d\u66f4\u591a\u6309\u94ae")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .setK22("groupTitle")
                .setV22(TextUtils.isEmpty(groupTitle) ? "" : groupTitle)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 搜索按钮打点
     */
    public static void cloudMediaSearch(String uri, String appId, String type, String url) {
        // Four slots, with type in slot 2 and url in slot 3; every value falls back to an empty
        // string.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.component.search")
                .setEventName2("\u70b9\u51fb\u641c\u7d22\u6309\u94ae")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .setK22("type")
                .setV22(TextUtils.isEmpty(type) ? "" : type)
                .setK32("url")
                .setV32(TextUtils.isEmpty(url) ? "" : url)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 切换所播放源打点
     */
    public static void cloudMediaSwitchSource(String uri, String appId, String title) {
        // Records a change of playback source with the uri, appId and title layout.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.switchSource")
                .setEventName2("\u70b9\u51fb\u5207\u6362\u64ad\u653e\u6e90")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .setK22("title")
                .setV22(TextUtils.isEmpty(title) ? "" : title)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 点击播放器
     */
    public static void cloudMediaPlayerIcon(String uri) {
        // The builder is held in a variable but used in a single chain; only the uri is recorded,
        // and appId is not part of this event.
        UTRequestData.UTRequestDataBuilder builder = UTRequestFactory.createBaseRequest();
        UTRequestData requestData = builder.setEventId2("mobile.media.player")
                .setEventName2("\u70b9\u51fb\u64ad\u653e\u5668")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 播放器点击播放
     */
    public static void cloudMediaPlayerPlay(String uri, String appId) {
        // Player events from here on share two slots, uri in 0 and appId in 1, and differ only in
        // event id and escaped name.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.player.play")
                .setEventName2("\u70b9\u51fb\u64ad\u653e\u5668\u7ee7\u7eed\u64ad\u653e")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 点击播放器暂停播放
     */
    public static void cloudMediaPlayerPause(String uri, String appId) {
        // Pause event; same two-slot payload as the play event.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.player.pause")
                .setEventName2("\u70b9\u51fb\u64ad\u653e\u5668\u6682\u505c")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 点击播放器取消收藏
     */
    public static void cloudMediaPlayerCancelLike(String uri, String appId) {
        // Records removing a favorite from the player; uri and appId each fall back to an empty
        // string.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.player.cancelLike")
                .setEventName2("\u70b9\u51fb\u64ad\u653e\u5668\u53d6\u6d88\u6536\u85cf")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 点击播放器收藏
     */
    public static void cloudMediaPlayerLike(String uri, String appId) {
        // Records adding a favorite from the player; same payload as the cancel event.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.player.like")
                .setEventName2("\u70b9\u51fb\u64ad\u653e\u5668\u6536\u85cf")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 点击拉黑
     */
    public static void mediaPlayerDislike(String uri, String appId) {
        // Same two-slot payload under the dislike event id.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.player.dislike")
                .setEventName2("\u70b9\u51fb\u64ad\u653e\u5668\u62c9\u9ed1")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 播放器点击循环
     */
    public static void cloudMediaPlayerRepeat(String uri, String appId) {
        // Records turning repeat on; the matching off event is cloudMediaPlayerCancelRepeat.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.player.repeat")
                .setEventName2("\u70b9\u51fb\u64ad\u653e\u5668\u5faa\u73af")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 播放器取消循环
     */
    public static void cloudMediaPlayerCancelRepeat(String uri, String appId) {
        // Records turning repeat off; pairs with cloudMediaPlayerRepeat.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.player.cancelRepeat")
                .setEventName2("\u70b9\u51fb\u53d6\u6d88\u64ad\u653e\u5668\u5faa\u73af")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 播放器点击音量控制
     */
    public static void cloudMediaPlayerVolume(String uri, String appId) {
        // Records a tap on the volume control with the uri and appId slots.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.player.volume")
                .setEventName2("\u70b9\u51fb\u64ad\u653e\u5668\u97f3\u91cf\u63a7\u5236")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 播放器点击播放上一首
     */
    public static void cloudMediaPlayerPrevious(String uri, String appId) {
        // Records the previous-track control with the same two slots.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.player.previous")
                .setEventName2("\u70b9\u51fb\u64ad\u653e\u5668\u64ad\u653e\u4e0a\u4e00\u9996")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 播放器单曲循环
     */
    public static void cloudMediaPlayerNext(String uri, String appId) {
        // The event id ends in .next; the payload is the same uri and appId pair as the other
        // player events.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.media.player.next")
                .setEventName2("\u70b9\u51fb\u64ad\u653e\u5668\u5355\u66f2\u5faa\u73af")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("appId")
                .setV12(TextUtils.isEmpty(appId) ? "" : appId)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 收到push
     */
    public static void notificationArrived(String title, String url) {
        // The upload counterpart to the delegate-based notification method. Title and url fill
        // slots 0 and 1, each with an empty-string fallback.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.push.arrived")
                .setEventName2("\u6536\u5230push")
                .setK02("title")
                .setV02(TextUtils.isEmpty(title) ? "" : title)
                .setK12("url")
                .setV12(TextUtils.isEmpty(url) ? "" : url)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 点击push
     */
    public static void notificationClicked(String title, String url) {
        // Same title and url layout as notificationArrived, under the clicked event id.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.push.clicked")
                .setEventName2("\u70b9\u51fbpush")
                .setK02("title")
                .setV02(TextUtils.isEmpty(title) ? "" : title)
                .setK12("url")
                .setV12(TextUtils.isEmpty(url) ? "" : url)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 点击设备切换按钮
     */
    public static void switchDevice(String uri) {
        // One slot holding the uri of the page where the device switch was opened.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.vui.switchdevice")
                .setEventName2("\u70b9\u51fb\u8bbe\u5907\u5207\u6362")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 点击切换某个设备
     */
    public static void switchDeviceItemClicked(String uri, String deviceId, String deviceName) {
        // Three slots, uri, deviceId and deviceName, each replaced by an empty string when
        // missing.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.vui.switchdevice.itemClick")
                .setEventName2("\u70b9\u51fb\u9009\u62e9\u67d0\u4e2a\u8bbe\u5907")
                .setK02("uri")
                .setV02(TextUtils.isEmpty(uri) ? "" : uri)
                .setK12("deviceId")
                .setV12(TextUtils.isEmpty(deviceId) ? "" : deviceId)
                .setK22("deviceName")
                .setV22(TextUtils.isEmpty(deviceName) ? "" : deviceName)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 唤醒应答首页打点
     */
    public static void wakeupIndexSwithBtn(String type, String action) {
        // deviceType goes in slot 0 and action in slot 1, each falling back to an empty string.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.wakeup.index.switchBtn")
                .setEventName2("\u70b9\u51fb\u5524\u9192\u5e94\u7b54\u9996\u9875\u5f00\u5173")
                .setK02("deviceType")
                .setV02(TextUtils.isEmpty(type) ? "" : type)
                .setK12("action")
                .setV12(TextUtils.isEmpty(action) ? "" : action)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 唤醒应答首页选择声音打点
     */
    public static void wakeupIndexSwitchVoice(String type, String action) {
        // The action argument is sent under the key type, not action, so it is not keyed like
        // wakeupIndexSwithBtn.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.wakeup.index.switchVoice")
                .setEventName2("\u9009\u62e9\u5524\u9192\u5e94\u7b54\u9009\u62e9\u58f0\u97f3")
                .setK02("deviceType")
                .setV02(TextUtils.isEmpty(type) ? "" : type)
                .setK12("type")
                .setV12(TextUtils.isEmpty(action) ? "" : action)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 唤醒应答首页打点
     */
    public static void wakeupIndexAdd(String type) {
        // Single-slot event keyed deviceType; the same payload is used by the other wakeup index
        // events that take only a type.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.wakeup.index.add")
                .setEventName2("\u70b9\u51fb\u5524\u9192\u5e94\u7b54\u70b9\u6269\u5c55\u6309\u94ae")
                .setK02("deviceType")
                .setV02(TextUtils.isEmpty(type) ? "" : type)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 唤醒应答首页打点
     */
    public static void wakeupIndexExtend(String type) {
        // Same deviceType-only payload as wakeupIndexAdd, under the extend event id.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.wakeup.index.extend")
                .setEventName2("\u70b9\u51fb\u5524\u9192\u5e94\u7b54\u70b9\u6269\u5c55\u6309\u94ae")
                .setK02("deviceType")
                .setV02(TextUtils.isEmpty(type) ? "" : type)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 唤醒应答点扩展按钮打点
     */
    public static void wakeupIndexExtendPlay(String type) {
        // deviceType-only payload under the extend.play event id.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.wakeup.index.extend.play")
                .setEventName2("\u70b9\u51fb\u5524\u9192\u5e94\u7b54\u70b9\u6269\u5c55\u6309\u94ae\u8bd5\u542c")
                .setK02("deviceType")
                .setV02(TextUtils.isEmpty(type) ? "" : type)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 唤醒应答点扩展按钮打点
     */
    public static void wakeupIndexExtendRerecord(String type) {
        // deviceType-only payload under the extend.rerecord event id.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.wakeup.index.extend.rerecord")
                .setEventName2("\u70b9\u51fb\u5524\u9192\u5e94\u7b54\u70b9\u6269\u5c55\u6309\u94ae\u91cd\u65b0\u5f55\u5236")
                .setK02("deviceType")
                .setV02(TextUtils.isEmpty(type) ? "" : type)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 唤醒应答点扩展按钮打点
     */
    public static void wakeupIndexExtendDelete(String type) {
        // deviceType-only payload under the extend.delete event id.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.wakeup.index.extend.delete")
                .setEventName2("\u70b9\u51fb\u5524\u9192\u5e94\u7b54\u70b9\u6269\u5c55\u6309\u94ae\u5220\u9664")
                .setK02("deviceType")
                .setV02(TextUtils.isEmpty(type) ? "" : type)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 唤醒应答首页打点
     */
    public static void wakeupIndexPopwindow(String type, String action) {
        // Two slots, deviceType and action, the same layout as wakeupIndexSwithBtn.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.wakeup.index.popwindow")
                .setEventName2("\u70b9\u51fb\u5524\u9192\u5e94\u7b54\u70b9\u6269\u5c55\u6309\u94ae\u5220\u9664\u5f39\u7a97")
                .setK02("deviceType")
                .setV02(TextUtils.isEmpty(type) ? "" : type)
                .setK12("action")
                .setV12(TextUtils.isEmpty(action) ? "" : action)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 唤醒应答编辑录制打点
     */
    public static void wakeupEditRecord(String type) {
        // deviceType-only payload under the edit.record event id.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.wakeup.edit.record")
                .setEventName2("\u70b9\u51fb\u5f00\u59cb\u5f55\u97f3\u957f\u6309\u5f00\u59cb\u5f55\u97f3\u6309\u94ae")
                .setK02("deviceType")
                .setV02(TextUtils.isEmpty(type) ? "" : type)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 唤醒应答录制完成打点
     */
    public static void wakeupDoneSave(String type) {
        // deviceType-only payload under the done.save event id.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.wakeup.done.save")
                .setEventName2("\u70b9\u51fb\u5f55\u5236\u5b8c\u6210\u4fdd\u5b58\u6309\u94ae")
                .setK02("deviceType")
                .setV02(TextUtils.isEmpty(type) ? "" : type)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * Records the re-record choice on the completion step, with the same deviceType-only payload
     * as wakeupDoneSave.
     */
    public static void wakeupDoneRerecord(String type) {
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.wakeup.done.rerecord")
                .setEventName2("\u70b9\u51fb\u5f55\u5236\u5b8c\u6210\u91cd\u65b0\u5f55\u5236\u6309\u94ae")
                .setK02("deviceType")
                .setV02(TextUtils.isEmpty(type) ? "" : type)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 联盟首页tab点击打点
     */
    public static void allianceTabClickCount(String type) {
        // The type goes under the key pageType with no empty-string fallback, so null is passed to
        // the builder as is.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("mobile.alliance.tab.click")
                .setEventName2("\u70b9\u51fbtab")
                .setK02("pageType")
                .setV02(type)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 设备列表为空
     */
    public static void deviceListEmpty() {
        // No slot pairs are filled; the record carries only the base fields and the two event
        // strings.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("\u8bbe\u5907\u5217\u8868\u4e3a\u7a7a")
                .setEventName2("mobile.alliance.deviceListEmpty")
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 蓝牙连接失败
     */
    public static void bleConnectFail() {
        // Carries only the base fields and the two event strings, with no slot pairs.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("\u84dd\u7259\u8fde\u63a5\u5931\u8d25")
                .setEventName2("mobile.alliance.bleConnectFail")
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 设备配网失败
     */
    public static void bleBindFail() {
        // Carries only the base fields and the two event strings, with no slot pairs.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("\u8bbe\u5907\u914d\u7f51\u5931\u8d25")
                .setEventName2("mobile.alliance.bleBindFail")
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 登录
     */
    public static void login(String phoneNum, String accountId) {
        // phone and accountId go into slots 0 and 1 unchanged; null values are not replaced.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("\u767b\u5f55")
                .setEventName2("mobile.alliance.login")
                .setK02("phone")
                .setV02(phoneNum)
                .setK12("accountId")
                .setV12(accountId)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * 注册
     */
    public static void register(String phoneNum, String source) {
        // phone and source go into slots 0 and 1 unchanged, the same raw handling as login.
        UTRequestData requestData = UTRequestFactory.createBaseRequest()
                .setEventId2("\u6ce8\u518c")
                .setEventName2("mobile.alliance.register")
                .setK02("phone")
                .setV02(phoneNum)
                .setK12("source")
                .setV12(source)
                .build();
        UTRequest.newBuilder().addUTData(requestData).upload();
    }

    /**
     * Stores the delegate first and then calls its initialize, so the delegate is set up before
     * any later event reaches it. Passing null clears the field and skips initialization, which
     * leaves the delegate channel logging only.
     */
    public static void initialize(UTUmenDelegate delegate) {
        Logger.d("Start to initialize the UT.");
        mDelegate = delegate;
        if (null != mDelegate) mDelegate.initialize();
    }

    /**
     * context must be non-null: getClass is called on it for the log line before the delegate
     * check, so a null context throws even with no delegate set.
     */
    public static void onResume(@NonNull Context context) {
        Logger.d("UT :" + context.getClass().getName());
        if (null != mDelegate) mDelegate.onResume(context);
    }

    /**
     * Mirrors onResume. The class name is logged first, and the call is forwarded only when a
     * delegate is set.
     */
    public static void onPause(@NonNull Context context) {
        Logger.d("UT :" + context.getClass().getName());
        if (null != mDelegate) mDelegate.onPause(context);
    }

    /**
     * Page-level hook; it should be paired with onPageEnd using the same screen string so the
     * delegate can match start and end.
     */
    public static void onPageStart(@NonNull String screen) {
        Logger.d("UT :" + screen);
        if (null != mDelegate) mDelegate.onPageStart(screen);
    }

    /**
     * Closes a page opened by onPageStart. The screen is only logged and forwarded, not checked
     * against earlier starts.
     */
    public static void onPageEnd(@NonNull String screen) {
        Logger.d("UT :" + screen);
        if (null != mDelegate) mDelegate.onPageEnd(screen);
    }

    /**
     * The map-based events from here on build a fresh HashMap per call, so no map is shared
     * between events or threads.
     */
    public static void launchAdShow(String title, String imageUri, String linkUri) {
        Logger.d("UT: launchAdShow");

        // HashMap accepts null values, so a missing title or uri is passed on as a null entry
        // rather than dropped.
        Map<String, String> trace = new HashMap<>();
        trace.put("name", title);
        trace.put("imageUrl", imageUri);
        trace.put("linkUrl", linkUri);
        // The application context is taken from BaseLibrary rather than from the caller, so these
        // events can be fired from code that holds no Context.
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "launchAdShow", trace);
    }

    /**
     * Same three fields as launchAdShow, under the launchAdClick event name.
     */
    public static void launchAdClick(String title, String imageUri, String linkUri) {
        Logger.d("UT: launchAdClick");
        Map<String, String> trace = new HashMap<>();
        trace.put("name", title);
        trace.put("imageUrl", imageUri);
        trace.put("linkUrl", linkUri);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "launchAdClick", trace);
    }

    /**
     * The log uses positional specifiers; the slot labeled Uri holds the page argument. The map
     * has a single page entry.
     */
    public static void accountLoginClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "accountLogin", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "accountLogin", trace);
    }

    /**
     * Single page entry under the accountRegister event name.
     */
    public static void accountRegisterClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "accountRegister", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "accountRegister", trace);
    }

    /**
     * Single page entry; the method name says Forget but the event name sent is
     * accountForgotPassword.
     */
    public static void accountLoginForgetPasswordClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "accountForgotPassword", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "accountForgotPassword", trace);
    }

    /**
     * Single page entry under the deviceAddAlien event name.
     */
    public static void deviceAddAlienClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "deviceAddAlien", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceAddAlien", trace);
    }

    /**
     * Single page entry under the deviceAddPebble event name.
     */
    public static void deviceAddPebbleClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "deviceAddPebble", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceAddPebble", trace);
    }

    /**
     * The method name says Mini while the event name is deviceAddMini; the map holds only page.
     */
    public static void deviceMiniClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "deviceAddMini", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceAddMini", trace);
    }

    /**
     * Single page entry under the deviceAddDevKit event name.
     */
    public static void deviceDevkitClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "deviceAddDevKit", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceAddDevKit", trace);
    }

    /**
     * Single page entry under the deviceBuyQualerix event name.
     */
    public static void deviceBuyQualerixClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "deviceBuyQualerix", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceBuyQualerix", trace);
    }

    /**
     * getReconnect turns the flag into yes or no, and it is called twice, once for the log and
     * once for the map. For example, reconnect=false records reconnect=no.
     */
    public static void deviceHelpClick(@NonNull String page, boolean reconnect) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s;reconnect: %3$s", "deviceHelp", page, getReconnect(reconnect)));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("reconnect", getReconnect(reconnect));
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceHelp", trace);
    }

    /**
     * Same page and reconnect pair as deviceHelpClick, under the deviceBTRefresh event name.
     */
    public static void deviceBThRefreshClick(@NonNull String page, boolean reconnect) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s;reconnect: %3$s", "deviceBTRefresh", page, getReconnect(reconnect)));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("reconnect", getReconnect(reconnect));
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceBTRefresh", trace);
    }

    /**
     * Single page entry under the alienStartup event name.
     */
    public static void alienStartedUpClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "alienStartup", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "alienStartup", trace);
    }

    /**
     * Single page entry under the pebbleStartup event name.
     */
    public static void pebbleStartedUpClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "pebbleStartup", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "pebbleStartup", trace);
    }

    /**
     * Adds the reconnect text to the page entry; the event name is the string literal
     * pebbleStartup.
     */
    public static void pebbleLightClick(@NonNull String page, boolean reconnect) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s;reconnect: %3$s", "pebbleStartup", page, getReconnect(reconnect)));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("reconnect", getReconnect(reconnect));
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "pebbleStartup", trace);
    }

    /**
     * Single page entry under the miniStartup event name.
     */
    public static void miniStartedUpClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "miniStartup", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "miniStartup", trace);
    }

    /**
     * Single page entry under the miniBlueLightShine event name.
     */
    public static void miniBlueLightClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "miniBlueLightShine", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "miniBlueLightShine", trace);
    }

    /**
     * Page plus reconnect as yes or no, under the miniOrangeLightRotate event name.
     */
    public static void miniOrangeLightClick(@NonNull String page, boolean reconnect) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s;reconnect: %3$s", "miniOrangeLightRotate", page, getReconnect(reconnect)));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("reconnect", getReconnect(reconnect));
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "miniOrangeLightRotate", trace);
    }

    /**
     * Adds deviceType to page and reconnect; type is not normalized, so a null type becomes a null
     * entry.
     */
    public static void deviceWifiConnectClick(@NonNull String page, String type, boolean reconnect) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s;deviceType: %3$s;reconnect: %4$s",
                "deviceWiFiConnect", page, type, getReconnect(reconnect)));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("deviceType", type);
        trace.put("reconnect", getReconnect(reconnect));
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceWiFiConnect", trace);
    }

    /**
     * Page plus reconnect text; the log format has no space after the reconnect label but the map
     * is unaffected.
     */
    public static void deviceWifiRefreshClick(@NonNull String page, boolean reconnect) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s;reconnect:%3$s;", "deviceWiFiRefresh", page, getReconnect(reconnect)));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("reconnect", getReconnect(reconnect));
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceWiFiRefresh", trace);
    }

    /**
     * Single page entry under the deviceSendWifiFail event name.
     */
    public static void deviceSendWifiFail(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "deviceSendWifiFail", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceSendWifiFail", trace);
    }

    /**
     * Single page entry under the deviceGuideFinish event name.
     */
    public static void deviceGuideFinishClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "deviceGuideFinish", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceGuideFinish", trace);
    }

    /**
     * The log line shows only the page, while the map also carries index, so index is visible in
     * the delegate's data but not in the log.
     */
    public static void deviceGuideSkipClick(@NonNull String page, @NonNull String index) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s", "deviceGuideSkip", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceGuideSkip", trace);
    }

    /**
     * Single page entry under the deviceAddPebbleTimeout event name.
     */
    public static void deviceAddPebbleTimeout(@NonNull String page) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s;", "deviceAddPebbleTimeout", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceAddPebbleTimeout", trace);
    }

    /**
     * Two booleans become text with different wording: hasMatchDevice true gives action=completed
     * and false gives readd, while emptyList gives true or false. For example,
     * hasMatchDevice=false, emptyList=true, reconnect=true yields action=readd, emptyList=true and
     * reconnect=yes.
     */
    public static void addDeviceTimeoutDialog(@NonNull String page, boolean hasMatchDevice, String type, boolean emptyList, boolean reconnect) {
        Logger.d(String.format("UT: %1$s ;Uri: %2$s; hasDone:%3$s;;deviceType: %4$s; emptyList: %5$s;reconnect: %6$s",
                "deviceTimeoutDialog", page, hasMatchDevice ? "completed" : "readd", type, emptyList, getReconnect(reconnect)));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        // The same conditional is evaluated separately for the log and here, so both always show
        // the same word.
        trace.put("action", hasMatchDevice ? "completed" : "readd");
        trace.put("deviceType", type);
        trace.put("emptyList", emptyList ? "true" : "false");
        trace.put("reconnect", getReconnect(reconnect));
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceTimeoutDialog", trace);
    }

    /**
     * 绑定成功后回到主页
     */
    public static void deviceBindSuccessGoHome(String page, boolean reconnect) {
        // Page plus reconnect text under the bindSuccessGoHome event name; page is not annotated
        // non-null here.
        Logger.d(String.format("UT: %1$s; Uri: %2$s;reconnect: %3$s",
                "bindSuccessGoHome", page, getReconnect(reconnect)));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("reconnect", getReconnect(reconnect));
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindSuccessGoHome", trace);
    }

    /**
     * 蓝牙连接失败
     */
    public static void deviceBleConnectFailed(String page, String type) {
        // page and deviceType go in unchanged; either may be null.
        Logger.d(String.format("UT: %1$s; Uri: %2$s; deviceType: %3$s;",
                "bleConnectFailed", page, type));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("deviceType", type);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bleConnectFailed", trace);
    }

    /**
     * 蓝牙连接超时
     */
    public static void deviceBleConnectTimeout(String page, String type) {
        // Same page and deviceType shape as deviceBleConnectFailed, under the timeout event name.
        Logger.d(String.format("UT: %1$s; Uri: %2$s; deviceType: %3$s;",
                "bleConnectTimeout", page, type));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("deviceType", type);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bleConnectTimeout", trace);
    }

    /**
     * 点击蓝牙设备卡片
     */
    public static void deviceBleCellClick(String page, boolean reconnect) {
        // Page plus reconnect text, yes or no, under the bleCellClick event name.
        Logger.d(String.format("UT: %1$s; Uri: %2$s;reconnect: %3$s",
                "bleCellClick", page, getReconnect(reconnect)));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("reconnect", getReconnect(reconnect));
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bleCellClick", trace);
    }

    /**
     * 蓝牙弹窗消失
     */
    public static void deviceBTDismiss(String page, boolean reconnect) {
        // Page plus reconnect text under the btDismiss event name.
        Logger.d(String.format("UT: %1$s; Uri: %2$s;reconnect: %3$s;",
                "btDismiss", page, getReconnect(reconnect)));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("reconnect", getReconnect(reconnect));
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "btDismiss", trace);
    }

    /**
     * Seven entries describe one item inside one card: the card by title and index, the template
     * type, and the item by title, index and target uri, which is stored under the key url. Index
     * values arrive as strings and are passed through as given.
     */
    public static void cardItemListClick(@NonNull String page, String cardTitle,
                                         String cardIndex, String templateType, String itemTitle, String itemIndex, String uri) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; cardTitle: %3$s; cardIndex: %4$s; " +
                        "templateType: %5$s; itemTitle: %6$s; itemIndex: %7$s; url: %8$s;",
                "cardItemList", page, cardTitle, cardIndex, templateType, itemTitle, itemIndex, uri));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("cardTitle", cardTitle);
        trace.put("cardIndex", cardIndex);
        trace.put("templateType", templateType);
        trace.put("itemTitle", itemTitle);
        trace.put("itemIndex", itemIndex);
        trace.put("url", uri);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "cardItemList", trace);
    }

    /**
     * Like cardItemListClick, but the inner element is a button, stored as buttonTitle and
     * buttonIndex, and there is no template type.
     */
    public static void cardButtonListClick(@NonNull String page, String cardTitle,
                                           String cardIndex, String btnTitle, String btnIndex, String uri) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; cardTitle: %3$s; cardIndex: %4$s; buttonTitle: %5$s;" +
                        "buttonIndex: %6$s; url: %7$s",
                "cardButtonList", page, cardTitle, cardIndex, btnTitle, btnIndex, uri));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("cardTitle", cardTitle);
        trace.put("cardIndex", cardIndex);
        trace.put("buttonTitle", btnTitle);
        trace.put("buttonIndex", btnIndex);
        trace.put("url", uri);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "cardButtonList", trace);
    }

    /**
     * Three entries, page, index and url, all annotated non-null by the signature.
     */
    public static void cardBannerList(@NonNull String page, @NonNull String index, @NonNull String uri) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s; url: %4$s",
                "cardBannerList", page, index, uri));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        trace.put("url", uri);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "cardBannerList", trace);
    }

    /**
     * Single page entry under the openASR event name.
     */
    public static void openASR(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "openASR", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "openASR", trace);
    }

    /**
     * Adds the text argument under the key text; null is stored as a null entry.
     */
    public static void sendASR(@NonNull String page, String text) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;text: %3$s;", "sendASR", page, text));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("text", text);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "sendASR", trace);
    }

    /**
     * Single page entry under the openTTS event name.
     */
    public static void openTTS(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "openTTS", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "openTTS", trace);
    }

    /**
     * Same page and text shape as sendASR, under the sendTTS event name.
     */
    public static void sendTTS(@NonNull String page, String text) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; text: %3$s; ", "sendTTS", page, text));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("text", text);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "sendTTS", trace);
    }

    /**
     * The method name is shortcutCmd while the event name is homeShortcutCmd; the map holds only
     * page.
     */
    public static void shortcutCmd(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "homeShortcutCmd", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homeShortcutCmd", trace);
    }

    /**
     * Single page entry under the homeEditTextClick event name.
     */
    public static void homeEditTextClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "homeEditTextClick", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homeEditTextClick", trace);
    }

    /**
     * Single page entry under the homeChangeBtnClick event name.
     */
    public static void changeButtonClick(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "homeChangeBtnClick", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homeChangeBtnClick", trace);
    }

    /**
     * Four entries; the uri argument is stored under the key url and index is kept as the caller's
     * string.
     */
    public static void mediaList(@NonNull String page, String index, String title, String uri) {
        Logger.d(String.format("UT - %1$s ; uri: %2$s; index: %3$s; title: %4$s; url: %5$s",
                "mediaList", page, index, title, uri));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        trace.put("title", title);
        trace.put("url", uri);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaList", trace);
    }

    /**
     * appId and the second argument pass through getDefaultStr, so null becomes an empty string;
     * the remaining values go in unchanged and may be null.
     */
    public static void mediaV3Search(String appId, String index, String title, String uri) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s; type: %4$s; url: %5$s",
                "mediaV3Search", appId, index, title, uri));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(index));
        trace.put("type", title);
        trace.put("url", uri);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3Search", trace);
    }

    /**
     * The int argument is converted with String.valueOf, so 2 is stored as the text 2. The first
     * two string arguments go through getDefaultStr, while uri and title may stay null.
     */
    public static void mediaV3Banner(String appId, String index, int dataType, String uri, String title) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s; index: %4$s; url: %5$s;url: %6$s",
                "mediaV3Banner", appId, index, dataType, uri, title));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(index));
        trace.put("index", String.valueOf(dataType));
        trace.put("url", uri);
        trace.put("page", title);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3Banner", trace);
    }

    /**
     * Same conversions as mediaV3Banner: the int becomes text, and the first two strings are
     * defaulted to an empty string.
     */
    public static void mediaV3Row(String appId, String index, int dataType, String uri, String title) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s; index: %4$s; title: %5$s",
                "mediaV3Row", appId, index, dataType, uri));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(index));
        trace.put("index", String.valueOf(dataType));
        trace.put("title", uri);
        trace.put("page", title);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3Row", trace);
    }

    /**
     * String.valueOf on a String argument resolves to valueOf(Object), so a null third argument is
     * stored as the four-letter text null rather than as a null value.
     */
    public static void mediaV3Category(String appId, String index, String dataType, String title, String url) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s; index: %4$s; title: %5$s; groupTitle: %6$s",
                "mediaV3Category", appId, index, dataType, title, url));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(index));
        trace.put("index", String.valueOf(dataType));
        trace.put("title", title);
        trace.put("groupTitle", url);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3Category", trace);
    }

    /**
     * Three entries; only the first two arguments are defaulted to an empty string.
     */
    public static void mediaV3CategoryMore(String appId, String index, String title) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s; groupTitle: %4$s",
                "mediaV3CategoryMore", appId, index, title));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(index));
        trace.put("groupTitle", title);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3CategoryMore", trace);
    }

    /**
     * Single page entry under the mediaAllInSearch event name.
     */
    public static void mediaAllInSearch(String page) {
        Logger.d(String.format("UT - %1$s ; Uri: %2$s;", "mediaAllInSearch", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaAllInSearch", trace);
    }

    /**
     * Single page entry under the mediaPlayIcon event name.
     */
    public static void mediaPlayIcon(String page) {
        Logger.d(String.format("UT - %1$s ; uri: %2$s;", "mediaPlayIcon", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaPlayIcon", trace);
    }

    /**
     * index is already a String, so String.valueOf only matters for null, which it turns into the
     * text null.
     */
    public static void mediaAllInCategory(String index, String title, String groupTitle) {
        Logger.d(String.format("UT - %1$s ; index: %2$s; title: %3$s; groupTitle: %4$s",
                "mediaAllInCategory", index, title, groupTitle));
        Map<String, String> trace = new HashMap<>();
        trace.put("index", String.valueOf(index));
        trace.put("title", title);
        trace.put("groupTitle", groupTitle);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaAllInCategory", trace);
    }

    /**
     * Single groupTitle entry under the mediaAllInCategoryMore event name.
     */
    public static void mediaAllInCategoryMore(String title) {
        Logger.d(String.format("UT - %1$s ; groupTitle: %2$s; ", "mediaAllInCategoryMore", title));
        Map<String, String> trace = new HashMap<>();
        trace.put("groupTitle", title);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaAllInCategoryMore", trace);
    }

    /**
     * The uri argument is stored under the key url, the only entry in this map.
     */
    public static void mediaAllInBar(String uri) {
        Logger.d(String.format("UT - %1$s ; url: %2$s; ", "mediaAllInBar", uri));
        Map<String, String> trace = new HashMap<>();
        trace.put("url", uri);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaAllInBar", trace);
    }

    /**
     * Same three-entry shape as mediaAllInCategory, including the null-to-text rule for index.
     */
    public static void mediaListClick(String index, String title, String groupTitle) {
        Logger.d(String.format("UT - %1$s ; index: %2$s; title: %3$s; groupTitle: %4$s",
                "mediaListClick", index, title, groupTitle));
        Map<String, String> trace = new HashMap<>();
        trace.put("index", String.valueOf(index));
        trace.put("title", title);
        trace.put("groupTitle", groupTitle);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaListClick", trace);
    }

    /**
     * Single groupTitle entry under the mediaListMore event name.
     */
    public static void mediaListMore(String title) {
        Logger.d(String.format("UT - %1$s ; groupTitle: %2$s;", "mediaListMore", title));
        Map<String, String> trace = new HashMap<>();
        trace.put("groupTitle", title);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaListMore", trace);
    }

    /**
     * appId is defaulted to an empty string; keyWord is stored under keyword as given.
     */
    public static void mediaAllSearchHistory(String appId, String keyWord) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; keyword: %3$s; ", "mediaAllSearchHistory", appId, keyWord));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("keyword", keyWord);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaAllSearchHistory", trace);
    }

    /**
     * Same appId and keyword shape as mediaAllSearchHistory, under the hot-search event name.
     */
    public static void mediaAllSearchHot(String appId, String keyWord) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; keyword: %3$s; ", "mediaAllSearchHot", appId, keyWord));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("keyword", keyWord);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaAllSearchHot", trace);
    }

    /**
     * appId defaulted and keyword raw, as in the other search events.
     */
    public static void mediaAllSearch(String appId, String keyWord) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; keyword: %3$s; ", "mediaAllSearch", appId, keyWord));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("keyword", keyWord);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaAllSearch", trace);
    }

    /**
     * Adds the caller's index string to the appId and keyword pair.
     */
    public static void mediaAllSearchResult(String appId, String keyWord, String index) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; keyword: %3$s;index: %4$s;", "mediaAllSearchResult", appId, keyWord, index));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("keyword", keyWord);
        trace.put("index", index);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaAllSearchResult", trace);
    }

    /**
     * appId and dataType are both defaulted to an empty string; keyword may be null.
     */
    public static void mediaV3SearchHistory(String appId, String dataType, String keyword) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s; keyword: %4$s;", "mediaV3SearchHistory", appId, dataType, keyword));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(dataType));
        trace.put("keyword", keyword);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3SearchHistory", trace);
    }

    /**
     * Two defaulted entries and nothing else, under the mediaV3SearchCancel event name.
     */
    public static void mediaV3SearchCancel(String appId, String dataType) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s;", "mediaV3SearchCancel", appId, dataType));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(dataType));
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3SearchCancel", trace);
    }

    /**
     * The first two arguments are defaulted; the later three are stored as given, so nulls become
     * null entries.
     */
    public static void mediaV3SearchResult(String appId, String index, String title, String groupTitle, String url) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s; index: %4$s; title:  %5$s; groupTitle: %6$s",
                "mediaV3SearchResult", appId, index, title, groupTitle, url));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(index));
        trace.put("index", title);
        trace.put("title", groupTitle);
        trace.put("groupTitle", url);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3SearchResult", trace);
    }

    /**
     * Same five-entry layout and defaulting as mediaV3SearchResult, under the favorite-click event
     * name.
     */
    public static void mediaV3FavoriteClick(String appId, String index, String title, String groupTitle, String url) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s; index: %4$s; title:  %5$s; groupTitle: %6$s",
                "mediaV3FavoriteClick", appId, index, title, groupTitle, url));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(index));
        trace.put("index", title);
        trace.put("title", groupTitle);
        trace.put("groupTitle", url);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3FavoriteClick", trace);
    }

    /**
     * Six entries, which includes an intent key; only the first two values are defaulted.
     */
    public static void mediaV3FavoriteMore(String appId, String index, String title, String groupTitle, String itemTitle, String url) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s; index: %4$s; title:  %5$s; intent: %6$s; ItemTitle: %7$s",
                "mediaV3FavoriteMore", appId, index, title, groupTitle, itemTitle, url));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(index));
        trace.put("index", title);
        trace.put("title", groupTitle);
        trace.put("intent", itemTitle);
        trace.put("itemTitle", url);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3FavoriteMore", trace);
    }

    /**
     * Four entries; the first two are defaulted to an empty string.
     */
    public static void mediaV3HistoryClick(String appId, String index, String title, String groupTitle) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s; index: %4$s; title:  %5$s",
                "mediaV3HistoryClick", appId, index, title, groupTitle));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(index));
        trace.put("index", title);
        trace.put("title", groupTitle);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3HistoryClick", trace);
    }

    /**
     * Five entries with the same defaulting rule as the other V3 detail and list events.
     */
    public static void mediaV3DetailClick(String appId, String index, String title, String groupTitle, String itemTitle) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s; index: %4$s; title:  %5$s; groupTitle: %6$s",
                "mediaV3DetailClick", appId, index, title, groupTitle, itemTitle));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(index));
        trace.put("index", title);
        trace.put("title", groupTitle);
        trace.put("groupTitle", itemTitle);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3DetailClick", trace);
    }

    /**
     * Six entries including intent; the first two values go through getDefaultStr.
     */
    public static void mediaV3DetailMore(String appId, String index, String title, String intent, String itemTitle, String url) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s; index: %4$s; title: %5$s; intent: %6$s; itemTitle: %7$s",
                "mediaV3DetailMore", appId, index, title, intent, itemTitle, url));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(index));
        trace.put("index", title);
        trace.put("title", intent);
        trace.put("intent", itemTitle);
        trace.put("itemTitle", url);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3DetailMore", trace);
    }

    /**
     * Five entries ending with intent; the first two are defaulted.
     */
    public static void mediaV3DetailControlClick(String appId, String index, String title, String intent, String itemTitle) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s; index: %4$s; title: %5$s; intent: %6$s;",
                "mediaV3DetailControlClick", appId, index, title, intent, itemTitle));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(index));
        trace.put("index", title);
        trace.put("title", intent);
        trace.put("intent", itemTitle);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3DetailControlClick", trace);
    }

    /**
     * Same five-entry layout as mediaV3SearchResult, under the mediaV3ListClick event name.
     */
    public static void mediaV3ListClick(String appId, String index, String title, String groupTitle, String url) {
        Logger.d(String.format("UT - %1$s ; appId: %2$s; dataType: %3$s; index: %4$s; title:  %5$s; groupTitle: %6$s;",
                "mediaV3ListClick", appId, index, title, groupTitle, url));
        Map<String, String> trace = new HashMap<>();
        trace.put("appId", getDefaultStr(appId));
        trace.put("dataType", getDefaultStr(index));
        trace.put("index", title);
        trace.put("title", groupTitle);
        trace.put("groupTitle", url);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaV3ListClick", trace);
    }

    /**
     * Unlike the V3 methods, appId is stored raw here, without getDefaultStr, so a null appId
     * becomes a null entry.
     */
    public static void mediaSearchResult(@NonNull String page, String appId, String type, String index) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; appId: %3$s; type: %4$s; index: %5$s",
                "mediaSearchResult", page, appId, type, index));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("appId", appId);
        trace.put("type", type);
        trace.put("index", index);
        if (null != mDelegate) mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaSearchResult", trace);
    }

    /**
     * Player events from here on send page and appId, both annotated non-null, and use a braced
     * null check with the same effect as the one-line form.
     */
    public static void mediaPlayerPlay(@NonNull String page, @NonNull String appId) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; appId: %3$s;", "mediaPlayerPlay", page, appId));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("appId", appId);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaPlayerPlay", trace);
        }
    }

    /**
     * Same page and appId pair under the mediaPlayerPause event name.
     */
    public static void mediaPlayerPause(@NonNull String page, @NonNull String appId) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; appId: %3$s;", "mediaPlayerPause", page, appId));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("appId", appId);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaPlayerPause", trace);
        }
    }

    /**
     * The page argument is stored under the key name in this map; appId is stored as given.
     */
    public static void mediaSwitchSource(@NonNull String page, @NonNull String appId) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; appId: %3$s;", "mediaSwitchSource", page, appId));
        Map<String, String> trace = new HashMap<>();
        trace.put("name", page);
        trace.put("appId", appId);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaSwitchSource", trace);
        }
    }

    /**
     * Page and appId pair under the mediaPlayerLike event name.
     */
    public static void mediaPlayerLike(@NonNull String page, @NonNull String appId) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; appId: %3$s;", "mediaPlayerLike", page, appId));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("appId", appId);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaPlayerLike", trace);
        }
    }

    /**
     * Page and appId pair under the mediaPlayerUnlike event name.
     */
    public static void mediaPlayerUnlike(@NonNull String page, @NonNull String appId) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; appId: %3$s;", "mediaPlayerUnlike", page, appId));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("appId", appId);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaPlayerUnlike", trace);
        }
    }

    /**
     * Page and appId pair under the mediaPlayerBlack event name.
     */
    public static void mediaPlayerBlack(@NonNull String page, @NonNull String appId) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; appId: %3$s;", "mediaPlayerBlack", page, appId));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("appId", appId);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaPlayerBlack", trace);
        }
    }

    /**
     * Page and appId pair under the mediaPlayerNext event name.
     */
    public static void mediaPlayerNext(@NonNull String page, @NonNull String appId) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; appId: %3$s;", "mediaPlayerNext", page, appId));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("appId", appId);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaPlayerNext", trace);
        }
    }

    /**
     * Page and appId pair under the mediaPlayerPrevious event name.
     */
    public static void mediaPlayerPrevious(@NonNull String page, @NonNull String appId) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; appId: %3$s;", "mediaPlayerPrevious", page, appId));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("appId", appId);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaPlayerPrevious", trace);
        }
    }

    /**
     * Page and appId pair under the mediaPlayerArtistInfo event name.
     */
    public static void mediaPlayerArtistInfo(@NonNull String page, @NonNull String appId) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; appId: %3$s;", "mediaPlayerArtistInfo", page, appId));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("appId", appId);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaPlayerArtistInfo", trace);
        }
    }

    /**
     * Page and appId pair under the mediaBasicPlayerDismiss event name.
     */
    public static void mediaBasicPlayerDismiss(@NonNull String page, @NonNull String appId) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; appId: %3$s;", "mediaBasicPlayerDismiss", page, appId));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("appId", appId);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "mediaBasicPlayerDismiss", trace);
        }
    }

    /**
     * Single page entry under the homebaseAddDevice event name.
     */
    public static void homebaseAddDevice(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "homebaseAddDevice", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homebaseAddDevice", trace);
        }
    }

    /**
     * Single page entry under the homebaseKnowMore event name.
     */
    public static void homebaseKnowMore(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "homebaseKnowMore", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homebaseKnowMore", trace);
        }
    }

    /**
     * The second argument becomes the event name passed to the delegate, and the map carries only
     * page. Any event that needs just a page can therefore be sent without a dedicated method.
     */
    public static void commonTrace(@NonNull String page, @NonNull String trace) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", trace, page));
        Map<String, String> event = new HashMap<>();
        event.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), trace, event);
        }
    }

    /**
     * The third argument is stored under the key name alongside page and index.
     */
    public static void homebaseDeviceList(@NonNull String page, @NonNull String index, String deviceID) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s; name: %4$s;", "homebaseDeviceList", page, index, deviceID));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        trace.put("name", deviceID);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homebaseDeviceList", trace);
        }
    }

    /**
     * Single page entry under the homebaseDriverSettings event name.
     */
    public static void homebaseDriverSettings(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "homebaseDriverSettings", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homebaseDriverSettings", trace);
        }
    }

    /**
     * Page, index and name; name is not annotated and may be null.
     */
    public static void homebaseDriverList(@NonNull String page, @NonNull String index, String name) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s; name: %4$s;", "homebaseDriverList", page, index, name));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        trace.put("name", name);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homebaseDriverList", trace);
        }
    }

    /**
     * Single page entry under the homebaseRoomSwitch event name.
     */
    public static void homebaseRoomSwitch(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "homebaseRoomSwitch", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homebaseRoomSwitch", trace);
        }
    }

    /**
     * The name argument is stored under the key index, and the log labels it index too.
     */
    public static void homebaseSwitchRoomList(@NonNull String page, @NonNull String name) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s", "homebaseSwitchRoomList", page, name));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", name);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homebaseSwitchRoomList", trace);
        }
    }

    /**
     * Single page entry under the homebaseRoomSettings event name.
     */
    public static void homebaseRoomSettings(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "homebaseRoomSettings", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homebaseRoomSettings", trace);
        }
    }

    /**
     * Single page entry under the homebaseAddRoom event name.
     */
    public static void homebaseAddRoom(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "homebaseAddRoom", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homebaseAddRoom", trace);
        }
    }

    /**
     * Single page entry under the homebaseDeleteRoom event name.
     */
    public static void homebaseDeleteRoom(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "homebaseDeleteRoom", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homebaseDeleteRoom", trace);
        }
    }

    /**
     * Page and index, both annotated non-null.
     */
    public static void homebaseRoomList(@NonNull String page, @NonNull String index) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s", "homebaseRoomList", page, index));

        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homebaseRoomList", trace);
        }
    }

    /**
     * Page and name under the homebasePartnerAddDriver event name.
     */
    public static void homebasePartnerAddDriver(@NonNull String page, @NonNull String name) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; name: %3$s", "homebasePartnerAddDriver", page, name));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("name", name);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homebasePartnerAddDriver", trace);
        }
    }

    /**
     * The method name ends in More while the event name sent is homebasePartnerMoreDriver.
     */
    public static void homebasePartnerMore(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "homebasePartnerMoreDriver", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homebasePartnerMoreDriver", trace);
        }
    }

    /**
     * Single page entry under the homebasePartnerHide event name.
     */
    public static void homebasePartnerHide(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "homebasePartnerHide", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homebasePartnerHide", trace);
        }
    }

    /**
     * Single page entry under the sceneKnowMore event name.
     */
    public static void sceneKnowMore(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "sceneKnowMore", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "sceneKnowMore", trace);
        }
    }

    /**
     * Single page entry under the sceneAddScene event name.
     */
    public static void sceneAddScene(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "sceneAddScene", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "sceneAddScene", trace);
        }
    }

    /**
     * Single page entry under the sceneDeleteScene event name.
     */
    public static void sceneDeleteScene(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "sceneDeleteScene", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "sceneDeleteScene", trace);
        }
    }

    /**
     * Page, index and name; index is the caller's string, not a number.
     */
    public static void sceneList(@NonNull String page, @NonNull String index, String name) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s; name: %4$s;", "sceneList", page, index, name));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        trace.put("name", name);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "sceneList", trace);
        }
    }

    /**
     * Page and index under the sceneTriggerList event name.
     */
    public static void sceneTriggerList(@NonNull String page, @NonNull String index) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s;", "sceneTriggerList", page, index));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "sceneTriggerList", trace);
        }
    }

    /**
     * Single page entry under the sceneAddTrigger event name.
     */
    public static void sceneAddTrigger(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "sceneAddTrigger", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "sceneAddTrigger", trace);
        }
    }

    /**
     * Single page entry under the sceneDeleteTrigger event name.
     */
    public static void sceneDeleteTrigger(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "sceneDeleteTrigger", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "sceneDeleteTrigger", trace);
        }
    }

    /**
     * Page and index under the sceneCmdList event name.
     */
    public static void sceneCmdList(@NonNull String page, @NonNull String index) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s;", "sceneCmdList", page, index));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "sceneCmdList", trace);
        }
    }

    /**
     * Single page entry under the sceneAddCmd event name.
     */
    public static void sceneAddCmd(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "sceneAddCmd", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "sceneAddCmd", trace);
        }
    }

    /**
     * Single page entry under the sceneDeleteCmd event name.
     */
    public static void sceneDeleteCmd(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "sceneDeleteCmd", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "sceneDeleteCmd", trace);
        }
    }

    /**
     * The map carries page, index and name, while the log line shows only page and index.
     */
    public static void sceneCmdCategory(@NonNull String page, @NonNull String index, String name) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s;", "sceneCmdCategory", page, index));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        trace.put("name", name);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "sceneCmdCategory", trace);
        }
    }

    /**
     * The name argument is stored under title and the uri under url.
     */
    public static void appList(@NonNull String page, @NonNull String index, String name, String uri) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s; title: %4$s; url: %5$s", "appList", page, index, name, uri));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        trace.put("title", name);
        trace.put("url", uri);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "appList", trace);
        }
    }

    /**
     * Page and index under the appAlarmList event name.
     */
    public static void appAlarmList(@NonNull String page, @NonNull String index) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s;", "appAlarmList", page, index));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "appAlarmList", trace);
        }
    }

    /**
     * Single page entry under the appAddAlarm event name.
     */
    public static void appAddAlarm(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s", "appAddAlarm", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "appAddAlarm", trace);
        }
    }

    /**
     * Single page entry under the appDeleteAlarm event name.
     */
    public static void appDeleteAlarm(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s", "appDeleteAlarm", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "appDeleteAlarm", trace);
        }
    }

    /**
     * Single page entry under the appAlarmTopic event name.
     */
    public static void appAlarmTopic(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s", "appAlarmTopic", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "appAlarmTopic", trace);
        }
    }

    /**
     * Page, index and name under the appAlarmTopicList event name.
     */
    public static void appAlarmTopicList(@NonNull String page, @NonNull String index, String name) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s; name: %4$s;", "appAlarmTopicList", page, index, name));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        trace.put("name", name);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "appAlarmTopicList", trace);
        }
    }

    /**
     * Same page, index and name shape as appAlarmTopicList, under the repeat-mode event name.
     */
    public static void appAlarmRepeatModeList(@NonNull String page, @NonNull String index, String name) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s; name: %4$s;", "appAlarmRepeatModeList", page, index, name));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        trace.put("name", name);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "appAlarmRepeatModeList", trace);
        }
    }

    /**
     * Single page entry under the appDeleteReminder event name.
     */
    public static void appDeleteReminder(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "appDeleteReminder", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "appDeleteReminder", trace);
        }
    }

    /**
     * Page, index and type; type may be null.
     */
    public static void settingsDeviceList(@NonNull String page, @NonNull String index, String type) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s; type: %4$s", "settingsDeviceList", page, index, type));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        trace.put("type", type);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "settingsDeviceList", trace);
        }
    }

    /**
     * Single page entry under the settingsAddDevice event name.
     */
    public static void settingsAddDevice(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "settingsAddDevice", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "settingsAddDevice", trace);
        }
    }

    /**
     * The method name is settingsMoreDevice while the event name is settingDeviceMore.
     */
    public static void settingsMoreDevice(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "settingDeviceMore", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "settingDeviceMore", trace);
        }
    }

    /**
     * The method name is clickDeviceItem while the event name is deviceSettingAction; type is
     * stored under deviceType.
     */
    public static void clickDeviceItem(@NonNull String page, String title, String type) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; title: %3$s; deviceType: %4$s", "deviceSettingAction", page, title, type));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("title", title);
        trace.put("deviceType", type);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceSettingAction", trace);
        }
    }

    /**
     * The name argument is stored under the key VtWord, which starts with a capital letter.
     */
    public static void settingsDeviceVtWord(@NonNull String page, String name) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; VtWord: %3$s", "settingsDeviceVtWord", page, name));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("VtWord", name);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "settingsDeviceVtWord", trace);
        }
    }

    /**
     * Single page entry under the settingsHomebaseRoomSettings event name.
     */
    public static void settingsHomebaseRoomSettings(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "settingsHomebaseRoomSettings", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "settingsHomebaseRoomSettings", trace);
        }
    }

    /**
     * Single page entry under the settingsHomebaseDriverSettings event name.
     */
    public static void settingsHomebaseDriverSettings(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "settingsHomebaseDriverSettings", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "settingsHomebaseDriverSettings", trace);
        }
    }

    /**
     * The method name is settingsNetwork while the event name is distributionNetwork.
     */
    public static void settingsNetwork(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "distributionNetwork", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "distributionNetwork", trace);
        }
    }

    /**
     * Single page entry under the settingsFavorite event name.
     */
    public static void settingsFavorite(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "settingsFavorite", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "settingsFavorite", trace);
        }
    }

    /**
     * Single page entry under the logout event name.
     */
    public static void logout(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "logout", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "logout", trace);
        }
    }

    /**
     * Single page entry under the deviceSwitch event name.
     */
    public static void deviceSwitch(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "deviceSwitch", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceSwitch", trace);
        }
    }

    /**
     * Page, index and type under the switchDeviceList event name.
     */
    public static void switchDeviceList(@NonNull String page, @NonNull String index, String type) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s; type: %4$s;", "switchDeviceList", page, index, type));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        trace.put("type", type);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "switchDeviceList", trace);
        }
    }

    /**
     * The delegate counterpart to notificationArrived. The uri is stored under url, and both
     * arguments are annotated non-null.
     */
    public static void notification(@NonNull String title, @NonNull String uri) {
        Logger.d("UT: notification");
        Map<String, String> trace = new HashMap<>();
        trace.put("title", title);
        trace.put("url", uri);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "notification", trace);
        }
    }

    /**
     * Same title and url pair as notification, under the notificationOpened event name.
     */
    public static void notificationOpened(@NonNull String title, @NonNull String uri) {
        Logger.d("UT: notificationOpened");
        Map<String, String> trace = new HashMap<>();
        trace.put("title", title);
        trace.put("url", uri);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "notificationOpened", trace);
        }
    }

    /**
     * The map argument is null here rather than an empty map, so the delegate receives no
     * parameter object for this event.
     */
    public static void pushDisabled() {
        Logger.d("UT: pushIsDisabled");
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "pushIsDisabled", null);
        }
    }

    /**
     * One UUID prefix is made per call and put before all five values, so every field of one
     * failure shares the same marker. For a prefix P, the request entry becomes P, a space, a dash
     * and a space, then reqUrl. A null argument is rendered as the text null after the prefix,
     * because string concatenation prints null that way.
     */
    public static void networkFailed(String reqUrl, String reqHeader, String repUrl, String repHeader, String repBody) {
        Logger.d("UT: networkFailed");
        String uuid_prefix = UUIDUtils.generateUUID() + " - ";
        Map<String, String> trace = new HashMap<>();
        trace.put("requestHeader", uuid_prefix + reqHeader);
        trace.put("request", uuid_prefix + reqUrl);
        trace.put("responseHeader", uuid_prefix + repHeader);
        // The repUrl argument is stored under the key response, next to the separate
        // responseHeader and responseBody entries.
        trace.put("response", uuid_prefix + repUrl);
        trace.put("responseBody", uuid_prefix + repBody);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "networkFailed", trace);
        }
    }

    /**
     * Uses the same per-call prefix scheme as networkFailed, but only for the two request values.
     */
    public static void networkTimeout(String reqUrl, String reqHeader) {
        Logger.d("UT: networkTimeout");
        String uuid_prefix = UUIDUtils.generateUUID() + " - ";
        Map<String, String> trace = new HashMap<>();
        trace.put("requestHeader", uuid_prefix + reqHeader);
        trace.put("request", uuid_prefix + reqUrl);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "networkTimeout", trace);
        }
    }

    /**
     * The map is created empty and sent as is; the event name alone identifies the event.
     */
    public static void deviceOffline(@NonNull String deviceId) {
        Logger.d("UT: deviceOffline");
        Map<String, String> trace = new HashMap<>();
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceOffline", trace);
        }
    }

    /**
     * The message gets its own UUID prefix, so repeated identical failure messages still produce
     * distinct values.
     */
    public static void accountLoginFailed(@NonNull String message) {
        Logger.d("UT: accountLoginFailed");
        String uuid_prefix = UUIDUtils.generateUUID() + " - ";
        Map<String, String> trace = new HashMap<>();
        trace.put("message", uuid_prefix + message);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "accountLoginFailed", trace);
        }
    }

    /**
     * The name argument is stored under title; page, index and name are not annotated and may be
     * null.
     */
    public static void leftMenu(String page, String index, String name) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; index: %3$s; title: %4$s;", "leftMenu", page, index, name));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("index", index);
        trace.put("title", name);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "leftMenu", trace);
        }
    }

    /**
     * diaLog为true时为出现PushDialog
     * 为false时则为消失PushDialog
     *
     * @param enter true为enter
     */
    public static void pushDialog(boolean enter) {
        // enter true records action=enter and false records action=dismiss; the same conditional
        // feeds both the log and the map.
        Logger.d(String.format("UT: %1$s; action: %2$s;", "pushDialog", enter ? "enter" : "dismiss"));
        Map<String, String> trace = new HashMap<>();
        trace.put("action", enter ? "enter" : "dismiss");
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "pushDialog", trace);
        }
    }

    /**
     * Same enter or dismiss mapping as pushDialog, under the updateDialog event name.
     */
    public static void updateDialog(boolean enter) {
        Logger.d(String.format("UT: %1$s; action: %2$s;", "updateDialog", enter ? "enter" : "dismiss"));
        Map<String, String> trace = new HashMap<>();
        trace.put("action", enter ? "enter" : "dismiss");
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "updateDialog", trace);
        }
    }

    /**
     * The button name is stored under action, and the event name is wifi5GAlertAction rather than
     * the method name.
     */
    public static void click5GWifi(String buttonName) {
        Logger.d(String.format("UT: %1$s; action: %2$s", "wifi5GAlertAction", buttonName));
        Map<String, String> trace = new HashMap<>();
        trace.put("action", buttonName);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "wifi5GAlertAction", trace);
        }
    }

    /**
     * The page argument is stored under linkUrl, and the reconnect flag becomes yes or no.
     */
    public static void clickBinderConfig(String page, boolean reconnect) {
        Logger.d(String.format("UT: %1$s; linkUrl: %2$s;reconnect: %3$s",
                "binderConfig", page, getReconnect(reconnect)));
        Map<String, String> trace = new HashMap<>();
        trace.put("linkUrl", page);
        trace.put("reconnect", getReconnect(reconnect));
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "binderConfig", trace);
        }
    }

    /**
     * The text is stored under originText and the type under deviceType.
     */
    public static void appHomeAsrCorEntry(String text, String type) {
        Logger.d(String.format("UT: %1$s; OriginText: %2$s; DeviceType: %3$s", "appHomeAsrCorEntry", text, type));
        Map<String, String> trace = new HashMap<>();
        trace.put("originText", text);
        trace.put("deviceType", type);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "appHomeAsrCorEntry", trace);
        }
    }

    /**
     * The event name is settingDeviceReconnect; the log labels type as action, while the map
     * stores it under deviceType.
     */
    public static void clickReconnectDevice(String type) {
        Logger.d(String.format("UT: %1$s; action: %2$s", "settingDeviceReconnect", type));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", type);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "settingDeviceReconnect", trace);
        }
    }

    /**
     * The text goes under targetText and the button name under buttonName.
     */
    public static void appHomeAsrCorTouch(String text, String buttonName) {
        Logger.d(String.format("UT: %1$s; TargetText: %2$s; ButtonName: %3$s", "appHomeAsrCorTouch", text, buttonName));
        Map<String, String> trace = new HashMap<>();
        trace.put("targetText", text);
        trace.put("buttonName", buttonName);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "appHomeAsrCorTouch", trace);
        }
    }

    /**
     * Single buttonName entry under the appHomeAsrCorNoMoreTip event name.
     */
    public static void appHomeAsrCorNoMoreTip(String buttonName) {
        Logger.d(String.format("UT: %1$s; ButtonName: %2$s", "appHomeAsrCorNoMoreTip", buttonName));
        Map<String, String> trace = new HashMap<>();
        trace.put("buttonName", buttonName);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "appHomeAsrCorNoMoreTip", trace);
        }
    }

    /**
     * The log line omits the page, but the map carries it.
     */
    public static void appHomeAsrHistory(@NonNull String page) {
        Logger.d(String.format("UT: %1$s", "appHomeAsrHistory"));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "appHomeAsrHistory", trace);
        }
    }

    /**
     * Page, title and the type stored under deviceType, under the settingDeviceShortcut event
     * name.
     */
    public static void clickDeviceShortcut(String page, String title, String type) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;title: %3$s; deviceType: %4$s;", "settingDeviceShortcut", page, title, type));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("title", title);
        trace.put("deviceType", type);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "settingDeviceShortcut", trace);
        }
    }

    /**
     * Page and title under the settingAction event name.
     */
    public static void clickSettingsItem(@NonNull String page, String title) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; title: %3$s;", "settingAction", page, title));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("title", title);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "settingAction", trace);
        }
    }

    /**
     * The action argument is stored under buttonName.
     */
    public static void appHomeAsrPopAlert(String action) {
        Logger.d(String.format("UT: %1$s; ButtonName: %2$s", "appHomeAsrPopAlert", action));
        Map<String, String> trace = new HashMap<>();
        trace.put("buttonName", action);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "appHomeAsrPopAlert", trace);
        }
    }

    /**
     * The page is written to the log only; the map passed to the delegate stays empty.
     */
    public static void clickAccount(@NonNull String page) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s;", "settingAccount", page));
        Map<String, String> trace = new HashMap<>();
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "settingAccount", trace);
        }
    }

    /**
     * Page and title under the accountSettingAction event name.
     */
    public static void clickAccountItem(@NonNull String page, String title) {
        Logger.d(String.format("UT: %1$s; Uri: %2$s; title: %3$s;", "accountSettingAction", page, title));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        trace.put("title", title);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "accountSettingAction", trace);
        }
    }

    /**
     * Passes the caller's action and map straight to the delegate with no added fields; params may
     * be null, and the delegate receives that same object.
     */
    public static void commonClick(String action, Map<String, String> params) {
        Logger.d("UT: " + action);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), action, params);
        }
    }

    /**
     * Single deviceType entry under the bindAddDevice event name.
     */
    public static void bindAddDevice(String deviceType) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s;", "bindAddDevice", deviceType));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindAddDevice", trace);
        }
    }

    /**
     * deviceType and page under the bindConnectDevice event name.
     */
    public static void bindConnectDevice(String deviceType, String page) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s; page: %3$s;", "bindConnectDevice", deviceType, page));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindConnectDevice", trace);
        }
    }

    /**
     * Single page entry; the log labels it uri.
     */
    public static void bindDetectConnectableDevice(String page) {
        Logger.d(String.format("UT: %1$s; uri: %2$s;", "bindDetectConnectableDevice", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindDetectConnectableDevice", trace);
        }
    }

    /**
     * deviceType and page under the bindHeardPromptTone event name.
     */
    public static void bindHeardPromptTone(String deviceType, String page) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s; uri: %3$s;", "bindHeardPromptTone", deviceType, page));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindHeardPromptTone", trace);
        }
    }

    /**
     * The text argument is stored under the key page.
     */
    public static void bindUnHeardPromptTone(String deviceType, String text) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s; uri: %3$s;", "bindUnHeardPromptTone", deviceType, text));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        trace.put("page", text);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindUnHeardPromptTone", trace);
        }
    }

    /**
     * Single deviceType entry under the bindChooseWiFiAccount event name.
     */
    public static void bindChooseWiFiAccount(String deviceType) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s;", "bindChooseWiFiAccount", deviceType));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindChooseWiFiAccount", trace);
        }
    }

    /**
     * Single deviceType entry under the bindChooseWiFiList event name.
     */
    public static void bindChooseWiFiList(String deviceType) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s;", "bindChooseWiFiList", deviceType));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindChooseWiFiList", trace);
        }
    }

    /**
     * The action argument is stored under pwdState.
     */
    public static void bindWiFiPasswordVisible(String action) {
        Logger.d(String.format("UT: %1$s; pwdState: %2$s;", "bindWiFiPasswordVisible", action));
        Map<String, String> trace = new HashMap<>();
        trace.put("pwdState", action);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindWiFiPasswordVisible", trace);
        }
    }

    /**
     * Single deviceType entry under the bindUnsupport5G event name.
     */
    public static void bindUnsupport5G(String deviceType) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s;", "bindUnsupport5G", deviceType));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindUnsupport5G", trace);
        }
    }

    /**
     * Single deviceType entry under the bindSendWiFi event name.
     */
    public static void bindSendWiFi(String deviceType) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s;", "bindSendWiFi", deviceType));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindSendWiFi", trace);
        }
    }

    /**
     * The timeout is passed as a string and stored as given under timeout.
     */
    public static void bindTimeout(String deviceType, String timeout) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s; timeOut: %3$s;", "bindTimeout", deviceType, timeout));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        trace.put("timeout", timeout);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindTimeout", trace);
        }
    }

    /**
     * Single deviceType entry under the bindSuccessEnterApp event name.
     */
    public static void bindSuccessEnterApp(String deviceType) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s;", "bindSuccessEnterApp", deviceType));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindSuccessEnterApp", trace);
        }
    }

    /**
     * The action argument is stored under the key deviceType.
     */
    public static void bindQQMusicService(String action) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s;", "bindQQMusicService", action));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", action);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindQQMusicService", trace);
        }
    }

    /**
     * deviceType and tts as given, under the bindFailureChoosePromptTone event name.
     */
    public static void bindFailureChoosePromptTone(String deviceType, String tts) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s; tts: %3$s;", "bindFailureChoosePromptTone", deviceType, tts));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        trace.put("tts", tts);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindFailureChoosePromptTone", trace);
        }
    }

    /**
     * Single deviceType entry under the bindFailureNextStep event name.
     */
    public static void bindFailureNextStep(String deviceType) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s;", "bindFailureNextStep", deviceType));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindFailureNextStep", trace);
        }
    }

    /**
     * The selected argument is stored under operate, next to deviceType.
     */
    public static void bindExceptionUnsupport5G(String deviceType, String selected) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s; operate: %3$s;", "bindExceptionUnsupport5G", deviceType, selected));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        trace.put("operate", selected);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindExceptionUnsupport5G", trace);
        }
    }

    /**
     * Same deviceType and operate shape as bindExceptionUnsupport5G.
     */
    public static void bindExceptionPasswordEmpty(String deviceType, String selected) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s; operate: %3$s;", "bindExceptionPasswordEmpty", deviceType, selected));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        trace.put("operate", selected);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindExceptionPasswordEmpty", trace);
        }
    }

    /**
     * Single deviceType entry under the bindExceptionWiFiSendFail event name.
     */
    public static void bindExceptionWiFiSendFail(String deviceType) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s;", "bindExceptionWiFiSendFail", deviceType));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindExceptionWiFiSendFail", trace);
        }
    }

    /**
     * deviceType and operate under the bindExceptionPhoneNetwork event name.
     */
    public static void bindExceptionPhoneNetwork(String deviceType, String selected) {
        Logger.d(String.format("UT: %1$s; deviceType: %2$s; operate: %3$s;", "bindExceptionPhoneNetwork", deviceType, selected));
        Map<String, String> trace = new HashMap<>();
        trace.put("deviceType", deviceType);
        trace.put("operate", selected);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "bindExceptionPhoneNetwork", trace);
        }
    }

    /**
     * Single page entry under the deviceContactPhoneBanner event name.
     */
    public static void deviceContactPhoneBanner(String page) {
        Logger.d(String.format("UT: %1$s; uri: %2$s;", "deviceContactPhoneBanner", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceContactPhoneBanner", trace);
        }
    }

    /**
     * The name argument is stored under operate.
     */
    public static void deviceContactAddContacts(String name) {
        Logger.d(String.format("UT: %1$s; operate: %2$s;", "deviceContactAddContacts", name));
        Map<String, String> trace = new HashMap<>();
        trace.put("operate", name);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceContactAddContacts", trace);
        }
    }

    /**
     * Single page entry under the deviceContactExpendManage event name.
     */
    public static void deviceContactExpendManage(String page) {
        Logger.d(String.format("UT: %1$s; uri: %2$s;", "deviceContactExpendManage", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceContactExpendManage", trace);
        }
    }

    /**
     * Single page entry under the deviceContactModifyContacts event name.
     */
    public static void deviceContactModifyContacts(String page) {
        Logger.d(String.format("UT: %1$s; uri: %2$s;", "deviceContactModifyContacts", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceContactModifyContacts", trace);
        }
    }

    /**
     * Single page entry under the deviceContactDeleteContacts event name.
     */
    public static void deviceContactDeleteContacts(String page) {
        Logger.d(String.format("UT: %1$s; uri: %2$s;", "deviceContactDeleteContacts", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceContactDeleteContacts", trace);
        }
    }

    /**
     * Single page entry under the deviceContactSaveContacts event name.
     */
    public static void deviceContactSaveContacts(String page) {
        Logger.d(String.format("UT: %1$s; uri: %2$s;", "deviceContactSaveContacts", page));
        Map<String, String> trace = new HashMap<>();
        trace.put("page", page);
        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "deviceContactSaveContacts", trace);
        }
    }

    /**
     * Reads the current user name from RKAccountCenter when the event fires and sends it under
     * phoneNum, so it reflects the account signed in at that moment.
     */
    public static void noviceGuideShow() {
        Logger.d("UT noviceGuideShow is called ");
        Map<String, String> trace = new HashMap<>();
        trace.put("phoneNum", RKAccountCenter.getInstance().getUserName());

        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "noviceGuideShow", trace);
        }
    }

    /**
     * Uses the two-argument onEvent overload, which passes no map at all; pushDisabled instead
     * passes a null map to the three-argument form.
     */
    public static void noviceGuideOne() {
        Logger.d("UT noviceGuideOne is called ");

        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "noviceGuideOne");
        }
    }

    /**
     * Same no-map form as noviceGuideOne, under the noviceGuideTwo event name.
     */
    public static void noviceGuideTwo() {
        Logger.d("UT noviceGuideTwo is called ");

        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "noviceGuideTwo");
        }
    }

    /**
     * Same no-map form, under the noviceGuideThird event name.
     */
    public static void noviceGuideThird() {
        Logger.d("UT noviceGuideThird is called ");

        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "noviceGuideThird");
        }
    }

    /**
     * Same no-map form, under the noviceGuideFour event name.
     */
    public static void noviceGuideFour() {
        Logger.d("UT noviceGuideFour is called ");

        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "noviceGuideFour");
        }
    }

    /**
     * Sends the event name alone through the no-map overload.
     */
    public static void homeIndexShow() {
        Logger.d("UT homeIndexShow is called ");

        if (null != mDelegate) {
            mDelegate.onEvent(BaseLibrary.getInstance().getContext(), "homeIndexShow");
        }
    }

    /**
     * Returns an empty string for null or empty input and the value itself otherwise: null gives
     * an empty string, and abc gives abc. Many media events use it for appId and for the field
     * filled from their second argument.
     */
    private static String getDefaultStr(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Gives the text form used for every reconnect field above: true becomes yes and false becomes
     * no.
     */
    private static String getReconnect(boolean reconnect) {
        return reconnect ? "yes" : "no";
    }
}
