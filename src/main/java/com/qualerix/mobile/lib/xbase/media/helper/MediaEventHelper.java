/*
 * Keeps one cached media template for the current device, built from EventMediaV3 messages
 * received on EventBus, and reposts it on EventBus for the UI. requestPlayInfo either reposts that
 * cache or, if the device is online and no request is pending, asks the device for play info. The
 * mLock flag marks a pending request; any media event or a 5-second timeout releases it. State
 * events (PLAYING, PAUSED, STOPPED) replace or patch the cache and start or stop the
 * MediaPositionHelper counter, while display events patch the like and loop flags. Device, channel
 * and login events clear the cache, and each counter tick raises the cached item's offset and
 * reports it to the single OffsetChangeListener.
 */
package com.qualerix.mobile.lib.xbase.media.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaItem;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaPlayControlInfo;
import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;
import com.qualerix.mobile.lib.entity.event.EventUserLoginInvalid;
import com.qualerix.mobile.lib.entity.event.EventUserLogout;
import com.qualerix.mobile.lib.entity.event.channel.EventChannelConnect;
import com.qualerix.mobile.lib.entity.event.channel.EventChannelDisconnect;
import com.qualerix.mobile.lib.entity.event.device.EventCurrentDeviceChange;
import com.qualerix.mobile.lib.entity.event.device.EventCurrentDeviceStatus;
import com.qualerix.mobile.lib.entity.event.media.EventMediaV3;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.media.RKMediaManager;
import com.qualerix.mobile.lib.xbase.media.RKMediaUtil;
import com.qualerix.mobile.lib.xbase.util.ChannelMsgUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description: 管理媒体的状态事件与显示事件，并推送给上层使用
 *  支持的事件类型: 1.PAUSED && STOPPED && PLAYING 2.喜欢，循环事件
 */
public class MediaEventHelper {

    /**
     * True while a play-info request is pending. requestPlayInfo sets it with getAndSet, so only
     * the caller that flips it from false to true sends a request. timeOutTask or any incoming
     * media event clears it again.
     */
    static AtomicBoolean mLock = new AtomicBoolean(false);

    /**
     * Bound to the main looper, so the timeout always runs on the main thread, whichever thread
     * posted it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Releases the lock if no media event arrives within TIME_OUT, so a lost reply cannot block
     * every later requestPlayInfo.
     */
    private Runnable timeOutTask = new Runnable() {
        @Override
        public void run() {
            mLock.set(false);
        }
    };

    /**
     * Milliseconds, as passed to postDelayed.
     */
    private static final int TIME_OUT = 5000;

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile MediaEventHelper instance = null;

    /**
     * The cached template. Null means nothing is known yet. pushEvent posts this object,
     * getCurrentItem reads it, and the position task changes its item's offset string in place.
     */
    private MediaEventTemplate currentStateEvent;

    private MediaPositionHelper mediaPositionHelper;

    private OffsetChangeListener mOffsetChangeListener;

    /**
     * Registering here means the subscriber methods receive events from the moment the singleton
     * exists. The queue-finish callback restarts counting after a seek, but resumePositionTask
     * only does so in the PLAYING state.
     */
    private MediaEventHelper() {
        Logger.d("MediaEventHelper constructor is called ");
        EventBus.getDefault().register(this);
        mediaPositionHelper = new MediaPositionHelper();
        mediaPositionHelper.setQueueFinishCallback(new MediaPositionHelper.TaskQueueFinishCallback() {
            @Override
            public void queueFinish() {
                resumePositionTask();
            }
        });
    }

    /**
     * 注册位置改变通知，上层通过这个方法接受位置改变事件
     */
    public void registerOffsetChangeListener(OffsetChangeListener listener) {
        // Only one listener is kept, so a new registration replaces the previous one.
        this.mOffsetChangeListener = listener;
    }


    /**
     * 取消注册offset变化事件
     */
    public void unregisterOffsetChangeListener() {
        mOffsetChangeListener = null;
    }

