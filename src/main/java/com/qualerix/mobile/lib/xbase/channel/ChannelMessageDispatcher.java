/*
 * Turns each incoming MQTT channel message into typed EventBus events, chosen by the message
 * topic, and also posts the raw message for most topics. dispatchMessage first rejects messages
 * with no topic or text, then sends each known topic to a private dispatch method. Those methods
 * read the sender device id and receiver account id, parse the JSON text into a bean and post an
 * event. The event, card and forward topics are parsed a second level down, by type or domain, in
 * the handle methods. Some topics also trigger a device-adjust event. Battery and voice-account
 * messages also update state held by RKDeviceCenter and RKAccountCenter before posting.
 */
package com.qualerix.mobile.lib.xbase.channel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.AlarmForward;
import com.qualerix.mobile.lib.entity.bean.channel.CardMsgBean;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelMessageBean;
import com.qualerix.mobile.lib.entity.bean.channel.EventMsgBean;
import com.qualerix.mobile.lib.entity.bean.channel.ForwardMessage;
import com.qualerix.mobile.lib.entity.bean.channel.VolumeTemplate;
import com.qualerix.mobile.lib.entity.bean.device.BluetoothEventTemplate;
import com.qualerix.mobile.lib.entity.bean.device.DeviceBattery;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.entity.bean.device.StartSysUpgradeBean;
import com.qualerix.mobile.lib.entity.bean.device.VersionInfo;
import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;
import com.qualerix.mobile.lib.entity.bean.remotechannel.RCCustomVtWordBean;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmContentBean;
import com.qualerix.mobile.lib.entity.bean.skill.alarm.AlarmResponseBean;
import com.qualerix.mobile.lib.entity.event.account.EventVoiceAccount;
import com.qualerix.mobile.lib.entity.event.channel.EventAdjustDevice;
import com.qualerix.mobile.lib.entity.event.channel.EventDevicePong;
import com.qualerix.mobile.lib.entity.event.channel.EventLogin;
import com.qualerix.mobile.lib.entity.event.device.BatteryEvent;
import com.qualerix.mobile.lib.entity.event.device.BluetoothEvent;
import com.qualerix.mobile.lib.entity.event.device.EventCustomConfigChange;
import com.qualerix.mobile.lib.entity.event.device.EventDeviceReset;
import com.qualerix.mobile.lib.entity.event.device.EventDeviceStartSysUpgrade;
import com.qualerix.mobile.lib.entity.event.device.EventDeviceSysUpdate;
import com.qualerix.mobile.lib.entity.event.device.EventVolumeChange;
import com.qualerix.mobile.lib.entity.event.ftp.FTPServerBean;
import com.qualerix.mobile.lib.entity.event.media.EventMediaV3;
import com.qualerix.mobile.lib.entity.event.skill.EventAlarmBean;
import com.qualerix.mobile.lib.entity.event.skill.EventRemindBean;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

/**
 * Holds no state; every method is static, so calls from any thread share only the EventBus default
 * instance and the device and account centers.
 */
final class ChannelMessageDispatcher {

    /**
     * Private so the class can't be instantiated; callers use the static dispatchMessage.
     */
    private ChannelMessageDispatcher() {

    }

