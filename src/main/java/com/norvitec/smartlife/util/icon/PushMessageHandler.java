/*
 * Routes one push payload, given as a JSON string, by its integer "type" field. Each branch
 * deserializes the whole string with Gson into a NotificationBean whose content type fits that
 * message type. Some branches post the result on RxBus or as a sticky EventBus event. Types 1, 3,
 * 4 and 5 instead build a NotificationMessage, which is posted once at the end, wrapped in a
 * NotificationHolder. The static mode is shared state, set by setMode or resolveMode and persisted
 * in AppPrefs. It decides whether type 2 device-state payloads are forwarded.
 */
package com.norvitec.smartlife.util.icon;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.response.HomePageBaseInfoResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.data.event.AccountInfo2;
import com.norvitec.smartlife.data.event.DeviceStateMap;
import com.norvitec.smartlife.data.event.DoorbellCallEvent;
import com.norvitec.smartlife.data.event.EmptyEvent;
import com.norvitec.smartlife.data.event.FlagState;
import com.norvitec.smartlife.data.event.OpenDeviceInfo;
import com.norvitec.smartlife.data.event.PredictionWrapper;
import com.norvitec.smartlife.data.event.PushTopic;
import com.norvitec.smartlife.data.model.AjbDoorbellCallBean;
import com.norvitec.smartlife.data.model.DoorbellCallBean;
import com.norvitec.smartlife.data.model.ImprovePushBean;
import com.norvitec.smartlife.data.model.LongOpenBean;
import com.norvitec.smartlife.data.model.NotificationBean;
import com.norvitec.smartlife.data.model.PredictionBean;
import com.norvitec.smartlife.ui.base.notice.NoticeItemOne;
import com.norvitec.smartlife.ui.base.notice.NoticeItemThree;
import com.norvitec.smartlife.ui.base.notice.NoticeItemTwo;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.model.InCallResponse;
import com.norvitec.smartlife.ui.widget.ClearDataUtils;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.CollectionUtils2;
import com.norvitec.smartlife.widget.popup.NotificationHolder;
import com.norvitec.smartlife.widget.popup.NotificationMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

public class PushMessageHandler {

    /**
     * Starts at -1, so until setMode or resolveMode runs, type 2 messages pass only for a caller
     * that also passes -1.
     */
    private static int mode = -1;
    /**
     * One Gson instance is reused by every parser in this class.
     */
    private static Gson gson = new Gson();

    public static void setMode(int source) {
        // The value is kept in memory and also saved, so both places hold the same source.
        mode = source;
        AppPrefs.setPushSource(mode);
    }

    // 1 when the current cellphone is in the list, otherwise 2
    public static int resolveMode(List<String> telephones) {
        // For example, with telephones ["a", "b"] and a stored cellphone of "b", the mode becomes
        // 1. An empty list gives 2 without reading the stored cellphone.
        if (!CollectionUtils2.isEmpty(telephones)) {
            final String cellphone = AppPrefs.getCellphone();
            if (telephones.contains(cellphone)) {
                mode = 1;
            } else {
                mode = 2;
            }
        } else {
            mode = 2;
        }
        AppPrefs.setPushSource(mode);
        return mode;
    }

