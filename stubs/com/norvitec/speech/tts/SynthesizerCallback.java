// Stand-in for the speech SDK (com.norvitec.speech, recognizer and synthesizer engines): called members only.
package com.norvitec.speech.tts;

/** Progress of one synthesis. */
public interface SynthesizerCallback {
    void onStart();

    void onCompleted();

    void onError(int code);
}