    /**
     * 将MQTT消息直接分发到各业务
     * @param channelMessage MQTT消息
     */
    static void  dispatchMessage(ChannelMessageBean channelMessage) {
        // A null message, an empty topic or empty text ends dispatch here, so none of the handlers
        // below ever sees empty text.
        if (null == channelMessage ||
                TextUtils.isEmpty(channelMessage.getTopic()) ||
                TextUtils.isEmpty(channelMessage.getText())) {
            Logger.w("The MQTT message is empty. so do noting.");
            return;
        }
        String topic = channelMessage.getTopic();
        // Reads the source device and receive device without null checks, so both must be present
        // on any message that passes the guard.
        Logger.d("HandleMessage topic: " + topic + " ;From: " + channelMessage.getSourceDevice().getDeviceId() +
                " ;To: " + channelMessage.getReviceDevice().getAccountId() +
                " ;Text: " + channelMessage.getText());
        // Matching on the lower-cased topic means "Event" and "EVENT" both reach the "event" case.
        switch (topic.toLowerCase()) {
            case "event":
                dispatchEvent(channelMessage);
                // The typed event is posted before the adjust event, so subscribers of both see
                // the parsed payload first.
                dispatchDeviceAdjust(channelMessage);
                break;
            case "card":
                dispatchCard(channelMessage);
                dispatchDeviceAdjust(channelMessage);
                break;
            case "forward":
                dispatchForward(channelMessage);
                dispatchDeviceAdjust(channelMessage);
                break;
            case "login":
                dispatchLogin(channelMessage);
                break;
            case "version":
                dispatchDevicePong(channelMessage);
                break;
            case "reset_settings":
                dispatchSysReset(channelMessage);
                break;
            case "sys_update":
                dispatchSysUpgrade(channelMessage);
                break;
            case "sys_update_available":
                dispatchSysUpdateAvailable(channelMessage);
                break;
            case "get_battery":
                dispatchBattery(channelMessage);
                dispatchDeviceAdjust(channelMessage);
                break;
            case "custom_config":
                dispatchCustomConfig(channelMessage);
                dispatchDeviceAdjust(channelMessage);
                break;
            case "create_voice_account":
                dispatchVoiceAccount(channelMessage);
                break;
            case "ftp_server":
                dispatchFtpServer(channelMessage);
                break;
            default:
                // Unknown topics are posted unchanged and return early, so they skip the log
                // upload below and post the raw message only once.
                EventBus.getDefault().post(channelMessage);
                return;
        }
        // Runs only for known topics: the message is uploaded to the channel log as JSON and then
        // posted raw. A ChannelMessageBean subscriber therefore receives every non-empty message,
        // after its typed events.
        LogCenter.Companion.getInstance().upload(LogTopic.CHANNEL_MESSAGE,
                "receive", JSONHelper.toJson(channelMessage));
        EventBus.getDefault().post(channelMessage);

    }

    /**
     * 受到DevicePong数据包
     */
    private static void dispatchDevicePong(ChannelMessageBean channelMessage) {
        // Throughout this class "from" is the sender's device id and "to" is the receiver's
        // account id.
        String from = channelMessage.getSourceDevice().getDeviceId();
        String to = channelMessage.getReviceDevice().getAccountId();
        String msgTxt = channelMessage.getText();
        // The pong event carries the text unparsed; subscribers must interpret the version payload
        // themselves.
        EventDevicePong eventDevicePong = EventDevicePong.builder().from(from).to(to).text(msgTxt).build();
        Logger.d("Post the device pong Event from: " + from + " to" + to + "  msgTxt: " + msgTxt);
        EventBus.getDefault().post(eventDevicePong);
    }

    /**
     *接收到希望对端进行adjust的MQTT消息
     */
    private static void dispatchDeviceAdjust(ChannelMessageBean channelMessage) {
        // Only the sender's device id is carried, so subscribers learn which device sent a
        // message, not what it contained.
        EventAdjustDevice eventAdjustDevice = EventAdjustDevice.builder()
                .deviceId(channelMessage.getSourceDevice().getDeviceId()).build();
        Logger.d("Post the device adjust Event deviceId: " + eventAdjustDevice.getDeviceId());
        EventBus.getDefault().post(eventAdjustDevice);
    }

    /**
     * 收到Login MQTT包
     */
    private static void dispatchLogin(ChannelMessageBean channelMessage) {
        String from = channelMessage.getSourceDevice().getDeviceId();
        String msgTxt = channelMessage.getText();
        // The login event has no receiver field; the sender id goes through the builder method
        // named form.
        EventLogin eventLogin = EventLogin.builder().form(from).text(msgTxt).build();
        Logger.d("Post the login Event from: " + from + " ;msgTxt: " + msgTxt);
        EventBus.getDefault().post(eventLogin);
    }

