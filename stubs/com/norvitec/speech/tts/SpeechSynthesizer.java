// Stand-in for the speech SDK (com.norvitec.speech, recognizer and synthesizer engines): called members only.
package com.norvitec.speech.tts;

import android.content.Context;

import com.norvitec.speech.InitListener;

/**
 * A text-to-speech engine. Without an engine no sound is made: a speak starts and completes at
 * once.
 */
public class SpeechSynthesizer {

    private final int type;
    private TtsRequest params;
    private boolean initialized;

    public SpeechSynthesizer(int type) {
        this.type = type;
    }

    public void initialize(Context context, InitListener initListener) {
        initialized = true;
        if (initListener != null) {
            initListener.onInit(0);
        }
    }

    public void setParams(TtsRequest request) {
        this.params = request;
    }

    public void speak(String text, SynthesizerCallback callback) {
        if (callback == null) {
            return;
        }
        if (!initialized) {
            callback.onError(-1);
            return;
        }
        callback.onStart();
        callback.onCompleted();
    }

    public boolean isSpeaking() {
        return false;
    }

    public void stop() {
    }

    public void destroy() {
        initialized = false;
    }
}
