/*
 * Holds the per-user voice account (voiceprint) state and issues its requests. The list,
 * lock-switch, update and delete calls each first require a logged-in user id, then post an
 * HttpGWRequest JSON body to the HTTP gateway URL and hand the response to an adapter that is also
 * given this helper. Recording starts by publishing create_voice_account to one device over
 * ChannelCenter, and notifyDeviceLockAction pushes the lock state to the online cached devices.
 * The cached list, user id and pending-lock flag live on the single instance from getInstance;
 * release clears the list and the flag.
 */
package com.qualerix.mobile.lib.xbase.account;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.account.GetVoiceAccountInfoListResponse;
import com.qualerix.mobile.lib.entity.bean.account.VoiceAccountInfo;
import com.qualerix.mobile.lib.entity.bean.account.VoiceNameBean;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.account.callback.IDelVoiceAccountInfoCallback;
import com.qualerix.mobile.lib.xbase.account.callback.IGetVoiceAccountInfoListCallback;
import com.qualerix.mobile.lib.xbase.account.callback.ISwitchVoiceLockCallback;
import com.qualerix.mobile.lib.xbase.account.callback.IUpdateVoiceNameCallback;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWRequest;
import com.qualerix.mobile.lib.xbase.httpgw.HttpGWResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VoiceAccountHelper {
    /**
     * volatile for the double-checked creation in getInstance, so other threads never see a partly
     * built instance.
     */
    private static volatile VoiceAccountHelper mInstance;
    //锁的状态
    private boolean pendingLock;
    /**
     * Package-private and not assigned in this class; notifyDeviceLockAction sends it as userId.
     */
    String mUserId;
    /**
     * Cached voice accounts, null until filled and again after release; read by the repeat-name
     * check and the lock broadcast, and edited by addVoiceInfo and delCacheVoiceAccount.
     */
    List<VoiceAccountInfo> voiceAccountInfoList;

    public static VoiceAccountHelper getInstance() {
        if (mInstance == null) {
            synchronized (VoiceAccountHelper.class) {
                if (mInstance == null) {
                    mInstance = new VoiceAccountHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * The flag is only stored and returned by these two methods; release resets it to false.
     */
    public boolean isPendingLock() {
        return pendingLock;
    }

    public void setPendingLock(boolean pendingLock) {
        this.pendingLock = pendingLock;
    }

    /**
     * Compares against the cached list only, with exact case-sensitive equals; an empty name or an
     * empty cache gives false, so a name held on the server but not yet cached counts as new.
     */
    public boolean isRepeatVoiceAccount(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (CollectionUtils.isEmpty(voiceAccountInfoList)) {
            return false;
        }
        for (VoiceAccountInfo voiceAccountInfo : voiceAccountInfoList) {
            if (name.equals(voiceAccountInfo.getVoiceName())) {
                return true;
            }
        }
        return false;

    }

    /**
     * 声纹录制任务
     *
     * @param callback         会话通道回包
     */
    public void startVoice(VoiceAccountInfo voiceAccountInfo, String deviceId, final IChannelPublishCallback callback) {
        // Checks run in order: null info, empty device id, empty voice name; each fails through
        // callback.onFailed with no reason given, so callback must not be null.
        if (voiceAccountInfo == null) {
            Logger.e("startVoice voiceName is null");
            callback.onFailed();
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger.e("startVoice deviceId is null ");
            callback.onFailed();
            return;
        }

        if (TextUtils.isEmpty(voiceAccountInfo.getVoiceName())) {
            Logger.e("startVoice voiceName is null ");
            callback.onFailed();
            return;
        }
        // Only the name goes into the create_voice_account payload; the other fields of
        // voiceAccountInfo are not sent.
        VoiceNameBean voiceNameBean = new VoiceNameBean();
        voiceNameBean.setName(voiceAccountInfo.getVoiceName());
        // Goes over the device channel, not the HTTP gateway; the outcome reaches callback through
        // ChannelCenter.
        ChannelCenter.getInstance().publish(deviceId, "create_voice_account", voiceNameBean, callback);
    }


    /**
     * Pushes the cached list, the lock as 1 or 0 and mUserId to each online cached device as
     * voice_account_lock, with a null publish callback, so no delivery result comes back here.
     */
    final void notifyDeviceLockAction(boolean lock) {

        List<RKDevice> rkDeviceList = RKDeviceCenter.getInstance().getCachedDeviceList();

        // No cached devices means there is nothing to notify.
        if (CollectionUtils.isEmpty(rkDeviceList)) {
            return;
        }
        // The response is built once and the same object is published to every device.
        GetVoiceAccountInfoListResponse response = GetVoiceAccountInfoListResponse.builder()
                .voiceAccountInfoList(voiceAccountInfoList)
                .lock(lock ? 1 : 0)
                .userId(mUserId)
                .build();

        for (RKDevice device : rkDeviceList) {
            // Offline devices are skipped by this loop.
            if (device.isOnline()) {
                ChannelCenter.getInstance().publish(device.getId(), "voice_account_lock", response, null);
            }
        }
    }

    //设置声纹锁状态
    public void switchVoiceLock(boolean switch_value, final ISwitchVoiceLockCallback callback) {
        // A null callback makes the call a silent no-op; getVoiceAccountInfoList does the same.
        if (callback == null) {
            return;
        }
        //用户id为空
        String userId = RKAccountCenter.getInstance().getUserId();
        // The user id is only checked here; it is not put into the request body.
        if (TextUtils.isEmpty(userId)) {
            Logger.e("switchVoiceLock userId  is null");
            callback.onSwitchFailed("-1", "userId is empty");
            return;
        }
        // switch is sent as 1 for true and 0 for false, and the adapter is also given
        // switch_value.
        HttpGWRequest httpGWRequest = HttpGWRequest.newBuilder().addParam("switch", switch_value ? 1 : 0).build();
        ((PostRequest) HttpRequest.post()
                .url(RKEnvManager.app().getHttpGWUrl() + "/v1/voiceaccount/VoiceAccount/voiceAccountLock"))
                .jsonStr(httpGWRequest.toJson())
                .build()
                .enqueue(GetVoiceAccountInfoListResponse.class, new SwitchVoiceLockCallbackAdapter(this, callback, switch_value));
    }

    //获取声纹列表
    public void getVoiceAccountInfoList(final IGetVoiceAccountInfoListCallback callback) {
        if (callback == null) {
            return;
        }
        String userId = RKAccountCenter.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            Logger.e("startVoice userId  is null");
            callback.onGetFailed("-1", "userId is empty");
            return;
        }
        // The list request adds no parameters of its own to the gateway body.
        HttpGWRequest httpGWRequest = HttpGWRequest.newBuilder().build();
        ((PostRequest) HttpRequest.post()
                .url(RKEnvManager.app().getHttpGWUrl() + "/v1/voiceaccount/VoiceAccount/getVoiceAccountInfoList"))
                .jsonStr(httpGWRequest.toJson())
                .build()
                .enqueue(GetVoiceAccountInfoListResponse.class, new GetVoiceAccountInfoListCallbackAdapter(this, callback));
    }

    //更新声纹信息
    public void updateVoiceInfo(VoiceAccountInfo voiceAccountInfo, final IUpdateVoiceNameCallback
            callback) {
        Logger.d("updateVoiceInfo is called voiceAccountInfo =" + voiceAccountInfo);
        //用户id为空
        String userId = RKAccountCenter.getInstance().getUserId();
        // Checks run in order: user id, null info, then empty id or name; each fails with code -1
        // and a message naming the missing value.
        if (TextUtils.isEmpty(userId)) {
            Logger.e("updateVoiceInfo userId  is null");
            callback.onUpdateFailed("-1", "userId is empty");
            return;
        }
        if (voiceAccountInfo == null) {
            Logger.e("updateVoiceInfo voiceAccountInfo is null");
            callback.onUpdateFailed("-1", "voiceAccountInfo is null");
            return;
        }

        //voiceAccountId为空、voiceName为空
        if (TextUtils.isEmpty(voiceAccountInfo.getVoiceAccountId()) || TextUtils.isEmpty(voiceAccountInfo.getVoiceName())) {
            Logger.e("updateVoiceInfo voiceAccountId  or voiceName is null");
            callback.onUpdateFailed("-1", "voiceAccountId or voiceName is null");
            return;
        }
        // Sends the id and name plus the child mode, child voice, birth year and gender fields as
        // held in voiceAccountInfo; the adapter receives the same object.
        HttpGWRequest httpGWRequest = HttpGWRequest.newBuilder()
                //声纹id
                .addParam("voiceAccountId", voiceAccountInfo.getVoiceAccountId())
                //声纹主昵称
                .addParam("voiceName", voiceAccountInfo.getVoiceName())
                //儿童模式
                .addParam("childMode", voiceAccountInfo.getChildMode())
                //儿童声纹
                .addParam("childVoice", voiceAccountInfo.getChildVoice())
                .addParam("childVoice", voiceAccountInfo.getChildVoice())
                .addParam("birthYear", voiceAccountInfo.getBirthYear())
                .addParam("gender", voiceAccountInfo.getGender())
                .build();
        ((PostRequest) HttpRequest.post()
                .url(RKEnvManager.app().getHttpGWUrl() + "/v1/voiceaccount/VoiceAccount/updateVoiceName"))
                .jsonStr(httpGWRequest.toJson())
                .build()
                .enqueue(HttpGWResponse.class, new UpdateVoiceInfoCallbackAdapter(this, callback, voiceAccountInfo));
    }

    //删除声纹信息
    public void delVoiceAccountInfo(final String voiceAccountId, final IDelVoiceAccountInfoCallback
            callback) {
        Logger.d("delVoiceAccountInfo is called voiceAccountId=" + voiceAccountId);
        //用户id为空
        if (TextUtils.isEmpty(RKAccountCenter.getInstance().getUserId())) {
            Logger.e("delVoiceAccountInfo userId  is null");
            callback.onDelFailed("-1", "userId is empty");
            return;
        }
        // Checked after the user id; both checks fail with code -1 before any request is built.
        if (TextUtils.isEmpty(voiceAccountId)) {
            Logger.e("updateVoiceInfo voiceAccountId  is null");
            callback.onDelFailed("-1", "voiceAccountId is null");
            return;
        }
        // Only the id goes into the body; the adapter also gets it.
        HttpGWRequest httpGWRequest = HttpGWRequest.newBuilder()
                .addParam("voiceAccountId", voiceAccountId)
                .build();
        ((PostRequest) HttpRequest.post()
                .url(RKEnvManager.app().getHttpGWUrl() + "/v1/voiceaccount/VoiceAccount/delVoiceAccountInfo"))
                .jsonStr(httpGWRequest.toJson())
                .build()
                .enqueue(HttpGWResponse.class, new DelVoiceAccountInfoCallbackAdapter(this, callback, voiceAccountId));
    }

    /**
     * Resets the cached list to null and the lock flag to false; mUserId is left unchanged.
     */
    void release() {
        Logger.d("VoiceAccountHelper release is called ");
        voiceAccountInfoList = null;
        pendingLock = false;
    }

    void updateCacheVoiceInfo(VoiceAccountInfo voiceAccountInfo) {
        if (CollectionUtils.isNotEmpty(voiceAccountInfoList)) {
            for (VoiceAccountInfo item : voiceAccountInfoList) {
                if (!voiceAccountInfo.getVoiceAccountId().equals(item.getVoiceAccountId())) {
                    continue;
                }
                return;
            }
        }
    }

    /**
     * Removes every cached entry whose id equals voiceAccountId, so duplicates go too; an empty id
     * changes nothing, and the list must be non-null since there is no null check.
     */
    void delCacheVoiceAccount(String voiceAccountId) {
        if (TextUtils.isEmpty(voiceAccountId)) {
            return;
        }
        // Removal goes through the iterator so the list can be changed during traversal without a
        // ConcurrentModificationException.
        Iterator<VoiceAccountInfo> voiceAccountInfoIterator = voiceAccountInfoList.iterator();
        while (voiceAccountInfoIterator.hasNext()) {
            VoiceAccountInfo voiceAccountInfo = voiceAccountInfoIterator.next();
            if (voiceAccountId.equals(voiceAccountInfo.getVoiceAccountId())) {
                voiceAccountInfoIterator.remove();
            }
        }
    }

    /**
     * Adds to the cache unless an entry with the same voice name already exists; a null or empty
     * cache is replaced by a new ArrayList first. Example: cache [A, B] plus a new B stays [A, B],
     * while adding C gives [A, B, C].
     */
    public void addVoiceInfo(VoiceAccountInfo voiceAccountInfo) {
        if (voiceAccountInfo == null) {
            return;
        }
        if (CollectionUtils.isEmpty(voiceAccountInfoList)) {
            voiceAccountInfoList = new ArrayList<>();
        }
        boolean isVoiceNameRepeat = false;
        // Only names are compared, not ids, and the loop keeps scanning after a match; the new
        // entry's name must be non-null because equals is called on it.
        for (VoiceAccountInfo voiceAccountInfoItem : voiceAccountInfoList) {
            if (voiceAccountInfo.getVoiceName().equals(voiceAccountInfoItem.getVoiceName())) {
                isVoiceNameRepeat = true;
            }
        }
        if (!isVoiceNameRepeat) {
            voiceAccountInfoList.add(voiceAccountInfo);
        }
    }
}
