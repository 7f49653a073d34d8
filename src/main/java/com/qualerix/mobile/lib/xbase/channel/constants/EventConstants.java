/*
 * Event type names and media playback event names for channel messages, kept as string constants
 * in nested interfaces, so a reference reads like EventConstants.MediaEvent.ON_PAUSED.
 */
package com.qualerix.mobile.lib.xbase.channel.constants;

/**
 * @description channel消息的常量定义
 */
public interface EventConstants {

    interface EventType {
        String VOLUME = "Volume";

        String BLUETOOTH = "Bluetooth";

        String MEDIA = "Media";
    }

    /**
     * Each media event value is spelled the same as its constant name, so a logged event string
     * maps straight back to its constant.
     */
    interface MediaEvent {
        String ON_STOPPED = "ON_STOPPED";

        String ON_PLAYING = "ON_PLAYING";

        String ON_PAUSED = "ON_PAUSED";

        String ON_RESUMED = "ON_RESUMED";

        String ON_LIKED = "ON_LIKED";

        String ON_DISLIKED = "ON_DISLIKED";

        String ON_LIKE_CANCELED = "ON_LIKE_CANCELED";

        String ON_LOOP = "ON_LOOP";

        String ON_LOOP_CANCELED = "ON_LOOP_CANCELED";
    }
}
