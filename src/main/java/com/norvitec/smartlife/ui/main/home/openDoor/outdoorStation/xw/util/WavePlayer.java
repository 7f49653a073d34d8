package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.util;

import android.media.MediaPlayer;

import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.player.PlayerCallback;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.player.SeekBarMediaPlayer;

/**
 * Plays wave audio through one shared player for the whole process.
 */
public class WavePlayer {

    private static SeekBarMediaPlayer player = new SeekBarMediaPlayer(null);

    /**
     * Does nothing once an error has released the player, because the field stays null and nothing
     * here recreates it.
     */
    public static void playAudio(String voipUrl) {
        if (player != null) {
            player.setListener(playerCallback);
            player.playUrl(voipUrl);
        }
    }

    /**
     * On any playback error the shared player is released and cleared, so every later playAudio
     * call is silently skipped.
     */
    private static PlayerCallback playerCallback = new PlayerCallback() {
        @Override
        public void onError(MediaPlayer mp, int what, int extra) {
            if (player != null) {
                player.release();
                player = null;
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {

        }
    };
}