    /**
     * 收到系统版本的MQTT消息
     */
    private static void dispatchSysUpdateAvailable(ChannelMessageBean channelMessage) {
        String msgTxt = channelMessage.getText();
        String from = channelMessage.getSourceDevice().getDeviceId();
        String to = channelMessage.getReviceDevice().getAccountId();
        // Stays null if the text is empty or cannot be parsed, and the event is still posted with
        // a null versionInfo.
        VersionInfo versionBean = null;
        if (!TextUtils.isEmpty(msgTxt)) {
            versionBean = JSONHelper.fromJson(msgTxt, VersionInfo.class);
        }
        EventDeviceSysUpdate eventDeviceSysUpdate = EventDeviceSysUpdate.builder().from(from).to(to)
                .versionInfo(versionBean).build();
        Logger.i("Post the sys update Event from: " + from + " to" + to + "  msgTxt: " + msgTxt);
        EventBus.getDefault().post(eventDeviceSysUpdate);
    }

    /**
     * 收到用户开始进行系统升级的MQTT消息
     */
    private static void dispatchSysUpgrade(ChannelMessageBean channelMessage) {
        String msgTxt = channelMessage.getText();
        String from = channelMessage.getSourceDevice().getDeviceId();
        String to = channelMessage.getReviceDevice().getAccountId();
        // As with the update-available case, a null bean is still passed on, so subscribers must
        // handle a missing payload.
        StartSysUpgradeBean startSysUpgradeBean = null;
        if (!TextUtils.isEmpty(msgTxt)) {
            startSysUpgradeBean = JSONHelper.fromJson(msgTxt, StartSysUpgradeBean.class);
        }
        EventDeviceStartSysUpgrade eventDeviceStartSysUpgrade = EventDeviceStartSysUpgrade.builder()
                .from(from).to(to).startSysUpgradeBean(startSysUpgradeBean).build();
        Logger.i("Post the sys start to update Event from: " + from + " to" + to + "  msgTxt: " + msgTxt);
        EventBus.getDefault().post(eventDeviceStartSysUpgrade);
    }

    /**
     * 收到恢复出厂设置的MQTT消息
     */
    private static void dispatchSysReset(ChannelMessageBean channelMessage) {
        String msgTxt = channelMessage.getText();
        String from = channelMessage.getSourceDevice().getDeviceId();
        String to = channelMessage.getReviceDevice().getAccountId();
        // The raw message text is passed as the reset status without any parsing.
        EventDeviceReset eventDeviceReset = EventDeviceReset.builder()
                .from(from).to(to).status(msgTxt).build();
        Logger.i("Post the sys reset Event from: " + from + " to" + to + "  msgTxt: " + msgTxt);
        EventBus.getDefault().post(eventDeviceReset);
    }

    /**
     * 收到类型为card的情况，传递EventBus进行分发
     * @param channelMessage MQTT消息
     */
    private static void dispatchCard(ChannelMessageBean channelMessage) {
        String content = channelMessage.getText();
        String from = channelMessage.getSourceDevice().getDeviceId();
        String to = channelMessage.getReviceDevice().getAccountId();
        // This is the topic as received, so its case may differ, but it always lower-cases to
        // "card".
        String topic = channelMessage.getTopic();
        Logger.i("Post the card message from: " + from + "  topic: " + topic + "  content: " + content);
        // The date is the time the message was dispatched on this side, not a time taken from the
        // payload.
        CardMsgBean eventCardBean = CardMsgBean.builder()
                .content(content)
                .topic(topic)
                .date(new Date())
                .from(from)
                .to(to)
                .build();
        EventBus.getDefault().post(eventCardBean);
    }