    /**
     * 内部专用，用于触发事件
     */
    final void callbackOffsetChange(int offset, int duration) {
        if (mOffsetChangeListener != null) {
            mOffsetChangeListener.offsetChange(offset, duration);
        }
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances, which would mean two EventBus registrations.
     */
    public static MediaEventHelper getInstance() {
        if (instance == null) {
            synchronized (MediaEventHelper.class) {
                if (instance == null) {
                    instance = new MediaEventHelper();
                }
            }
        }
        return instance;
    }


    /**
     * 目前仅仅初始化了MediaEventHelper
     */
    public static void init() {
        getInstance();
    }


    /**
     * 拉取媒体信息，从设备拉取
     */
    public void requestPlayInfo() {
        // With a cached template the device is not contacted; the cache is simply reposted.
        if (currentStateEvent == null) {
            RKDevice rkDevice = RKDeviceCenter.getInstance().getCurrentDevice();
            if (rkDevice == null || !rkDevice.isOnline()) {
                Logger.w("MediaEventHelper requestPlayInfo but currentDevice offline do nothing");
                return;
            }
            // Example: two calls within 5 seconds with no reply in between. The first sets the
            // lock and sends the request; the second sees true and returns without doing anything.
            if (!mLock.getAndSet(true)) {
                Logger.d("MediaEventHelper requestPlayInfo for http or rc is called ");
                handler.postDelayed(timeOutTask, TIME_OUT);
                RKMediaManager.control().getPlayInfoOld();
            }
        } else {
            pushEvent();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMediaEvent(EventMediaV3 event) {

        // Any media event releases the lock, even one that is ignored below for coming from
        // another device or failing validation.
        handler.removeCallbacks(timeOutTask);
        mLock.set(false);

        // 当前设备
        if (!ChannelMsgUtil.isCurrentDeviceMsg(event.getFrom())) {
            Logger.w("MediaEventHelper received  onMediaEvent is not currentDevice ignore");
            return;
        }
        // 校验媒体事件
        if (!RKMediaUtil.checkMediaEvent(event)) {
            return;
        }

        String eventName = event.getEvent();
        // The two checks are independent, so an event that counts as both a state and a display
        // event goes through both handlers.
        if (RKMediaUtil.isStateEvent(eventName)) {
            handleStateEvent(event);
        }
        if (RKMediaUtil.isDisPlayEvent(eventName)) {
            handleDisplayEvent(event);
        }
    }

    private void handleStateEvent(EventMediaV3 event) {

        // Called before getControlInfo().getState() is read, so the state is taken from the
        // completed control info.
        RKMediaUtil.autoCompleteControl(event);

        String playState = event.getTemplateBean().getControlInfo().getState();

        Logger.i("MediaEventHelper received " + playState + " Bind_Status from=" + event.getAppid());

        // An unknown state is only logged and leaves the cache and the timer unchanged.
        switch (playState) {
            case "STOPPED":
                doStopState(event);
                break;
            case "PAUSED":
                doPauseState(event);
                break;
            case "PLAYING":
                doPlayingState(event);
                break;
            default:
                Logger.e("MediaEventHelper handleStateEvent playState no such ");
        }

    }


    private void handleDisplayEvent(EventMediaV3 event) {

        RKMediaUtil.autoCompleteControl(event);

        Logger.i("MediaEventHelper received " + event.getEvent() + " from=" + event.getAppid());
        // Like and loop flags are only patched on an existing cache, and only when checkLike or
        // checkLoop matches the event to the current app (and, for like, the same item id).
        if (currentStateEvent != null && checkLike(event)) {
            Logger.d("MediaEventHelper received event="+event.getEvent() + " update Like");
            currentStateEvent.getControlInfo().setLike(event.getTemplateBean().getControlInfo().isLike());
        }
        if (currentStateEvent != null && checkLoop(event)) {
            Logger.d("MediaEventHelper received event="+event.getEvent() + " update loop");
            currentStateEvent.getControlInfo().setLoop(event.getTemplateBean().getControlInfo().isLoop());
        }
        // With no cache yet, a display event carrying a valid item becomes the cache, so a later
        // pause or like has something to patch.
        if (currentStateEvent == null && RKMediaUtil.checkMediaItemParam(event.getTemplateBean().getItem())) {
            Logger.d("MediaEventHelper cache event is null media version is 2.0 cache Event");
            currentStateEvent = event.getTemplateBean();
        }
        // Posts whenever a cache exists, even if neither flag changed.
        if (currentStateEvent != null) {
            EventBus.getDefault().post(currentStateEvent);
        }
    }

    private boolean checkLoop(EventMediaV3 event) {
        if (!RKMediaUtil.checkMediaEvent(event)) {
            return false;
        }

        // Loop changes from an app other than the one currently playing do not touch the cache.
        if (!event.getAppid().equals(RKMediaManager.getInstance().getCurrentPlayAppId())) {
            Logger.i("MediaEventHelper checkLoop AppId is different ");
            return false;
        }

        String type = event.getEvent();
        return "ON_LOOP".equals(type) || "ON_LOOP_CANCELED".equals(type);
    }

    private boolean checkLike(EventMediaV3 event) {

        if (!RKMediaUtil.checkMediaEvent(event)) {
            return false;
        }

        if (!event.getAppid().equals(RKMediaManager.getInstance().getCurrentPlayAppId())) {
            Logger.i("MediaEventHelper checkLike AppId is different ");
            return false;
        }

        MediaItem item = event.getTemplateBean().getItem();
        MediaItem currentItem = getCurrentItem();

        if (item == null || currentItem == null) {
            Logger.i("MediaEventHelper checkLike mediaItem or currentItem is null");
            return false;
        }
        // A like event for a different item id than the cached one is ignored, so the flag never
        // lands on the wrong track.
        if (!currentItem.getId().equals(item.getId())) {
            Logger.i("MediaEventHelper checkLike mediaItem is not same");
            return false;
        }

        String command = event.getEvent();

        return "ON_LIKED".equals(command) || "ON_DISLIKED".equals(command) || "ON_LIKE_CANCELED".equals(command);

    }

    private void doPlayingState(EventMediaV3 event) {
        // An invalid item leaves the cache, app id and timer as they were.
        if (!RKMediaUtil.checkMediaItemParam(event.getTemplateBean().getItem())) {
            Logger.e("MediaEventHelper handleStateEvent not Conform to the playing event ignore event");
            return;
        }

        // 更新AppId信息
        updateAppId(event.getAppid());

        // The cache is replaced before startPositionTask, so the new task counts on the new item.
        currentStateEvent = event.getTemplateBean();

        // 开启本地计时
        startPositionTask();

        pushEvent();
    }

    private void doPauseState(EventMediaV3 event) {

        // Example: the cache shows PLAYING from app A. PAUSED from app B is ignored. PAUSED from A
        // keeps the cached item and only copies in the state and a non-empty offset.
        String current_Play_State = getCurrentPlayState();

        // 当前是播放状态且消息的appId与当前播放的appId不同时，忽略此PAUSED
        if (!TextUtils.isEmpty(current_Play_State) && "PLAYING".equals(current_Play_State)) {
            if (!event.getAppid().equals(RKMediaManager.getInstance().getCurrentPlayAppId())) {
                Logger.w("MediaEventHelper received PAUSED but " + " currentPlayState is " + current_Play_State + " so ignore");
                return;
            }
        }

        MediaItem item = event.getTemplateBean().getItem();
        if (event.getAppid().equals(RKMediaManager.getInstance().getCurrentPlayAppId())) {
            if (currentStateEvent != null) {
                String state = event.getTemplateBean().getControlInfo().getState();
                currentStateEvent.getControlInfo().setState(state);
                String offset = item != null ? item.getOffset() : "";
                if (currentStateEvent.getItem() != null && !TextUtils.isEmpty(offset)) {
                    Logger.d("MediaEventHelper doPauseState replace mediaItem offset=" + offset);
                    currentStateEvent.getItem().setOffset(offset);
                }
            }
        } else {
            // Reached only when the current state is not PLAYING and the app differs. A valid item
            // then replaces the whole cache.
            if (RKMediaUtil.checkMediaItemParam(item)) {
                Logger.d("MediaEventHelper doPauseState different appId replace all info");
                currentStateEvent = event.getTemplateBean();
            }
        }

        // Runs after the comparisons above, which need the app id from before this event.
        updateAppId(event.getAppid());

        // Covers a same-app PAUSED arriving while nothing is cached.
        if (currentStateEvent == null && RKMediaUtil.checkMediaItemParam(item)) {
            currentStateEvent = event.getTemplateBean();
        }

        // 只要是PAUSED 都直接停止定时器
        mediaPositionHelper.stopTask();

        pushEvent();
    }

    private void doStopState(EventMediaV3 event) {
        String current_Play_State = getCurrentPlayState();

        // While something is PLAYING or PAUSED, a STOPPED from another app is ignored; otherwise
        // the stop template replaces the cache.
        if (!TextUtils.isEmpty(current_Play_State)) {
            if (!event.getAppid().equals(RKMediaManager.getInstance().getCurrentPlayAppId())) {
                // 消息的appId不同且当前是播放或暂停状态时，忽略此STOPPED
                if ("PLAYING".equals(current_Play_State) || "PAUSED".equals(current_Play_State)) {
                    Logger.w("MediaEventHelper received STOPPED but " + "currentPlayState is " + current_Play_State + " so ignore");
                    return;
                }
            }
        }

        Logger.d("MediaEventHelper received STOPPED clean appId");

        // 清空当前appId
        updateAppId("");

        // 只要是STOPPED 都直接停止定时器
        mediaPositionHelper.stopTask();

        // Replaced without checkMediaItemParam, so the cache may now hold the stop template's item
        // as sent.
        currentStateEvent = event.getTemplateBean();
        pushEvent();

    }


    /**
     * 更新当前播放的appId，为空时不更新
     */
    private void updateAppId(String appId) {
        // An empty id is skipped, so the previously stored app id stays in place.
        if (!TextUtils.isEmpty(appId)) {
            RKMediaManager.getInstance().setCurrentPlayerAppId(appId);
        }
    }


    /**
     * 获取当前播放状态
     */
    private String getCurrentPlayState() {
        // Returns "" when nothing is known; the callers treat an empty string as no current state.
        if (currentStateEvent == null) {
            return "";
        }
        MediaPlayControlInfo info = currentStateEvent.getControlInfo();
        if (info == null) {
            return "";
        }
        return info.getState();
    }

    /**
     * 清理数据，设备切换，设备离线，退出登录，登录失效，通道断开的时候调用
     */
    private void clearCacheEvent() {
        Logger.i("MediaEventHelper clearCacheEvent is called ");
        currentStateEvent = null;
        // Stopping the task keeps ticks from advancing an item that is no longer cached.
        mediaPositionHelper.stopTask();
    }

    /**
     * 发送事件
     */
    private void pushEvent() {
        if (currentStateEvent != null) {
            Logger.d("MediaEventHelper post Event=" + currentStateEvent.toString());
            EventBus.getDefault().post(currentStateEvent);
        } else {
            Logger.e("MediaEventHelper pushEvent but event is null push failed ");
        }
    }


    /**
     * 开启定时任务
     */
    private void startPositionTask() {
        Logger.i("MediaEventHelper startPositionTask is called ");

        // The task captures this item object, so its ticks keep changing it even if the cache is
        // later replaced.
        final MediaItem currentItem = getCurrentItem();
        if (currentItem == null) {
            Logger.e("MediaEventHelper mediaItem is null do nothing ");
            return;
        }

        mediaPositionHelper.startTask(new Runnable() {
            @Override
            public void run() {
                // 获取offset
                String offset = currentItem.getOffset();

                // Only the item is set to "0" here; the local offset stays empty, so the parse
                // below throws.
                if (TextUtils.isEmpty(offset)) {
                    currentItem.setOffset("0");
                }

                int mNow = 0;
                int durationNow = 0;
                // Example: offset "41" and duration "200" give offset "42" and offsetChange(42,
                // 200). With an empty offset, both parses are skipped by the exception, so the
                // offset becomes "1" and offsetChange(1, 0) is called. The finally block runs on
                // every tick.
                try {
                    mNow = Integer.valueOf(offset);
                    durationNow = Integer.valueOf(currentItem.getDuration());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } finally {
                    currentItem.setOffset(String.valueOf(mNow + 1));
                    callbackOffsetChange(mNow + 1, durationNow);
                }
            }
        });
    }

    /**
     * 更新当前mediaItem的offset
     */
    public void updateCurrentItemOffset(String offset) {
        // The next tick continues counting from this string, because the task reads the same item
        // object.
        MediaItem mediaItem = getCurrentItem();
        if (mediaItem != null) {
            mediaItem.setOffset(offset);
            Logger.d("updateCurrentItemOffset=" + offset);
        }
    }

    /**
     * seek到某处，先停止定时器，再交给mediaPositionHelper处理
     */
    public void seekTo(String offset) {
        if (mediaPositionHelper == null) {
            Logger.e("seekTo is called  but MediaEventHelper mediaPositionHelper is null");
            return;
        }
        // The timer is stopped before the seek is handed over. Counting only resumes when
        // MediaPositionHelper reports its queue finished and the state is PLAYING.
        mediaPositionHelper.stopTask();
        mediaPositionHelper.handlerSeekToTask(offset);
    }


    /**
     * 播放状态下恢复定时任务
     */
    final void resumePositionTask() {
        if (currentStateEvent == null) {
            Logger.e("resumePositionTask bug currentStateEvent is null");
            return;
        }
        // Restarts only in PLAYING; a paused or stopped cache keeps the counter off.
        if ("PLAYING".equals(currentStateEvent.getControlInfo().getState())) {
            Logger.d("resumePositionTask is called ");
            startPositionTask();
        }
    }

    /**
     * 获取当前mediaItem
     */
    public MediaItem getCurrentItem() {
        if (currentStateEvent == null) return null;

        return currentStateEvent.getItem();
    }

    /**
     * 获取当前位置
     *
     * @return eg:100
     */
    public int getCurrentOffset() {
        // Returns 0 when nothing is cached or the offset is not an integer.
        MediaItem item = getCurrentItem();
        if (item == null) return 0;
        int mNow = 0;
        try {
            mNow = Integer.valueOf(item.getOffset());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return mNow;
    }

    /**
     * 获取当前媒体时长
     *
     * @return eg:100
     */
    public int getCurrentDuration() {
        // Returns 0 when nothing is cached or the duration is not an integer.
        MediaItem item = getCurrentItem();
        if (item == null) return 0;

        int duration = 0;
        try {
            duration = Integer.valueOf(item.getDuration());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return duration;
    }


    // 设备离线时清理缓存，设备上线时重新请求媒体信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void currentDeviceStatusChange(EventCurrentDeviceStatus event) {
        Logger.i("MediaEventHelper received currentDeviceStatusChange to=" + event.getDeviceId() + " online=" + event.isOnline());
        if (!event.isOnline()) {
            clearCacheEvent();
        } else {
            requestPlayInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onDeviceChange(EventCurrentDeviceChange event) {
        Logger.d("MediaEventHelper received cuurentDeviceChange event ");
        // The cache is cleared first, so the requestPlayInfo call below asks the new device
        // instead of reposting stale data.
        clearCacheEvent();
        updateAppId("");
        requestPlayInfo();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onChannelConnect(EventChannelConnect event) {
        Logger.d("MediaEventHelper Received the connect event.");
        // If a cache survived the reconnect, this only reposts it.
        requestPlayInfo();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onChannelDisconnect(EventChannelDisconnect event) {
        Logger.w("MediaEventHelper Received the ChannelDisconnect event.");
        clearCacheEvent();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLogOut(EventUserLogout event) {
        Logger.d("MediaEventHelper received EventUserLogout ");
        clearCacheEvent();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUserLoginInvalid(EventUserLoginInvalid event) {
        Logger.d("MediaEventHelper received EventSessionInvalid ");
        clearCacheEvent();
    }


    /**
     * Receives each tick's offset and the parsed duration, both as ints; duration is 0 when it
     * cannot be parsed.
     */
    public interface OffsetChangeListener {
        void offsetChange(int offset, int duration);
    }


}
