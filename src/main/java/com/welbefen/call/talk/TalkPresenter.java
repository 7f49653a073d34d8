/*
 * Runs one incoming video-intercom call for an Activity: it reads host, ports and SSRC from the
 * launch Intent, then rings and starts H.264 decoding over a TCP stream while waiting. Answering
 * starts two-way audio and a 60-second countdown. Commands go out as broadcasts with action
 * com.welbefen.call.SENDCMD, and results come back through a registered receiver. Decoder
 * callbacks and timer ticks pass through two Handlers, so counters and views change on the thread
 * that built the presenter. Shared PrefsStore flags isSetup and isCallIn hold the call state, and
 * dispose2 releases everything at the end.
 */
package com.welbefen.call.talk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.call.audio.AudioController;
import com.welbefen.call.util.CallCommands;
import com.welbefen.call.util.CallSettings;
import com.welbefen.call.util.Logger2;
import com.welbefen.call.util.PrefsStore;
import com.welbefen.call.service.KeepAliveService;
import com.welbefen.ffmpeg.FfmpegTest;
import com.welbefen.ffmpeg.VideoRenderer;
import com.welbefen.ffmpeg.net.TcpClient;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频通话业务处理
 */
public class TalkPresenter {
	/**
	 * Set when the host, a timeout or a cancel broadcast ended the call; dispose2 then skips
	 * sending its own HANG_UP command.
	 */
	private boolean remoteEnded;

	private TcpClient tcpClient = null; //Socket客户端,用于视频流
	private TimerTask talkTimerTask = null;
	private Timer talkTimer = null;
	/**
	 * Counts one per tick after answering; reaching 60 ends the call.
	 */
	private long talkSeconds = 0; //通话秒计时
	private TimerTask waitTimerTask = null;
	private Timer waitTimer = null;
	private long waitSeconds = 0; //等待接听秒计时

	private AudioController controller;
	private VideoRenderer videoRenderer = null;
	/**
	 * The seconds argument is two characters, so the label reads like "00:58  ".
	 */
	private String timerFormat = "00:%1$s  ";

	private TextView timerText;
	private ImageView waitIcon;
	private MediaPlayer ringPlayer;

	private String hostIp;
	private int port;
	private int udpPort;
	private int ssrc;

	private boolean isEnabled;
	private PrefsStore prefs;
	private CallStateReceiver receiver;