    private static void dispatchForward(ChannelMessageBean channelMessage) {
        // Content is declared as String, so the nested content stays as raw JSON text for the
        // domain handler to parse.
        ForwardMessage forwardBean = JSONHelper.fromJson(channelMessage.getText(),
                 ForwardMessage.class, String.class);

        String from = channelMessage.getSourceDevice().getDeviceId();
        String to = channelMessage.getReviceDevice().getAccountId();

        // A failed parse or a missing domain both end here with an error log.
        if (forwardBean == null || TextUtils.isEmpty(forwardBean.getDomain())) {
            Logger.e("dispatcheForward forwardBean is null or domain is null do nothing.");
            return;
        }
        String domain = forwardBean.getDomain();
        if (TextUtils.isEmpty(domain)) {
            Logger.e("domain is empty !");
            return;
        }
        // The cast relies on the String content type requested in the parse above.
        String content = (String) forwardBean.getContent();
        if (TextUtils.isEmpty(content)) {
            Logger.e("content is empty ignore ");
            return;
        }
        Logger.i("dispatcheForward domain: " + domain + " ;from: " + from + " ;to: " + to + " ;content:" + content);

        // Only the alarm domain is routed. Any other domain is dropped without a log, though the
        // caller still posts the adjust event and the raw message.
        switch (domain) {
            case "com.qualerix.alarm1":
                // The nested content, sender, receiver and outer domain are packed into an
                // AlarmForward for the second-level parse.
                handleAlarmMessage(AlarmForward.builder().content(content).from(from).to(to).domain(domain).build());
                break;
            default:
                break;
        }
    }

    /**
     * 解析后直接将数据传到各个业务模块
     */
    private static void dispatchEvent(ChannelMessageBean channelMessage) {
        String msgTxt = channelMessage.getText();
        String from = channelMessage.getSourceDevice().getDeviceId();
        String to = channelMessage.getReviceDevice().getAccountId();
        // Each required field is checked in turn: text, parsed bean, event name, then type. The
        // first one missing logs an error and drops the message.
        if (TextUtils.isEmpty(msgTxt)) {
            Logger.e("dispatcheEvent msgTxt is empty");
            return;
        }
        EventMsgBean eventMsgBean = JSONHelper.fromJson(msgTxt, EventMsgBean.class);
        if (eventMsgBean == null) {
            Logger.e("dispatcheEvent eventMsgBean is null ");
            return;
        }
        String event = eventMsgBean.getEvent();
        if (TextUtils.isEmpty(event)) {
            Logger.e("dispatcheEvent event is null ignore");
            return;
        }
        String type = eventMsgBean.getType();
        if (TextUtils.isEmpty(type)) {
            Logger.e(" dispatcheEvent eventMsgBean type is null");
            return;
        }
        // The template is passed as a JSON string; each type handler parses it into its own
        // template class.
        String jsonTemplate = eventMsgBean.getTemplate();
        switch (type) {
            case "Media":
                // Only media events need an app id; without one the event is dropped before the
                // template is parsed.
                String appId = eventMsgBean.getAppid();
                if (TextUtils.isEmpty(appId)) {
                    Logger.e("dispatcheEvent appId is empty media event msg ignore");
                    return;
                }
                String version = eventMsgBean.getVersion();
                handleMediaEvent(from, to, appId, jsonTemplate, event, version);
                return;
            case "Volume":
                // Volume and media cases return here, while any other type leaves the switch and
                // the method ends.
                handleVolumeEvent(from, to, jsonTemplate, event);
                return;
            case "Bluetooth":
                // After the Bluetooth handler, control runs into the default case, which just ends
                // the switch.
                handleBluetoothEvent(from, to, jsonTemplate, event);
            default:
                break;
        }
    }

