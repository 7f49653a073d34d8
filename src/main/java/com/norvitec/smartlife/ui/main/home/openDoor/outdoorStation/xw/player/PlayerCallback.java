/*
 * Notified when playback completes or fails, errors carrying MediaPlayer's what and extra codes.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.player;

import android.media.MediaPlayer;

public interface PlayerCallback {
    void onCompletion(MediaPlayer mediaPlayer);

    void onError(MediaPlayer mediaPlayer, int what, int extra);
}
