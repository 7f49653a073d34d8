// Stand-in for the Linphone SDK (org.linphone): called members only.
package org.linphone.mediastream.video;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

/** Ties a render view and a preview view to the core and reports when their surfaces come and go. */
public class AndroidVideoWindowImpl {
    public interface VideoWindowListener {
        void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

        void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw);

        void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

        void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw);
    }

    private final SurfaceView renderingView;
    private final SurfaceView previewView;
    private final VideoWindowListener listener;

    public AndroidVideoWindowImpl(final SurfaceView renderingView, final SurfaceView previewView, final VideoWindowListener listener) {
        this.renderingView = renderingView;
        this.previewView = previewView;
        this.listener = listener;
        // When the rendering view is a GLSurfaceView, such as a GL2JNIView, this stub gives it no
        // renderer. The SDK's class sets a renderer of its own on such a view to draw the decoded
        // frames.
        if (renderingView != null) {
            renderingView.getHolder().addCallback(new SurfaceHolder.Callback() {
                public void surfaceCreated(SurfaceHolder holder) {
                }

                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    if (listener != null) listener.onVideoRenderingSurfaceReady(AndroidVideoWindowImpl.this, renderingView);
                }

                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (listener != null) listener.onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl.this);
                }
            });
        }
        if (previewView != null) {
            previewView.getHolder().addCallback(new SurfaceHolder.Callback() {
                public void surfaceCreated(SurfaceHolder holder) {
                }

                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    if (listener != null) listener.onVideoPreviewSurfaceReady(AndroidVideoWindowImpl.this, previewView);
                }

                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (listener != null) listener.onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl.this);
                }
            });
        }
    }

    public void release() {
    }
}