    /**
     * 处理来自Alarm领域的消息
     * @param alarmForward
     */
    private static void handleAlarmMessage(@NonNull AlarmForward alarmForward) {
        Logger.d("HandleAlarmMsg is called; " + alarmForward.toString());
        // The nested content is parsed again; its own domain, not the outer forward domain, picks
        // alarm or remind below.
        AlarmResponseBean alarmResponseBean = JSONHelper.fromJson(alarmForward.getContent(),
                AlarmResponseBean.class);
        if (null == alarmResponseBean) {
            Logger.e("The alarmResponseBean is null.");
            return;
        }
        if (TextUtils.isEmpty(alarmResponseBean.getDomain())) {
            Logger.e("The domain is empty.");
            return;
        }
        String info = alarmResponseBean.getInfo();

        // An empty info field is turned into "" before the list parse, so the builders below may
        // get whatever fromJsonList returns for empty input.
        List<AlarmContentBean> alarmContentBeanList = JSONHelper.fromJsonList(
                TextUtils.isEmpty(info) ? "" : info,
                AlarmContentBean.class);

        switch (alarmResponseBean.getDomain()) {
            // The alarm domain posts the list with topic and topic name. The remind domain posts
            // the same parsed list without them, and any other domain posts nothing.
            case "com.qualerix.alarm1.service":
                Logger.d("Post the alarm list.");
                EventAlarmBean eventAlarmBean = EventAlarmBean.builder()
                        .from(alarmForward.getFrom())
                        .topic(alarmResponseBean.getTopic())
                        .topicName(alarmResponseBean.getTopicName())
                        .alarmList(alarmContentBeanList)
                        .build();

                EventBus.getDefault().post(eventAlarmBean);
                break;
            case "com.qualerix.alarm1.remind.service":
                Logger.d("Post the remind list.");
                EventRemindBean eventRemindBean = EventRemindBean.builder()
                        .from(alarmForward.getFrom())
                        .remindList(alarmContentBeanList)
                        .build();

                EventBus.getDefault().post(eventRemindBean);
                break;
            default:
                break;
        }
    }

    private static void handleMediaEvent(String from, String to, String appId,
                                         String jsonTemplate, String event, String version) {
        // If the template doesn't parse, the media event is dropped without a log.
        MediaEventTemplate mediaTemplate = JSONHelper.fromJson(jsonTemplate, MediaEventTemplate.class);
        if (null == mediaTemplate) {
            return;
        }
        EventMediaV3 mediaEventV3 = new EventMediaV3.Builder()
                .from(from)
                .to(to)
                .appid(appId)
                .event(event)
                .version(version)
                .template(mediaTemplate)
                .build();
        Logger.d("Start to post the message: " + mediaEventV3.toString());
        EventBus.getDefault().post(mediaEventV3);
    }

    private static void handleVolumeEvent(String from, String to, String jsonTemplate, String event) {
        Logger.i("handleVolumeEvent from=" + from + " to=" + to + " template=" + jsonTemplate);
        // Unlike media, a failed template parse here is logged before the event is dropped.
        VolumeTemplate volumeTemplate = JSONHelper.fromJson(jsonTemplate, VolumeTemplate.class);
        if (volumeTemplate == null) {
            Logger.e("handleVolumeEvent  volumeTemplate is null ");
            return;
        }
        EventVolumeChange volumeChange = EventVolumeChange.builder().from(from).to(to).volumeTemplate(volumeTemplate)
                .event(event).build();
        Logger.d("Start to post the message: " + volumeChange.toString());
        EventBus.getDefault().post(volumeChange);
    }

    private static void dispatchCustomConfig(ChannelMessageBean channelMessage) {
        String msgTxt = channelMessage.getText();
        if (TextUtils.isEmpty(msgTxt)) {
            Logger.w("The message is empty.");
            return;
        }
        // Only the "vt_words" field is read from the config JSON; its string value is then parsed
        // as a list of custom wake words.
        String vt_words = JSONHelper.getString(msgTxt, "vt_words");
        if (TextUtils.isEmpty(vt_words)) {
            Logger.w("CustomConfig not contain vt_words string.");
            return;
        }
        EventCustomConfigChange event = new EventCustomConfigChange();
        // The event carries only the word list; sender and receiver are not set.
        event.setVt_words(JSONHelper.fromJsonList(vt_words, RCCustomVtWordBean.class));
        Logger.d("post CustomConfig event:", event.toString());
        EventBus.getDefault().post(event);
    }

    private static void handleBluetoothEvent(String from, String to, String jsonTemplate, String event) {
        // The template is not null-checked, so a Bluetooth event is posted even when parsing
        // fails, with a null template.
        BluetoothEventTemplate bluetoothTemplate = JSONHelper.fromJson(jsonTemplate,
                BluetoothEventTemplate.class);

        // event was already checked non-empty in dispatchEvent, so its toString here has a value.
        Logger.d("receive bluetooth event, event:", event.toString());

        BluetoothEvent bluetoothEvent = new BluetoothEvent();
        bluetoothEvent.setFrom(from);
        bluetoothEvent.setTo(to);
        bluetoothEvent.setEvent(event);
        bluetoothEvent.setTemplate(bluetoothTemplate);

        EventBus.getDefault().post(bluetoothEvent);
    }