    public static void dispatchMessage(final Context context, final String source, final int moder) {
        // The payload must be a JSON object with a numeric "type" field. A type with no case
        // leaves message null, so nothing is posted.
        final JsonObject asJsonObject = (new JsonParser()).parse(source).getAsJsonObject();
        NotificationMessage message = null;
        switch (asJsonObject.get("type").getAsInt()) {
            case 1:
                message = buildAlarmNotice(source);
                break;
            case 2:
                // Device-state updates are forwarded only when the caller's source matches the
                // current mode. This drops pushes that come from the other channel.
                if (mode == moder) {
                    handleDeviceState(source);
                }
                break;
            case 3:
                message = buildDateTimeNotice(source);
                break;
            case 4:
                message = buildRoomNotice(source);
                break;
            case 5:
                message = buildSceneNotice(source);
                break;
            case 100:
                postInCallEvent(source);
                break;
            case 101:
                postAjbDoorbellEvent(source);
                break;
            case 1000:
                // Type 1000 carries no data; subscribers only get an EmptyEvent signal.
                RxBus.getInstance().post(new EmptyEvent());
                break;
            case 1001:
                postRoomEvent(source);
                // After the room notice is posted, the cached data is refreshed through
                // ClearDataUtils with the given context.
                ClearDataUtils.refresh(context);
                break;
            case 1003:
                postHomeEvent(source);
                break;
            case 1004:
                postFamilyEvent(source);
                break;
            case 1008:
                postPredictionEvent(source);
                break;
            case 1011:
                postImproveEvent(source);
                break;
            case 1012:
                postLongOpenEvent(source);
                break;
            case 1014:
                postDoorbellEvent(source);
                break;
        }
        // Only the notice-building branches set message, and each of them returns null when Gson
        // yields nothing.
        if (message != null) {
            // This is a plain post, not a sticky one, so only subscribers registered at this
            // moment receive the notice.
            EventBus.getDefault().post(new NotificationHolder(message));
        }
    }

    @Nullable
    private static NotificationMessage buildAlarmNotice(final String source) {
        final NotificationBean<HomePageBaseInfoResponse.AlarmsBean> alarm = gson.fromJson(source, new TypeToken<NotificationBean<HomePageBaseInfoResponse.AlarmsBean>>() {
        }.getType());
        if (alarm != null) {
            // FlagState(1) is posted before the message is built. The alarm counter is increased
            // on every alarm, so each message carries the new running count.
            RxBus.getInstance().post(new FlagState(1));
            return new NotificationMessage(alarm.getMsg(), alarm.getContent().getTime(), alarm.getRoomId(), AppPrefs.incrementAlarmCount());
        }
        return null;
    }

    private static void handleDeviceState(final String source) {
        final NotificationBean<Map<String, DeviceStateBean>> bean = gson.fromJson(source, (new TypeToken<NotificationBean<Map<String, DeviceStateBean>>>() {
        }).getType());
        if (bean != null) {
            // The content is a map keyed by string, forwarded as a whole inside one
            // DeviceStateMap.
            RxBus.getInstance().post(new DeviceStateMap(bean.getContent()));
        }
    }

    @Nullable
    private static NotificationMessage buildDateTimeNotice(final String source) {
        // Parsed without a content type, because only msg, dateTime and roomId are read.
        final NotificationBean bean = gson.fromJson(source, NotificationBean.class);
        if (bean != null) {
            // This is the same pattern as the alarm branch, but it flags 3 and does not touch the
            // alarm counter.
            RxBus.getInstance().post(new FlagState(3));
            return new NotificationMessage(bean.getMsg(), bean.getDateTime(), bean.getRoomId());
        }
        return null;
    }

    @Nullable
    private static NotificationMessage buildSceneNotice(final String source) {
        final NotificationBean bean = gson.fromJson(source, NotificationBean.class);
        if (bean != null) {
            // This is identical to the date-time notice except that it posts FlagState(5).
            RxBus.getInstance().post(new FlagState(5));
            return new NotificationMessage(bean.getMsg(), bean.getDateTime(), bean.getRoomId());
        }
        return null;
    }

    @Nullable
    private static NotificationMessage buildRoomNotice(final String source) {
        final NotificationBean bean = gson.fromJson(source, NotificationBean.class);
        if (bean != null) {
            // Posts no FlagState, but it does increase the same alarm counter as type 1.
            return new NotificationMessage(bean.getMsg(), bean.getDateTime(), bean.getRoomId(), AppPrefs.incrementAlarmCount());
        }
        return null;
    }

