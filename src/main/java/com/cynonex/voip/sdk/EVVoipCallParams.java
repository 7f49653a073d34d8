/*
 * Per-call options: makeCall reads only the display view, and its absence turns remote video off.
 */
package com.cynonex.voip.sdk;

/**
 * 呼叫参数
 */
public final class EVVoipCallParams {

	public boolean hasVideo = true;
	public EVVideoView videoView;

	public EVVoipCallParams() {
		super();
	}

	protected boolean isValid() {
		return true;
	}

	/**
	 * 设置显示对象，对象不能为空，否则无法显示视频以及截取视频。
	 */
	public void setDisplay(EVVideoView videoView) {
		this.videoView = videoView;
	}

	/**
	 * Returns null until setDisplay is called with a view.
	 */
	public EVVideoView getDisplay() {
		return videoView;
	}

	public boolean isHasVideo() {
		return hasVideo;
	}

	/**
	 * 设置是否将自己的画面传输给对方
	 */
	public void setHasVideo(boolean hasVideo) {
		this.hasVideo = hasVideo;
	}

}
