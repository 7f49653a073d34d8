/*
 * Validates media events and item params, classifies event names, and converts between event names
 * and the play-state fields of a MediaPlayControlInfo. checkMediaEvent accepts nine event names.
 * isStateEvent and isDisPlayEvent split those into four playback names and five like/loop names.
 * autoCompleteControl writes an event's meaning into its template's control info.
 * mappingPlayInfoData2Event goes the other way, building a version "3.0.0" event from a template's
 * state. Only three states map back, so "ON_RESUMED" becomes PLAYING and returns as "ON_PLAYING".
 */
package com.qualerix.mobile.lib.xbase.media;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaItem;
import com.qualerix.mobile.lib.entity.bean.media.cloud.MediaPlayControlInfo;
import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;
import com.qualerix.mobile.lib.entity.event.media.EventMediaV3;

//多媒体工具类
public class RKMediaUtil {

    /***
     * 检测事件的合法性
     * @param event EventMediaV3
     * @return boolean
     */
    public static boolean checkMediaEvent(EventMediaV3 event) {
        if (event == null) {
            Logger.e("RKMediaUtil checkMediaEvent is null");
            return false;
        }
        String appId = event.getAppid();
        if (TextUtils.isEmpty(appId)) {
            Logger.e("RKMediaUtil checkMediaEvent appId is null");
            return false;
        }
        String eventValue = event.getEvent();
        if (TextUtils.isEmpty(eventValue)) {
            Logger.e(" RKMediaUtil checkMediaEvent event is null");
            return false;
        }
        // A switch on a String compares with equals, so matching is case-sensitive and
        // "on_playing" is rejected.
        switch (eventValue) {
            case "ON_PLAYING":
            case "ON_PAUSED":
            case "ON_STOPPED":
            case "ON_RESUMED":
            case "ON_LIKED":
            case "ON_DISLIKED":
            case "ON_LIKE_CANCELED":
            case "ON_LOOP":
            case "ON_LOOP_CANCELED":
                return true;
            default:
                break;
        }
        return false;
    }

    public static boolean isStateEvent(String event) {
        if (TextUtils.isEmpty(event)) {
            return false;
        }
        // isStateEvent and isDisPlayEvent together cover exactly the nine names that
        // checkMediaEvent accepts. Neither one checks the appid.
        switch (event) {
            case "ON_PLAYING":
            case "ON_PAUSED":
            case "ON_STOPPED":
            case "ON_RESUMED":
                return true;
        }
        return false;
    }

    public static boolean isDisPlayEvent(String event) {
        if (TextUtils.isEmpty(event)) {
            return false;
        }
        switch (event) {
            case "ON_LIKED":
            case "ON_DISLIKED":
            case "ON_LIKE_CANCELED":
            case "ON_LOOP":
            case "ON_LOOP_CANCELED":
                return true;
        }
        return false;
    }

    /***
     * 推送的Event 与当前状态 一致
     * @param event
     */
    public static void autoCompleteControl(EventMediaV3 event) {
        // Returns early when the event fails the check, including a null event or empty event name.
        if (!checkMediaEvent(event)) {
            return;
        }
        // A missing template or control info is created and attached to the caller's event, so the
        // event passed in is modified. After this call its template and control info are non-null.
        MediaEventTemplate template = event.getTemplateBean();
        if (template == null) {
            Logger.w("RKMediaUtil templateBean is null auto new");
            template = new MediaEventTemplate();
            event.setTemplateBean(template);
        }
        MediaPlayControlInfo controlInfo = template.getControlInfo();
        if (controlInfo == null) {
            Logger.w("RKMediaUtil controlInfo is null auto new");
            controlInfo = new MediaPlayControlInfo();
            template.setControlInfo(controlInfo);
        }

        // getEvent is known to be non-empty here because checkMediaEvent passed. Each of the nine
        // names sets one field: state for the four playback names, like or loop for the other
        // five.
        switch (event.getEvent()) {
            case "ON_PLAYING":
                controlInfo.setState(MediaConstant.TrackPlayState.PLAYING);
                break;

            case "ON_PAUSED":
                controlInfo.setState(MediaConstant.TrackPlayState.PAUSED);
                break;

            case "ON_STOPPED":
                controlInfo.setState(MediaConstant.TrackPlayState.STOPPED);
                break;

            // There is no resumed state constant, so resuming records PLAYING.
            case "ON_RESUMED":
                controlInfo.setState(MediaConstant.TrackPlayState.PLAYING);
                break;

            case "ON_LIKED":
                controlInfo.setLike(true);
                break;

            case "ON_LIKE_CANCELED":
                controlInfo.setLike(false);
                break;
            case "ON_LOOP":
                controlInfo.setLoop(true);
                break;

            case "ON_LOOP_CANCELED":
                controlInfo.setLoop(false);
                break;
            // ON_DISLIKED and ON_LIKE_CANCELED both set like to false, so the two cannot be told
            // apart from the control info afterwards.
            case "ON_DISLIKED":
                controlInfo.setLike(false);
                break;
            default:
                break;
        }

    }

    public static boolean checkMediaItemParam(MediaItem mediaItem) {
        if (mediaItem == null) {
            Logger.e("RKMediaUtil checkMediaItemParam mediaItem is null ");
            return false;
        }
        // Duration is checked only as a string, so "0" passes. Only a null or empty id, title or
        // duration fails.
        if (TextUtils.isEmpty(mediaItem.getId()) || TextUtils.isEmpty(mediaItem.getTitle()) || TextUtils.isEmpty(mediaItem.getDuration())) {
            Logger.e("RKMediaUtil checkMediaItemParam duration or title or id is empty");
            return false;
        }
        return true;
    }

    /**
     * internal cloud playinfo mapping EventMediaV3
     *
     * @param template playing info template
     * @param appid    media app id
     * @return EventMediaV3
     */
    public static EventMediaV3 mappingPlayInfoData2Event(MediaEventTemplate template, String appid) {
        // Each missing input returns null instead of throwing. An empty state or empty appid gives
        // null before any builder is created.
        if (template == null) {
            return null;
        }
        MediaPlayControlInfo controlInfo = template.getControlInfo();
        if (controlInfo == null) {
            return null;
        }
        String state = controlInfo.getState();
        if (TextUtils.isEmpty(state)) {
            return null;
        }
        if (TextUtils.isEmpty(appid)) {
            return null;
        }
        // The from and to fields are copied from the template, and the version is always "3.0.0"
        // whatever the template holds.
        EventMediaV3.Builder eventBuilder = new EventMediaV3.Builder()
                .appid(appid)
                .template(template)
                .version("3.0.0")
                .from(template.getFrom())
                .to(template.getTo());
        switch (state) {
            case MediaConstant.TrackPlayState.PLAYING:
                eventBuilder.event("ON_PLAYING");
                break;

            case MediaConstant.TrackPlayState.PAUSED:
                eventBuilder.event("ON_PAUSED");
                break;

            case MediaConstant.TrackPlayState.STOPPED:
                eventBuilder.event("ON_STOPPED");
                break;
            // A state outside the three TrackPlayState strings, such as lower-case "playing", sets
            // no event name, yet an event is still built and returned.
            default:
                break;
        }
        return eventBuilder.build();
    }
}
