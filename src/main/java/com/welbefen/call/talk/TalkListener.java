package com.welbefen.call.talk;

import android.widget.RelativeLayout;

/**
 * 视频通话事件监听
 */
public interface TalkListener {
	/**
	 * 获取视频渲染所在容器视图
	 */
	RelativeLayout getVideoContainer();
	/**
	 * 用户接听呼叫
	 */
	void onCallAnswered();
	/**
	 * 用户开锁
	 * @param result 是否成功
	 */
	void onUnlockResult(boolean result);
	/**
	 * 通话结束
	 */
    void onCallEnded();
}
