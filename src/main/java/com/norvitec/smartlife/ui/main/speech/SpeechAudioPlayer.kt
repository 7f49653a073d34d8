/*
 * Plays prompt audio files from the app's external cache through one shared MediaPlayer. It maps
 * localized prompt texts to their cached WAV paths and gives a fixed path for synthesized speech.
 */
package com.norvitec.smartlife.ui.main.speech

import android.content.Context
import android.media.MediaPlayer
import com.norvitec.smartlife.R

class SpeechAudioPlayer(context: Context) {
    /**
     * Construction throws if externalCacheDir returns null, because of the non-null assertion.
     */
    private val audioCacheDir: String = context.externalCacheDir!!.absolutePath
    private val mediaPlayer by lazy { MediaPlayer() }

    val audioPaths = HashMap<String, String>().apply {
        put(context.getString(R.string.tip_assistant_welcome), "$audioCacheDir/msc/welcome.wav")
        put(context.getString(R.string.tip_command_not_understand), "$audioCacheDir/msc/error.wav")
    }
    val ttsPath: String = "$audioCacheDir/msc/tts.wav"

    fun play(path: String) {
        try {
            // reset returns the shared player to idle from any state, so a new source can be set
            // even during playback. prepare blocks until the file is ready, and any failure is
            // only printed.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stop() {
        try {
            // The isPlaying check avoids calling stop when the player is idle, and the catch
            // absorbs state errors.
            if (mediaPlayer.isPlaying) mediaPlayer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
