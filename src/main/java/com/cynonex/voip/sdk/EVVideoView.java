/*
 * A Fragment whose FrameLayout is refilled on every resume with two surfaces: a full-size GL view
 * that shows the remote video and a 1x1 SurfaceView used for camera capture. Both surfaces are
 * wrapped in an AndroidVideoWindowImpl, whose listener hands each surface to the LinphoneCore once
 * it is ready, and the wrapper is registered as the core's video window. On pause the window is
 * detached from the core and released. onCreateView must run before newAndroidVideoWindow or
 * setVisibility, because both use contentView.
 */
package com.cynonex.voip.sdk;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.linphone.core.LinphoneCore;
import org.linphone.mediastream.video.AndroidVideoWindowImpl;
import org.linphone.mediastream.video.display.GL2JNIView;
import org.linphone.sdk.LinphoneManager;

/**
 * 视频界面
 */
public final class EVVideoView extends Fragment {
    private AndroidVideoWindowImpl androidVideoWindowImpl;
    private SurfaceView captureView;
    private SurfaceView displayView;
    private FrameLayout contentView;
    
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// contentView exists only after this call; newAndroidVideoWindow and setVisibility
		// dereference it.
		contentView = new FrameLayout(getActivity());	
        return contentView;   
    }
	
    public AndroidVideoWindowImpl newAndroidVideoWindow() {  	
        // Clearing the old surfaces stops each resume from stacking another display and capture
        // view on the layout.
        contentView.removeAllViews();

		displayView = new GL2JNIView(getActivity());
	    captureView= new SurfaceView(getActivity());
	    
	    // -1 is MATCH_PARENT for both width and height, so the display fills the frame.
	    contentView.addView(displayView,new RelativeLayout.LayoutParams(-1, -1));
        // The capture surface is 1 by 1 pixel, so a preview surface exists for the camera but
        // takes almost no screen space.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(1, 1);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        contentView.addView(captureView, layoutParams);

    	displayView.setZOrderOnTop(false);  
        
        // Placing the capture surface on top, as a media overlay, keeps it above the GL display,
        // which stays below with setZOrderOnTop(false).
        captureView.setZOrderOnTop(true);
        captureView.setZOrderMediaOverlay(true); 
        
        contentView.requestLayout();
        
        return new AndroidVideoWindowImpl(displayView, captureView ,new AndroidVideoWindowImpl.VideoWindowListener() {
            public void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface) {
                 // The core gets the window only when the rendering surface is non-null; a null
                 // surface is ignored.
                 if( surface!= null ) {
                	 LinphoneCore lc = LinphoneManager.getLc();
                	 lc.setVideoWindow(vw);                	
                 }

            }
            public void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw) {            
            	//ignore
            }
            public void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw,SurfaceView surface) {
            	if (surface != null) {
            		
            		LinphoneManager.getLc().setPreviewWindow(surface);	            		
            	}                 
            }

            public void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw) {
            	//ignore
            }
       });
    }
	@Override
	public void onResume() {	
		androidVideoWindowImpl = newAndroidVideoWindow();
       	if (androidVideoWindowImpl != null) {
    		// onResume and onPause lock the same window object, so registering it and releasing it
    		// cannot interleave.
    		synchronized (androidVideoWindowImpl) {
    			LinphoneManager.getLc().setVideoWindow(androidVideoWindowImpl);

    		}
    	}
		super.onResume();
	}

	@Override
	public void onPause() {			
    	if (androidVideoWindowImpl != null) {
    		synchronized (androidVideoWindowImpl) {
    			LinphoneCore lc = LinphoneManager.getLc();
    			// The core's reference is cleared before release() so the core is not left
    			// pointing at a released window.
    			lc.setVideoWindow(null);
    			androidVideoWindowImpl.release();
    			androidVideoWindowImpl = null;
    		}
    	}
		super.onPause();
	}
	
	public void setVisibility( int visibility ) {
		contentView.setVisibility( visibility );
	}
}
