// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.mediastream.video.display;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class GL2JNIView extends GLSurfaceView {
    /**
     * Only the GLSurfaceView constructor runs here, unlike the SDK's view, which also sets its own
     * EGL context factory and config chooser.
     */
    public GL2JNIView(Context context) {
        super(context);
    }
}
