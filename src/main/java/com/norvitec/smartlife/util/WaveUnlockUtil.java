/*
 * Raises the media stream to its maximum volume before an unlock sound is played; a null context
 * or a missing audio service leaves the volume unchanged.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * Before an unlock sound wave is played to the door: the media volume goes to its maximum so the
 * door station hears the wave.
 */
public class WaveUnlockUtil {

    public static void prepare(Context context) {
        if (context == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Flags 0 sets the volume without showing the system volume panel or playing a
            // feedback sound.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        }
    }
}
