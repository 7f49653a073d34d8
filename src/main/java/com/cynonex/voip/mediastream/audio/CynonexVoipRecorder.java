/*
 * Keeps the recording configuration (sample rate, frame length and a listener) in static fields
 * shared by every instance, and forwards start and stop requests to that listener while tracking a
 * recording flag. Recording counts as enabled exactly when a listener has been set, and captured
 * audio is handed over through the native putStream method.
 */
package com.cynonex.voip.mediastream.audio;

public class CynonexVoipRecorder {
	public static final String TAG = "CynonexVoipRecorder";
	private static boolean isRecording = false;
	private static int mRate=8000;
	private static int mFrames=480;
	private static RecorderListener mRecorderListener;
	public interface RecorderListener {
		public void startRecording();
		public void stopRecording();
	}
	
	
	/**
	 * The rate and frame length are kept for the getters below; passing a null listener makes
	 * isCynonexVoipRecorderEnabled return false.
	 */
	public static void setCynonexVoipRecorderListener( int rate , int frames , RecorderListener recorder ) {
		mRate = rate;
		mFrames = frames;
		mRecorderListener = recorder;
	}
	
	/**
	 * 判断是否可以开启 CynonexVoip 录音功能 
	 */
	public static boolean isCynonexVoipRecorderEnabled() {
		return  ( mRecorderListener != null);
	}
	
	/**
	 * 获取编码的采样采率
	 * @return
	 */
	public static int getRecordingRate() {
		return mRate;
	}
	
	/**
	 * 获取编码的帧长度SAMPLEPRE10MS 
	 * @return
	 */
	public static int getRecordingFrames() {
		return mFrames;
	}
	
	/**
	 * 开始录音
	 */
	public void startRecording() {
        if( mRecorderListener!= null ) {
        	mRecorderListener.startRecording();
        }
		// The flag is set only after the listener returns, so isRecording still reads false while
		// the listener's startRecording runs.
		isRecording = true;
	}
    
    /**
     * 停止录音
     */
    public void stopRecording() {
    	// The flag is cleared before the listener is told, which is the reverse of the order in
    	// startRecording.
    	isRecording = false;
    	if( mRecorderListener!= null ) {
    		mRecorderListener.stopRecording();
    	}
    }

    /**
     * 是否正在录音
     * @return
     */
    public static boolean isRecording() {
       return isRecording;
    }
    /**
     * 发送录音数据
     * @param buffer
     * @param len
     */
    public static native void putStream( byte[] buffer , int recordingBuffer ,int len);
   
}
