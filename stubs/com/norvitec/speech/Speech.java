// Stand-in for the speech SDK (com.norvitec.speech, recognizer and synthesizer engines): called members only.
package com.norvitec.speech;

import com.norvitec.speech.asr.SpeechRecognizer;
import com.norvitec.speech.tts.SpeechSynthesizer;
import com.norvitec.speech.tts.SynthesizerCallback;

/**
 * Entry of the speech SDK: creates recognizers and synthesizers of an engine type. This machine
 * has no speech engine: the recognizer hears nothing (its final result is empty) and the
 * synthesizer completes at once without sound.
 */
public final class Speech {

    public static final int ASR_TYPE_XUNFEI = 1;
    public static final int TTS_TYPE_XUNFEI = 1;

    private static final Speech INSTANCE = new Speech();

    public static Speech get() {
        return INSTANCE;
    }

    public SpeechRecognizer createAsr(int type) {
        return new SpeechRecognizer(type);
    }

    public SpeechSynthesizer createTts(int type) {
        return new SpeechSynthesizer(type);
    }

    /** Events of a recognition session. */
    public interface RecognizerListener {
        void onBeginOfSpeech();

        void onResult(String text);

        void onRawResult(String text);

        void onFinalResult(String text);

        void onEndOfSpeech();

        void onError(int code);
    }

    /** A RecognizerListener that ignores every event; override the ones wanted. */
    public abstract static class RecognizerAdapter implements RecognizerListener {
        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onResult(String text) {
        }

        @Override
        public void onRawResult(String text) {
        }

        @Override
        public void onFinalResult(String text) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(int code) {
        }
    }

    /** A SynthesizerCallback that ignores every event; override the ones wanted. */
    public abstract static class SynthesizerAdapter implements SynthesizerCallback {
        @Override
        public void onStart() {
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(int code) {
        }
    }
}
