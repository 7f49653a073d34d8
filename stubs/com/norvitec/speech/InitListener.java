// Stand-in for the speech SDK (com.norvitec.speech, recognizer and synthesizer engines): called members only.
package com.norvitec.speech;

/** Told when an engine has started up; code 0 is success. */
public interface InitListener {
    void onInit(int code);
}
