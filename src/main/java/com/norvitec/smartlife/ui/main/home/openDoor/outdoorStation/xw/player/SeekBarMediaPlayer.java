/*
 * Plays a media URL with MediaPlayer and keeps a SeekBar in step with it. playUrl resets and
 * prepares asynchronously, onPrepared starts playback, and completion or errors go to an optional
 * PlayerCallback. A timer task asks progressHandler to move the bar while playing, and buffering
 * updates set the bar's secondary progress. release stops the timer and frees the player;
 * afterwards playUrl, the timer task and the handler return early on the null player.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.widget.SeekBar;

import java.util.Timer;
import java.util.TimerTask;

public class SeekBarMediaPlayer implements
        android.media.MediaPlayer.OnBufferingUpdateListener,
        android.media.MediaPlayer.OnCompletionListener,
        android.media.MediaPlayer.OnPreparedListener,
        android.media.MediaPlayer.OnErrorListener {

    private static final String logTag = SeekBarMediaPlayer.class
            .getCanonicalName();

    private PlayerCallback listener = null;
    private MediaPlayer mediaPlayer;
    private SeekBar seekBar;
    private Timer timer = new Timer();

    public SeekBarMediaPlayer(SeekBar seekBar) {
        this.seekBar = seekBar;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
        } catch (Exception e) {
        }
        // Polls once a second from the first tick; release() cancels the timer.
        timer.schedule(timerTask, 0, 1000);
    }

    public void playUrl(String videoUrl) {
        if (mediaPlayer == null) {
            return;
        }
        try {
            // reset returns the player to idle so a new source can be set even while an earlier
            // URL is loaded or playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepareAsync();// prepare之后自动播放
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                // Failures before preparation reach the listener as what 0, extra 1, since
                // MediaPlayer reports nothing for them here.
                listener.onError(mediaPlayer, 0, 1);
            }
        }

    }

    public void release() {
        timer.cancel();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if (mediaPlayer == null)
                return;
            try {
                if (mediaPlayer.isPlaying() && seekBar != null
                        && !seekBar.isPressed()) {
                    // Skipped while the bar is pressed so a user's drag is not overwritten; the
                    // message moves the update from the timer's background thread to the handler's
                    // thread.
                    progressHandler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
            }
        }
    };

    Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mediaPlayer == null)
                return;
            int position = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            if (duration > 0 && seekBar != null) {
                // Maps playback time onto the bar's range: with max 100, position 30000 ms and
                // duration 120000 ms, progress is 100 * 30000 / 120000 = 25.
                long progress = seekBar.getMax() * position / duration;
                seekBar.setProgress((int) progress);
            }
        }
    };

    /** 准备好时，自动播放 */
    @Override
    public void onPrepared(MediaPlayer arg0) {
        arg0.start();
    }

    @Override
    public void onCompletion(MediaPlayer arg0) {
        if (listener != null) {
            listener.onCompletion(arg0);
        }
    }

    @Override
    public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
        if (listener != null) {
            listener.onError(arg0, arg1, arg2);
        }
        // Returning false tells MediaPlayer the error was not handled, so it then calls
        // onCompletion as well.
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer arg0, int bufferingProgress) {
        if (seekBar != null) {
            seekBar.setSecondaryProgress(bufferingProgress);
            int currentProgress = seekBar.getMax()
                    * mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration();
        }
    }

    public void setListener(PlayerCallback listener) {
        this.listener = listener;
    }

}
