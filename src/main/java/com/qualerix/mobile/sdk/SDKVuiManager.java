/*
 * Entry point for voice features: card lists, TTS and ASR text sent to a device topic, ASR
 * corrections and channel messages. Each method forwards to RKHomeManager.getInstance() and
 * reports the call to SDKUTCenter. The two send methods first check the topic, and when it is
 * empty they fail through the callback without forwarding.
 */
package com.qualerix.mobile.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.home.lib.RKHomeManager;
import com.qualerix.mobile.home.lib.callback.IGetAsrErrorCallback;
import com.qualerix.mobile.home.lib.callback.IGetAsrErrorListCallback;
import com.qualerix.mobile.home.lib.callback.IGetAsrErrorManageCallback;
import com.qualerix.mobile.home.lib.callback.IGetCardsCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.StringUtils;
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback;
import com.qualerix.mobile.sdk.ut.SDKUTCenter;

public class SDKVuiManager {

    SDKVuiManager() {}

    public void getCardList(int page, int pageSize, @NonNull IGetCardsCallback callback) {
        RKHomeManager.getInstance().getCardListFromServer(page, pageSize, callback);
        SDKUTCenter.vuiCardList();
    }

    public void sendTts(@NonNull String topic, @NonNull String ttsText, IChannelPublishCallback callback) {
        String content = ttsText;
        // Text that StringUtils.isStartsWithTts does not accept gets "tts" prepended, so "hello"
        // becomes "ttshello". The result is then passed through StringUtils.lowerTts.
        if (!StringUtils.isStartsWithTts(ttsText)) {
            content = "tts"+ttsText;
        }
        String textMessage = StringUtils.lowerTts(content);
        // The text is prepared before this check, but an empty topic discards it. The report and
        // the send are both skipped, and a null callback is tolerated.
        if (TextUtils.isEmpty(topic)) {
            Logger.e("The device id is empty.");
            if (null != callback) callback.onFailed();
            return;
        }

        SDKUTCenter.vuiTTS(topic, textMessage);
        // TTS text goes out through the same sendAsr call as ASR messages and differs only in its
        // prepared content.
        RKHomeManager.getInstance().sendAsr(topic, textMessage, callback);
    }

    public void sendAsr(@NonNull String topic, @NonNull String asrMessage, IChannelPublishCallback callback) {
        // Same guard as sendTts. An empty topic logs, calls onFailed if a callback exists, and
        // neither reports nor sends.
        if (TextUtils.isEmpty(topic)) {
            Logger.e("The device id is empty.");
            if (null != callback) callback.onFailed();
            return;
        }

        SDKUTCenter.vuiASR(topic, asrMessage);
        RKHomeManager.getInstance().sendAsr(topic, asrMessage, callback);
    }

    public void asrCorrectCreate(@NonNull String userIntent,
                                 @NonNull String wrongContent,
                                 IGetAsrErrorCallback callback) {
        // Here and in the methods below, the report follows the RKHomeManager call, whereas
        // sendTts and sendAsr report before sending.
        RKHomeManager.getInstance().createAsrError(userIntent, wrongContent, callback);
        SDKUTCenter.asrCorrectCreate(userIntent, wrongContent);
    }

    public void asrCorrectFind(@NonNull String id, IGetAsrErrorCallback callback) {
        RKHomeManager.getInstance().findAsrError(id, callback);
        SDKUTCenter.asrCorrectFind(id);
    }

    public void asrCorrectUpdate(long id,
                                 @NonNull String userIntent,
                                 @NonNull String wrongContent,
                                 IGetAsrErrorManageCallback callback) {
        RKHomeManager.getInstance().updateAsrError(id, userIntent, wrongContent, callback);
        SDKUTCenter.asrCorrectUpdate(id, userIntent, wrongContent);
    }

    public void asrCorrectDelete(long id,
                                 IGetAsrErrorManageCallback callback) {
        RKHomeManager.getInstance().deleteAsrError(id, callback);
        SDKUTCenter.asrCorrectDelete(id);
    }

    public void asrCorrectHistory(int page, int rows, IGetAsrErrorListCallback callback) {
        RKHomeManager.getInstance().getAsrErrorList(page, rows, callback);
        SDKUTCenter.asrCorrectHistory(page, rows);
    }

    public void sendMessage(@NonNull String receiveDeviceId, @NonNull String topic,
                            @NonNull String message, IChannelPublishCallback callback) {
        RKHomeManager.getInstance().sendMessage(receiveDeviceId, topic, message, callback);
        SDKUTCenter.sendMessage(receiveDeviceId, topic, message);
    }
}