    private static void postInCallEvent(final String source) {
        final NotificationBean<InCallResponse> inCall = gson.fromJson(source, new TypeToken<NotificationBean<InCallResponse>>() {
        }.getType());
        final InCallResponse response = inCall.getContent();
        if (response != null) {
            // The user field is split on ";", and its first part is compared with the stored room
            // id. For example, a user of "1203;x" with room id "1203" is dropped, so only calls
            // from other rooms are posted.
            String[] split = response.getUser().split(";");
            if (!split[0].equals(AppPrefs.getRoomId())) {
                // Posted as a sticky event, so a screen that subscribes later still receives the
                // latest call.
                EventBus.getDefault().postSticky(response);
            }
        }
    }

    private static void postRoomEvent(final String source) {
        final NotificationBean<EmptyResponse> bean = gson.fromJson(source, new TypeToken<NotificationBean<EmptyResponse>>() {
        }.getType());
        // Type 1001 is wrapped as NoticeItemTwo, type 1003 as NoticeItemThree and type 1004 as
        // NoticeItemOne. Each is posted sticky.
        final NoticeItemTwo itemTwo = new NoticeItemTwo(bean);
        EventBus.getDefault().postSticky(itemTwo);
    }

    private static void postHomeEvent(final String source) {
        final NotificationBean<EmptyResponse> bean = gson.fromJson(source, new TypeToken<NotificationBean<EmptyResponse>>() {
        }.getType());
        final NoticeItemThree itemThree = new NoticeItemThree(bean);
        EventBus.getDefault().postSticky(itemThree);
    }

    private static void postFamilyEvent(final String source) {
        final NotificationBean<EmptyResponse> bean = gson.fromJson(source, new TypeToken<NotificationBean<EmptyResponse>>() {
        }.getType());
        final NoticeItemOne itemOne = new NoticeItemOne(bean);
        EventBus.getDefault().postSticky(itemOne);
    }

    private static void postPredictionEvent(final String source) {
        final NotificationBean<PredictionBean> bean = gson.fromJson(source, new TypeToken<NotificationBean<PredictionBean>>() {
        }.getType());
        // From here to the end, each handler posts only when both the bean and its content are
        // non-null.
        if (bean != null && bean.getContent() != null) {
            EventBus.getDefault().postSticky(new PredictionWrapper(bean.getContent()));
        }
    }

    private static void postImproveEvent(final String source) {
        final NotificationBean<ImprovePushBean> bean = gson.fromJson(source, new TypeToken<NotificationBean<ImprovePushBean>>() {
        }.getType());
        if (bean != null && bean.getContent() != null) {
            // The room id comes from the outer bean, not from the content.
            EventBus.getDefault().postSticky(new PushTopic(bean.getContent(), bean.getRoomId()));
        }
    }

    private static void postLongOpenEvent(final String source) {
        final NotificationBean<LongOpenBean> bean = gson.fromJson(source, new TypeToken<NotificationBean<LongOpenBean>>() {
        }.getType());
        if (bean != null && bean.getContent() != null) {
            EventBus.getDefault().postSticky(new OpenDeviceInfo(bean.getContent(), bean.getRoomId(), bean.getMsg()));
        }
    }

    private static void postDoorbellEvent(final String script) {
        final NotificationBean<DoorbellCallBean> callBean = gson.fromJson(script, new TypeToken<NotificationBean<DoorbellCallBean>>() {
        }.getType());
        if (callBean != null && callBean.getContent() != null) {
            // Copies the device, lock and message ids out of the content next to the outer room
            // id.
            EventBus.getDefault().postSticky(new DoorbellCallEvent(callBean.getRoomId(), callBean.getContent().getDeviceId(), callBean.getContent().getLockId(), callBean.getContent().getMessageId()));
        }
    }

    private static void postAjbDoorbellEvent(final String script) {
        final NotificationBean<AjbDoorbellCallBean> callBean = gson.fromJson(script, new TypeToken<NotificationBean<AjbDoorbellCallBean>>() {
        }.getType());
        if (callBean != null && callBean.getContent() != null) {
            // Passes the room code, address, ip and tcp fields of the content in that order.
            EventBus.getDefault().postSticky(new AccountInfo2(callBean.getContent().getRoomcode(), callBean.getContent().getAddress(), callBean.getContent().getIp(), callBean.getContent().getTcp()));
        }
    }

}
