package com.gizwits.gizwifisdk.api;

import android.content.Context;

import com.gizwits.gizwifisdk.log.SDKLog;
import com.calnodor.codec.EncodeContext;

/**
 * 配网管理类<br>
 * start stop isRunning 以单例实现<br>
 */
public class LSFSKSetConfigManager {

	/**
	 * Tag string for this manager; log calls here go through SDKLog.d directly and do not use it.
	 */
	private String TAG = "LSFSKSetConfigManager";
	private boolean isRunning = false;
	/**
	 * Created eagerly at class load, so sharedInstance never returns null.
	 */
	private static LSFSKSetConfigManager mLSFSKSetConfigManager = new LSFSKSetConfigManager();
	private Context mContext;

	private LSFSKSetConfigManager() {

	}

	protected static LSFSKSetConfigManager sharedInstance() {
		return mLSFSKSetConfigManager;
	}
	
	
	/**
	 * 启动配网<br>
	 * @param timeout 暂时无效
	 */
	protected void start(String ssid, String pawd, int timeout, Context context) {
		// 不可以连续调用
		if (isRunning)
			return;
		SDKLog.d("=====> Start LSFSK config: ssid = " + ssid + ", key = " + Utils.dataMasking(pawd));
		// Kept so stop can reach the same sound-wave sender that start used.
		mContext=context;
		isRunning = true;
		
		EncodeContext.with(mContext).start(ssid, pawd);

	}

	/**
	 * 停止配网
	 */
	protected void stop() {
		// Calling stop without a prior start does nothing, so mContext is never read while still
		// null.
		if (!isRunning)
			return;
		SDKLog.d("=====> Stop LSFSK config");	
		isRunning = false;
		EncodeContext.with(mContext).stop();

	}

	protected boolean isRunning() {
		return isRunning;
	}


}
