/*
 * Asks a speaker for the reminders it keeps itself, and cancels one, by publishing "forward"
 * messages through ChannelCenter. Each message is addressed to the device id and carries the
 * signed-in user id. The list request wraps a ServiceRequestBean that names a remote service
 * descriptor and transaction. The cancel request sends a domain, intent, version and slots payload
 * as JSON content. Neither method waits for a reply: both return once publish has been called.
 * getRemindList and deleteRemind only delegate to requestList and delete.
 */
package com.qualerix.mobile.skill.lib;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.ForwardMessage;
import com.qualerix.mobile.lib.entity.bean.channel.NlpMsgBean;
import com.qualerix.mobile.lib.entity.bean.channel.ServiceRequestBean;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmDateTime;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmDeleteSlots;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback;

/**
 * Reminders of speakers that keep them on the device: asked for and cancelled over the message
 * channel ("forward" messages); the list comes back as an EventRemindBean.
 */
public final class RemindNativeHelper {

    /**
     * Descriptor and transaction sent unchanged in every list request, inside the
     * ServiceRequestBean.
     */
    private static final String REMIND_GETLIST_DESCRIPTOR = "com.qualerix.alarm1.remind.service.IGetRemindsService";
    private static final String REMIND_TRANSACTION = "1";
    private static final RemindNativeHelper INSTANCE = new RemindNativeHelper();

    private RemindNativeHelper() {
    }

    public static RemindNativeHelper getInstance() {
        return INSTANCE;
    }

    /**
     * An empty or null qualerixId fails the callback at once, and nothing is published.
     */
    public void requestList(String qualerixId, IChannelPublishCallback callback) {
        if (TextUtils.isEmpty(qualerixId)) {
            Logger.e("requestRemindList qualerixId is null !");
            if (callback != null) callback.onFailed();
            return;
        }
        ServiceRequestBean request = ServiceRequestBean.builder()
                .descriptor(REMIND_GETLIST_DESCRIPTOR)
                .transaction(REMIND_TRANSACTION)
                .domain("com.qualerix.alarm1").build();
        ForwardMessage forwardMessage = ForwardMessage.builder()
                .userId(RKAccountCenter.getInstance().getUserId())
                .deviceId(qualerixId)
                .request(request)
                .domain("com.qualerix.alarm1.remind.service")
                .serviceName("com.qualerix.alarm1.remind.service").build();
        // The topic is "forward", and qualerixId is both the publish target and the message's
        // deviceId.
        ChannelCenter.getInstance().publish(qualerixId, "forward", forwardMessage, callback);
    }

    public void getRemindList(String qualerixId, IChannelPublishCallback callback) {
        requestList(qualerixId, callback);
    }

    /**
     * A null remind or an empty qualerixId fails at once. The reminder is identified only by its
     * absolute year, month, day, hour, minute and repeat; no reminder id goes into the message.
     */
    public void delete(String qualerixId, AlarmContentBean remind, IChannelPublishCallback callback) {
        if (remind == null || TextUtils.isEmpty(qualerixId)) {
            Logger.e("deleteRemind remind or qualerixId is empty");
            if (callback != null) callback.onFailed();
            return;
        }
        NlpMsgBean.MessageBean.NlpBean<AlarmDeleteSlots> nlp = new NlpMsgBean.MessageBean.NlpBean<>();
        nlp.setDomain("com.qualerix.alarm1");
        nlp.setIntent("_cancel_remind");
        nlp.setVersion("1.0");
        AlarmDeleteSlots slots = new AlarmDeleteSlots();
        AlarmDateTime date = new AlarmDateTime();
        date.setAbsYear(remind.getYear());
        date.setAbsMonth(remind.getMonth());
        date.setAbsDay(remind.getDay());
        date.setAbsHour(remind.getHour());
        date.setAbsMinute(remind.getMinute());
        date.setRepeatType(remind.getRepeat());
        // The AlarmDateTime is stored in the slot as JSON text, and the whole nlp is then
        // serialised again as content, so the date is a JSON string nested inside another JSON
        // string.
        slots.setDateTime(JSONHelper.toJson(date));
        nlp.setSlots(slots);
        // Unlike the list request, this message sets no request bean and no service name. The
        // command rides in content, and the domain is the alarm domain alone.
        ForwardMessage forwardMessage = ForwardMessage.builder()
                .userId(RKAccountCenter.getInstance().getUserId())
                .deviceId(qualerixId)
                .content(JSONHelper.toJson(nlp))
                .domain("com.qualerix.alarm1")
                .build();
        ChannelCenter.getInstance().publish(qualerixId, "forward", forwardMessage, callback);
    }

    public void deleteRemind(String qualerixId, AlarmContentBean remind, IChannelPublishCallback callback) {
        delete(qualerixId, remind, callback);
    }
}
