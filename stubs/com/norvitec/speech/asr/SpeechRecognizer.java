// Stand-in for the speech SDK (com.norvitec.speech, recognizer and synthesizer engines): called members only.
package com.norvitec.speech.asr;

import android.content.Context;

import com.norvitec.speech.InitListener;
import com.norvitec.speech.Speech;

/**
 * A speech recognizer session: start listening, stop to get the final result. Without an engine
 * nothing is recognized, so the final result is empty, unless a sentence is given with
 * -Dnorvitec.speech.heard: listening then hears it, and the listener gets it as the recognizer
 * hands a sentence on (result, end of speech, final result) on the main thread.
 */
public class SpeechRecognizer {

    private final int type;
    private Speech.RecognizerListener listener;
    private boolean listening;
    private boolean initialized;

    public SpeechRecognizer(int type) {
        this.type = type;
    }

    public void initialize(Context context, InitListener initListener) {
        initialized = true;
        if (initListener != null) {
            initListener.onInit(0);
        }
    }

    public void setListener(Speech.RecognizerListener listener) {
        this.listener = listener;
    }

    public void startListening() {
        if (!initialized || listening) {
            return;
        }
        listening = true;
        if (listener != null) {
            listener.onBeginOfSpeech();
        }
        String heard = System.getProperty("norvitec.speech.heard");
        if (heard != null && !heard.isEmpty()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                if (!listening || listener == null) {
                    return;
                }
                listening = false;
                listener.onResult(heard);
                listener.onEndOfSpeech();
                listener.onFinalResult(heard);
            });
        }
    }

    public void stopListening() {
        if (!listening) {
            return;
        }
        listening = false;
        if (listener != null) {
            listener.onEndOfSpeech();
            listener.onFinalResult("");
        }
    }

    public boolean isListening() {
        return listening;
    }

    public void cancel() {
        listening = false;
    }

    public void destroy() {
        listening = false;
        listener = null;
        initialized = false;
    }
}
