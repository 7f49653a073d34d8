/*
 * Holds the key strings written into the K0 to K2 slots of a record, naming the values in V0 to
 * V2. The comments group the keys by the events that use them.
 */
package com.qualerix.mobile.sdk.ut;

public interface SDKUTParams {

    String SDK_VERSION = "sdkVersion";

    // account
    String USER_ID = "userId";


    // device
    String NAME = "name";
    String DEVICE_ID = "deviceId";
    String START_TIME = "startTime";
    String END_TIME = "endTime";

    // vui
    String ASR = "asr";
    String TTS = "tts";
    String TOPIC = "topic";
    String TOPIC_TEXT = "txt";

    // skill
    String ALARM = "alarm";
    String REMIND = "remind";
    String OLD_ALARM = "oldAlarm";
    String NEW_ALARM = "newAlarm";


    String ASR_ID = "asrId";
    String ORIGIN_TEXT = "originText";
    String TARGET_TEXT = "targetText";

    //Binder
    String TYPE = "type";
    String SSID = "ssid";
    /**
     * This key is sent with a masked value, never the password itself.
     */
    String PWD = "pwd";
    String BSSID = "bssid";

    String PAGE_NUMBER = "pageNumber";
    String PAGE_SIZE = "pageSize";

}