	/**
	 * Decoder events: what 0 carries the frame width and height in arg1/arg2 and hides the waiting
	 * icon once video arrives; what 1 draws a frame whose Y, U and V planes come from FfmpegTest's
	 * static buffers. A zero width is ignored in both cases.
	 */
	private Handler.Callback mediaCallback = new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == 0) {
				if (msg.arg1 != 0) {
					videoRenderer.setVideoSize(msg.arg1, msg.arg2);
				}
				if (waitIcon.getVisibility() == View.VISIBLE) {
					waitIcon.setVisibility(View.GONE);
				}
			} else if (msg.what == 1) {
				if (msg.arg1 != 0) {
					videoRenderer.updateFrame(FfmpegTest.yData, FfmpegTest.uData, FfmpegTest.vData, msg.arg1, msg.arg2);
				}
			}
			return true;
		}
	};
	private Handler mediaHandler = new Handler(mediaCallback);

	/**
	 * Message 200 (timeout) and 300 (host hang-up) clear call state and stop video and audio, then
	 * queue 500 half a second later; 500 restarts the keep-alive service only if it is running and
	 * then tells the listener the call ended.
	 */
	private Handler.Callback signalCallback = new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case 200:
					//超时自动挂机
					resetCallState();
					stopVideo();
					stopAudio();
					signalHandler.sendEmptyMessageDelayed(500, 500);
					System.out.println("超时自动挂机信号");
					break;
				case 300:
					//远程端挂断
					remoteEnded = true;
					resetCallState();
					stopVideo();
					stopAudio();
					signalHandler.sendEmptyMessageDelayed(500, 500);
					System.out.println("主机挂断信号");
					break;
				case 500:
					System.out.println(KeepAliveService.isServiceRunning(activity,KeepAliveService.SERVICE_NAME));
					if(KeepAliveService.isServiceRunning(activity,KeepAliveService.SERVICE_NAME)){
						CallSettings.setKeepAlive(activity,true);
						KeepAliveService.restart(activity);
					}
					System.out.println(KeepAliveService.isServiceRunning(activity,KeepAliveService.SERVICE_NAME));
					listener.onCallEnded();
					break;
			}
			return true;
		}
	};
	private Handler signalHandler = new Handler(signalCallback);
	private TalkListener listener;
	private Activity activity;

	/**
	 * 实例化视频通话控制器
	 *
	 * @param talkActivity 视频通话Activity
	 * @param callListener 通话事件监听
	 */
	public TalkPresenter(Activity talkActivity, TalkListener callListener) {
		this.activity = talkActivity;
		this.listener = callListener;

		//加载并获取通话参数
		Intent intent = activity.getIntent();
		if (intent.getExtras() != null) {
			hostIp = intent.getExtras().getString("HOST_IP");
			port = intent.getExtras().getInt("PORT");
			udpPort = intent.getExtras().getInt("UDP_PORT");
			ssrc = intent.getExtras().getInt("ssrc");
			Log.i("TalkClient", hostIp + ":" + port + " UDP_PORT:" + udpPort + "  SSRC:" + ssrc);
		}

		receiver = new CallStateReceiver();
		IntentFilter inf = new IntentFilter();
		inf.addAction("called.unlock");
		inf.addAction("called.in");
		inf.addAction("called.cancel");
		activity.registerReceiver(receiver, inf);

		// The controller and layout must exist before startWaiting, because auto-answer can call
		// answer(), which uses both the controller and the timer label.
		this.controller = new AudioController(activity);
		setupLayout(callListener.getVideoContainer());
		startWaiting();
	}

	/**
	 * 开始呼叫等待，61秒内未接听则自动挂断
	 */
	private void startWaiting() {
		// When calls are disabled no media starts and the listener hears onCallEnded at once,
		// still inside the constructor.
		isEnabled = CallSettings.isEnabled(activity);
		if (prefs == null) {
			prefs = new PrefsStore(activity);
		}

		if (isEnabled) {
			startMedia2();

			// Cancelling any earlier wait timer keeps two countdowns from running together.
			if (waitTimerTask != null) {
				waitTimerTask.cancel();
				waitTimerTask = null;
			}
			if (waitTimer != null) {
				waitTimer.cancel();
				waitTimer = null;
			}

			//61秒超时
			waitTimerTask = new TimerTask() {
				@Override
				public void run() {
					// Posting to signalHandler moves the counter and the shutdown off the Timer
					// thread.
					signalHandler.post(new Runnable() {
						@Override
						public void run() {
							//检测超时
							waitSeconds++;
							// The first tick comes after 1 s, so the 61st tick, about 61 s after
							// waiting began, stops audio and reports the end 500 ms later.
							if (waitSeconds >= 61) {
								Log.e("TalkClient", "呼叫等待超时自挂");
								remoteEnded = true;
								stopAudio();
								signalHandler.sendEmptyMessageDelayed(500, 500);
							}
						}
					});
				}
			};
			waitTimer = new Timer(true);
			waitTimer.schedule(waitTimerTask, 1000, 1000);
		} else {
			//未启用时直接结束
			listener.onCallEnded();
		}
	}

	/**
	 * 接听呼叫
	 */
	public void answer() {
		// The persisted isSetup flag makes answering happen once: after startTalkTimer sets it,
		// auto-answer, unlock or a button press do nothing.
		if (prefs.getBoolean("isSetup")) {
			Logger2.d("TalkClient", "had answer");
			return;
		}

		Logger2.d("TalkClient", "answer...");
		//回复接听并开始通话计时
		startTalkTimer();

		// Audio is sent and received uncompressed with the call's SSRC, on the same UDP port
		// locally and remotely, and the controller is left muted after start.
		controller.setMuted(false);
		controller.init();
		controller.setRemoteIp(hostIp);
		controller.setSending(true);

		controller.setAudioMode(controller.getAudioMode());
		controller.setLocalPort(udpPort);
		controller.setRemotePort(udpPort);
		controller.setCompressed(false);
		controller.setSsrc(ssrc);
		controller.setRecordEnabled(true);
		controller.setPlayEnabled(true);
		controller.setNetworkEnabled(true);
		controller.start();
		controller.setMuted(true);
	}

	//回复接听并启动通话计时器
	private void startTalkTimer() {
		//取消呼叫等待超时计时
		if (waitTimerTask != null) {
			waitTimerTask.cancel();
			waitTimerTask = null;
		}

		if (waitTimer != null) {
			waitTimer.cancel();
			waitTimer = null;
		}

		//回复接听
		Intent intent = new Intent();
		intent.setAction("com.welbefen.call.SENDCMD");
		intent.putExtra("cmd", CallCommands.ANSWER);
		activity.sendBroadcast(intent);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		//重置呼叫状态
		resetCallState();

		prefs.putBoolean("isSetup", true);

		//按照60秒通话时长计算
		if (talkTimerTask != null) {
			talkTimerTask.cancel();
			talkTimerTask = null;
		}
		if (talkTimer != null) {
			talkTimer.cancel();
			talkTimer = null;
		}

		// Shows 59 at once; each later tick shows 59 minus the elapsed seconds.
		timerText.setText(String.format(timerFormat, 59));
		talkTimerTask = new TimerTask() {
			@Override
			public void run() {
				signalHandler.post(new Runnable() {
					@Override
					public void run() {
						//检测通话超时
						talkSeconds++;
						if (talkSeconds >= 60) {
							Log.e("TalkClient", "通话超时自挂");
							remoteEnded = true;
							stopAudio();
							signalHandler.sendEmptyMessageDelayed(500, 500);
						} else {
							// Starting from 159 leaves a leading digit to strip, giving two-digit
							// seconds: talkSeconds 1 gives 158 → "58", 51 gives 108 → "08", 59
							// gives 100 → "00".
							String time = String.valueOf(159 - talkSeconds).substring(1);
							timerText.setText(String.format(timerFormat, time));
						}
					}
				});
			}
		};

		talkTimer = new Timer(true);
		talkTimer.schedule(talkTimerTask, 1000, 1000);
	}

	/**
	 * 开锁
	 */
	public void unlock() {
		//当前未通话时
		if (!prefs.getBoolean("isSetup")) {
			listener.onCallAnswered();
			answer();
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		//请求开锁
		Intent intent = new Intent();
		intent.setAction("com.welbefen.call.SENDCMD");
		intent.putExtra("cmd", CallCommands.UNLOCK);
		activity.sendBroadcast(intent);
	}

	/**
	 * 挂断呼叫
	 */
	public void hangUp() {
		//取消超时挂断功能
		signalHandler.removeMessages(200);
		prefs.putBoolean("isCallIn", false);
		prefs.putBoolean("isSetup", false);
		//发送广播命令
		Intent intent = new Intent();
		intent.setAction("com.welbefen.call.SENDCMD");
		intent.putExtra("cmd", CallCommands.HANG_UP);
		activity.sendBroadcast(intent);
		stopRingtone();
		stopVideo();
		if (talkTimer != null) {
			talkTimer.cancel();
			talkTimer = null;
		}
		if (talkTimerTask != null) {
			talkTimerTask.cancel();
			talkTimerTask = null;
		}
		stopAudio();

		//延时通知通话结束
		signalHandler.sendEmptyMessageDelayed(500, 500);
	}

	/**
	 * 创建通话界面元素布局并更改视频视窗大小
	 */
	private void setupLayout(RelativeLayout videoContainer) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		videoContainer.removeAllViews();

		//视频视窗
		final GLSurfaceView glSurfaceView = new GLSurfaceView(activity);
		glSurfaceView.setEGLContextClientVersion(2);
		// The timer label's ALIGN_BOTTOM and ALIGN_RIGHT rules refer to id 1, placing it at the
		// video's bottom-right corner.
		glSurfaceView.setId(1);
		videoContainer.addView(glSurfaceView);

		waitIcon = new ImageView(activity);
		// A 100 dp square, centred icon stays visible until the first frame size arrives.
		float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, dm);
		loadAsset(waitIcon, "call_wait.png");
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		params.height = params.width = (int)dp;
		videoContainer.addView(waitIcon, params);

		//计时文本
		params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_BOTTOM, 1);
		params.addRule(RelativeLayout.ALIGN_RIGHT, 1);
		params.addRule(RelativeLayout.ALIGN_RIGHT, 1);
		timerText = new TextView(activity);
		timerText.setTextColor(Color.WHITE);
		timerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		videoContainer.addView(timerText, params);

		int w = dm.widthPixels;
		// Height keeps a 352:288 ratio across the full width, e.g. 1080 px wide gives 1080*288/352
		// = 883 px.
		int h = w * 288 / 352;
		params = new RelativeLayout.LayoutParams(w, h);
		params.addRule(RelativeLayout.CENTER_VERTICAL);

		// The renderer is created and attached only once per presenter.
		if (videoRenderer == null) {
			videoRenderer = new VideoRenderer(null, glSurfaceView, w, h);
			glSurfaceView.setRenderer(videoRenderer);
			glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
			glSurfaceView.setLayoutParams(params);
		}
	}

	/**
	 * Asset加载图片
	 *
	 * @param iconView  显示图片的视图
	 * @param imageName assets目录下的图片名称，如image.png
	 */
	private void loadAsset(ImageView iconView, String imageName) {
		try {
			Drawable d = Drawable.createFromStream(iconView.getContext().getAssets()
					.open(imageName), null);
			iconView.setImageDrawable(d);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置是否静音
	 *
	 * @param muted 是否静音
	 */
	public void setMuted(boolean muted) {
		controller.setMuted(muted);
	}


	/**
	 * Starts the ringtone and decoder, then opens the TCP video stream, shutting down any earlier
	 * client first.
	 */
	private void startMedia2() {
		Log.e("TalkClient", "startMedia()");
		if (prefs == null) {
			prefs = new PrefsStore(activity);
		}
		playRingtone();
		//启动视频
		FfmpegTest.h264DecodeInit();
		FfmpegTest.setCallbackHandler(mediaHandler);
		FfmpegTest.setDecoding(true);
		if (tcpClient != null) {
			tcpClient.shutdown();
			tcpClient = null;
		}
		Log.e("TCPClient", "IP=" + hostIp + "端口=" + port);
		// With no host address the ringtone and decoder still run, but no stream opens and
		// auto-answer is skipped.
		if (TextUtils.isEmpty(hostIp)) {
			return;
		}
		tcpClient = new TcpClient(hostIp, port, activity);
		tcpClient.setDaemon(true);
		tcpClient.start();

		//根据选项是否自动接听
		if (CallSettings.isAutoAnswer(activity)) {
			answer();
			// The auto-answer option is consumed after one use.
			CallSettings.clearAutoAnswer(activity);
		}
	}

	/**
	 * With no prefs yet both flags are cleared; otherwise only isCallIn, so an answered call keeps
	 * isSetup. Either way a pending timeout is dropped and ringing stops.
	 */
	private void resetCallState() {
		if (prefs == null && activity != null) {
			prefs = new PrefsStore(activity);
			prefs.putBoolean("isCallIn", false);
			prefs.putBoolean("isSetup", false);
		} else if (prefs != null) {
			prefs.putBoolean("isCallIn", false);
		}
		if (signalHandler != null) {
			signalHandler.removeMessages(200);
		}
		stopRingtone();
	}

	/**
	 * 循环播放提示音
	 */
	private synchronized void playRingtone() {
		// Releasing the previous player first means only one ringtone ever plays.
		if (ringPlayer != null) {
			ringPlayer.release();
			ringPlayer = null;
		}
		try {
			AssetFileDescriptor afd = activity.getAssets().openFd("call_in.ogg");
			ringPlayer = new MediaPlayer();
			ringPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			ringPlayer.prepare();
			ringPlayer.start();
			// Restarting on completion loops the ringtone until stopRingtone releases it.
			ringPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					ringPlayer.start();
				}
			});
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private synchronized void stopRingtone() {
		if (ringPlayer != null) {
			ringPlayer.stop();
			ringPlayer.release();
			ringPlayer = null;
		}
	}

	/**
	 * 停止视频数据获取等
	 */
	private void stopVideo() {
		// Queued frame messages are dropped from both handlers so no stale frame is drawn after
		// decoding stops.
		if (mediaHandler != null) {
			mediaHandler.removeMessages(1);
		}

		if (FfmpegTest.decodeHandler != null) {
			FfmpegTest.decodeHandler.removeMessages(1);
		}

		FfmpegTest.setDecoding(false);
		if (tcpClient != null) {
			tcpClient.shutdown();
			tcpClient = null;
		}
	}

	/**
	 * 停止客户端音频
	 */
	private void stopAudio() {
		controller.stop();
		controller.close();
	}

	/**
	 * 销毁并释放资源
	 */
	public void dispose2() {
		signalHandler.removeMessages(200);
		signalHandler.removeMessages(300);
		isEnabled = false;
		// Pairs with the registration in the constructor; Android throws on unregistering an
		// unknown receiver, so this runs once per presenter.
		activity.unregisterReceiver(receiver);
		CallSettings.setInCall(activity, false);
		controller.release();

		// Only a locally ended call sends HANG_UP here; when the host or a timeout ended it, the
		// command is not repeated.
		if (remoteEnded) {
			//被动模式下结束
			Log.e("TalkClient", "dispose() do not sendUnLock!...");
		} else {
			//主动模式下结束
			Log.e("TalkClient", "dispose() sendUnLock!...");
			Intent intent = new Intent();
			intent.setAction("com.welbefen.call.SENDCMD");
			intent.putExtra("cmd", CallCommands.HANG_UP);
			activity.sendBroadcast(intent);
		}

		if (prefs == null) {
			prefs = new PrefsStore(activity);
		}
		prefs.putBoolean("isSetup", false);
		prefs.putBoolean("isCallIn", false);

		setMuted(false);

		if (waitTimerTask != null) {
			waitTimerTask.cancel();
			waitTimerTask = null;
		}

		if (waitTimer != null) {
			waitTimer.cancel();
			waitTimer = null;
		}

		stopVideo(); //暂停本地接入与通话视频流
		stopRingtone();

		if (talkTimer != null) {
			talkTimer.cancel();
			talkTimer = null;
		}
		if (talkTimerTask != null) {
			talkTimerTask.cancel();
			talkTimerTask = null;
		}
	}

	/**
	 * 广播处理
	 */
	private class CallStateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A cancel clears isCallIn through its own PrefsStore and hands teardown to
			// signalHandler as message 300.
			if ("called.cancel".equals(intent.getAction())) {
				Log.i("called.cancel", "收到挂机广播");
				PrefsStore prefs = new PrefsStore(context);
				prefs.putBoolean("isCallIn", false);
				//通知主机挂断
				if (activity != null) {
					signalHandler.sendEmptyMessage(300);
				}
			} else if ("called.unlock".equals(intent.getAction())) {
				//开锁结果
				int status = intent.getIntExtra("status", 0);
				// Status 1 means success; any other value, including a missing extra that defaults
				// to 0, reports failure.
				if (status == 1) {
					listener.onUnlockResult(true);
				} else {
					listener.onUnlockResult(false);
				}
			}
		}
	}
}
