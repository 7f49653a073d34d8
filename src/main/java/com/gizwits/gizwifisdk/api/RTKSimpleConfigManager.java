/*
 * Drives Realtek simple-config provisioning. start stores the network name and key, installs a
 * MsgHandler on the shared SCLibrary and runs Configure_action on a new thread. That thread waits
 * for the phone's IP, builds the profile and sends in two timed phases. TimesupFlag_cfg is shared
 * between that thread and the handler, and setting it to true ends both wait loops.
 */
package com.gizwits.gizwifisdk.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.gizwits.gizwifisdk.log.SDKLog;
import com.realtek.simpleconfiglib.SCLibrary;

class RTKSimpleConfigManager {

	private String TAG = "RTKSimpleConfig";
	private SCLibrary SCLib = null;
	private Context mContext;
	private String ssid=null;
	private String key=null;
	private int configTimeout;

	/**
	 * True means idle, and isRunning returns its negation.
	 */
	private boolean TimesupFlag_cfg = true;// RTK

	private static RTKSimpleConfigManager mRTKSimpleConfig;
	private static final int stopConfig = 0;

	private RTKSimpleConfigManager() {
		SCLib = new SCLibrary();
    }


	public static RTKSimpleConfigManager sharedInstance() {
		return mRTKSimpleConfig;
	}

	static {// RTK need
		// Runs at class initialisation, before the singleton is built on the next line.
		System.loadLibrary("simpleconfiglib");
		mRTKSimpleConfig = new RTKSimpleConfigManager();
	}

	protected boolean isRunning() {
		return !TimesupFlag_cfg;
	}

	protected void stop() {
		if (!isRunning())
			return;
		SDKLog.d("=====> Stop RTK");
		Message msg = Message.obtain();
		msg.obj = null;
		msg.what = stopConfig;
		// Posts through the handler that start installed, so stopConfig and the flag change run on
		// that handler's thread.
		sharedInstance().sendMessage(msg);
	}

	@Deprecated
	protected SCLibrary getSCLib() {
		return SCLib;
	}

	@Deprecated
	protected String initSCLib(Context context, Handler handler) {
		SCLib.init();
		SCLib.handler = handler;
		SCLib.wifiInit(context);
		String version = SCLib.getLibVersion();
		return version;
	}

	protected void sendMessage(Message msg) {
		SCLib.handler.sendMessage(msg);
	}

	protected void start(String ssid,String key,
			String unused, int timeout, Context context) {
		if(isRunning()) return;
		
		SDKLog.d("=====> Start RTK config: ssid = " + ssid + ", key = " + Utils.dataMasking(key));
		
		mContext=context;
		this.ssid=ssid;
		this.key=key;
		
		// Seconds to milliseconds, e.g. 60 becomes 60000; this feeds TotalConfigTimeMs and the
		// second waiting phase.
		configTimeout = timeout * 1000;

		SCLib.init();// RTK need
		SCLib.handler = new MsgHandler();// RTK need
		SCLib.wifiInit(mContext);

		// Keeps the IP wait and the sleep loops off the caller's thread, so start returns at once.
		new Thread() {
			public void run() {
				Configure_action();
			}
		}.start();
	
	}



	private void Configure_action()// RTK
	{
		int unyt_ip = 0;
		int count = 200;

		// Polls up to 200 more times with no delay; if the IP is still 0, nothing is sent and the
		// flag stays true.
		unyt_ip = SCLib.getWifiIpInt();
		while (count > 0) {
			if (unyt_ip == 0) {
				unyt_ip = SCLib.getWifiIpInt();
				count--;
			} else
				break;
		}
		if (unyt_ip == 0) {
			SDKLog.e("Allocating IP is 0, cannot running simple config");
		}

		else {
			SCLib.resetProfile();
			SCLib.setPin("");
			SCLib.setCustomInfo(null);
			SCLib.setSsid(ssid);
			SCLib.setPassword(key);// ssid/password
			// Cleared only once an IP exists, so isRunning reports false during the IP polling.
			TimesupFlag_cfg = false;
			SCLib.setIp(unyt_ip);
			SCLib.buildProfile();

			int i = 0;

			SCLibrary.TotalConfigTimeMs = configTimeout; // set timeout(millisecond)
			SCLibrary.PacketSendTimeIntervalMs = 50; // set data channel pulse interval

			SCLibrary.SecondChannelDelayMs = 0; // set second channel delay(millisecond)
			SCLibrary.SecondChannel = 1; // set second channel
			
			if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
				if (Build.MODEL.equalsIgnoreCase("G9008")) {
					SCLibrary.SecondChannelDelayMs = 10; // set second channel delay
				} else if (Build.MODEL.contains("N900")) {
					SCLibrary.SecondChannelDelayMs = 5; // set second channel delay
				} else if (Build.MODEL.contains("SM-N910U")) {
					SCLibrary.SecondChannelDelayMs = 5; // set second channel delay
				}
			}
			
			SCLib.startConfig(); // start simple config

			try {
				// The first phase sleeps in 1 s steps until stopped or 30000 ms pass, whatever the
				// configured timeout.
				do {
					Thread.sleep(1000);
					i += 1000;
				} while (TimesupFlag_cfg == false && i < 30000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			if (!TimesupFlag_cfg) {
				SCLibrary.PacketSendTimeIntervalMs = 100; // set data channel pulse interval
				SCLibrary.SecondChannelDelayMs = 3; // set second channel delay(millisecond)
				SCLibrary.SecondChannel = 2; // set second channel
				
				if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
					if (Build.MODEL.equalsIgnoreCase("G9008")) {
						SCLibrary.SecondChannelDelayMs = 10; // set second channel
						// delay(millisecond)
					} else if (Build.MODEL.contains("N900")) {
						SCLibrary.SecondChannelDelayMs = 5; // set second channel delay
					} else if (Build.MODEL.contains("SM-N910U")) {
						SCLibrary.SecondChannelDelayMs = 5; // set second channel delay
					}
				}
				// Remaining whole seconds: timeout 60 gives (60000-30000)/1000 = 30, and up to 31
				// more sleeps while i >= 0. Under 30 s, i is negative, but the do-while still
				// sleeps once.
				i = (configTimeout - 30000) / 1000;
				try {// wait for the rest of the timeout
					do {
						Thread.sleep(1000);
						i--;
					} while (i >= 0 && TimesupFlag_cfg == false);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}

				// Set before stopConfig so that isRunning already reads false.
				TimesupFlag_cfg = true;
				SCLib.stopConfig(); // stop simple config
			}
		}
	}

	@SuppressLint("HandlerLeak")
	private class MsgHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Only stopConfig messages act; any other code is ignored.
			if (msg.what == stopConfig) {
				SDKLog.d("Config stop");
				SCLib.stopConfig(); // stop simple config
				TimesupFlag_cfg = true;
			}
		}
	}

}
