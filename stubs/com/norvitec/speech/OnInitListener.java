// Stand-in for the speech SDK (com.norvitec.speech, recognizer and synthesizer engines): called members only.
package com.norvitec.speech;

/** Result of starting up an engine; 0 is success. */
public interface OnInitListener {
    void onInitResult(int result);
}
