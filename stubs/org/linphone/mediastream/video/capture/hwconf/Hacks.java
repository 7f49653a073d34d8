// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.mediastream.video.capture.hwconf;

import android.os.Build;

public final class Hacks {
    /** Early Galaxy S models need the audio mode reset after ringing. */
    public static boolean needGalaxySAudioHack() {
        String model = Build.MODEL == null ? "" : Build.MODEL;
        return model.startsWith("GT-I9000") || model.startsWith("GT-P1000") || model.startsWith("SC-02B");
    }
}