    private static void dispatchBattery(ChannelMessageBean channelMessage) {

        String msgTxt = channelMessage.getText();
        String from = channelMessage.getSourceDevice().getDeviceId();
        String to = channelMessage.getReviceDevice().getAccountId();

        // Empty text or a failed parse stops here; only a parsed DeviceBattery reaches the cache
        // comparison.
        if (TextUtils.isEmpty(msgTxt)) {
            Logger.e("dispatchBattery msgTxt is empty");
            return;
        }
        DeviceBattery battery = JSONHelper.fromJson(msgTxt, DeviceBattery.class);
        if (battery == null) {
            Logger.e("dispatchBattery battery is null ");
            return;
        }

        dispatchBatteryEvent(from, to, battery);
    }

    private static void dispatchFtpServer(ChannelMessageBean channelMessage) {
        String msgTxt = channelMessage.getText();
        if (TextUtils.isEmpty(msgTxt)) {
            Logger.e("QualerixFtp: dispatchFtpServer msgTxt is empty");
            return;
        }
        // The parsed FTP bean itself is the posted event, with no sender or receiver attached.
        FTPServerBean ftpServerBean = JSONHelper.fromJson(msgTxt, FTPServerBean.class);
        if (ftpServerBean == null) {
            Logger.e("QualerixFtp: dispatchFtpServer json parse error ");
            return;
        }

        Logger.d("QualerixFtp: post event dispatchFtpServer " + ftpServerBean);
        EventBus.getDefault().post(ftpServerBean);
    }

    private static void dispatchVoiceAccount(ChannelMessageBean channelMessage) {
        String msgTxt = channelMessage.getText();
        String from = channelMessage.getSourceDevice().getDeviceId();
        String to = channelMessage.getReviceDevice().getAccountId();

        if (TextUtils.isEmpty(msgTxt)) {
            Logger.e("dispatchVoiceAccount msgTxt is empty");
            return;
        }
        EventVoiceAccount account = JSONHelper.fromJson(msgTxt, EventVoiceAccount.class);
        if (account == null) {
            Logger.e("dispatchVoiceAccount json parse error ");
            return;
        }
        // A successful account's voice info is stored in the account center before the post, so
        // subscribers can already read it.
        if (account.isSuccess()) {
            RKAccountCenter.voiceAccount().addVoiceInfo(account.getVoice());
        }

        // from and to are set from the channel message after parsing, replacing any values the
        // JSON held.
        account.setFrom(from);
        account.setTo(to);
        Logger.d("post event dispatchVoiceAccount " + account);
        EventBus.getDefault().post(account);
    }

    private static void dispatchBatteryEvent(String from, String to, DeviceBattery battery) {
        Logger.d("receive battery event,battery:", battery.toString());
        // Only devices already in the cached list are updated. If the cache is empty, the battery
        // report is dropped and no event is posted.
        List<RKDevice> cacheList = RKDeviceCenter.getInstance().getCachedDeviceList();
        if (CollectionUtils.isEmpty(cacheList)) {
            Logger.d("cache device list is empty, do nothing");
            return;
        }
        for (RKDevice device : cacheList) {
            // Devices are matched by cached id equal to the sender device id, and the loop stops
            // at the first match.
            if (from.equals(device.getId())) {
                // only post when the battery percent actually changed
                if ((device.getBattery() == null) || (device.getBattery().getPercent() != battery.getPercent())) {
                    // The cached device is changed in place, so later reads from the device center
                    // see the new battery even before subscribers act.
                    device.setBattery(battery);

                    BatteryEvent batteryEvent = new BatteryEvent();
                    batteryEvent.setFrom(from);
                    batteryEvent.setTo(to);
                    batteryEvent.setBattery(battery);

                    EventBus.getDefault().post(batteryEvent);
                    Logger.d("post event ", batteryEvent.toString());
                }
                // Breaking after the first match means a duplicate id later in the cache is never
                // updated.
                break;
            }
        }
    }
}
