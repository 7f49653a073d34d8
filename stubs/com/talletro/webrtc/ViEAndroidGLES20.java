// Stand-in for the camera SDK's WebRTC render view (com.talletro.webrtc): called members only.
// The native renderer draws into it; as a view it is a plain GLSurfaceView.
package com.talletro.webrtc;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class ViEAndroidGLES20 extends GLSurfaceView {
    public ViEAndroidGLES20(Context context) {
        super(context);
    }
}
