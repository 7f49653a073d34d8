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
     * Creates a new shared player first if an error has released the previous one.
     */
    public static void playAudio(String voipUrl) {
        if (player == null) {
            player = new SeekBarMediaPlayer(null);
        }
        player.setListener(playerCallback);
        player.playUrl(voipUrl);
    }

    /**
     * On any playback error the shared player is released and cleared; the next playAudio
     * call creates a new one.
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
