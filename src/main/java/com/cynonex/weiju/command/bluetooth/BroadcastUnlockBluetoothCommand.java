/*
 * Advertises a key as Bluetooth LE manufacturer data for three seconds. perform first runs
 * initAdvertiser, which builds the advertise callback and checks for LE support, an adapter, an
 * enabled radio and an advertiser, reporting the first problem to the callback. Only when adapter
 * and advertiser are both set does perform build settings and data, start advertising, block its
 * thread for 3000 ms and then stop. The stored callback is used on these paths, so setCallback
 * must run before perform.
 */
package com.cynonex.weiju.command.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cynonex.weiju.WeijuCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.Info;

/**
 * 广播开锁密钥
 *
 */
public class BroadcastUnlockBluetoothCommand extends WeijuCommand {

	/**
	 * This is created in initAdvertiser and passed to both startAdvertising and stopAdvertising,
	 * so the stop call matches the advertisement that was started.
	 */
	private AdvertiseCallback advertiseCallback;

	private String key;
	private BluetoothAdapter adapter;
	private BluetoothLeAdvertiser advertiser;
	private InfoCallback<Info> callback;
	private CommandError error = new CommandError();

	/**
	 * Bluetooth构造函数
	 *
	 * @param context
	 *            Activity
	 * @param key
	 *            蓝牙密钥
	 */
	public BroadcastUnlockBluetoothCommand(Activity context, String key) {
		super(context);

		this.key = key;
	}

	/**
	 * Maps a hex digit to its value by its index in the digit string, so 'C' gives 12;
	 * hexStringToBytes upper-cases the input first.
	 */
	private byte hexDigitValue(char ch) {
		return (byte) "0123456789ABCDEF".indexOf(ch);
	}

	private AdvertiseSettings buildAdvertiseSettings(boolean connectable, int timeoutMillis) {
		AdvertiseSettings settings = null;
		// Below Lollipop nothing is built and null is returned.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

			final AdvertiseSettings.Builder settingsBuilder = new AdvertiseSettings.Builder();
			settingsBuilder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
			settingsBuilder.setConnectable(connectable);
			// perform passes a timeout of 0, which the platform treats as no time limit, so
			// advertising ends only when perform stops it.
			settingsBuilder.setTimeout(timeoutMillis);
			settingsBuilder.setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);

			settings = settingsBuilder.build();
		}
		return settings;
	}

	private AdvertiseData buildAdvertiseData(String keyString) {
		AdvertiseData advertiseData = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			final AdvertiseData.Builder adBuilder = new AdvertiseData.Builder();
			// Dashes are removed before parsing, so "AB-CD" becomes bytes 0xAB 0xCD and the
			// payload 0x02 0x15 0xAB 0xCD under manufacturer id 0.
			byte[] bytes = hexStringToBytes(keyString.replace("-", ""));
			byte[] feature = new byte[bytes.length + 2];
			feature[0] = 0x02;
			feature[1] = 0x15;
			System.arraycopy(bytes, 0, feature, 2, bytes.length);
			adBuilder.addManufacturerData(0, feature);
			advertiseData = adBuilder.build();
		}
		return advertiseData;
	}

	private void initAdvertiser() {
		advertiseCallback = new AdvertiseCallback() {
			@Override
			public void onStartFailure(int errorCode) {
				super.onStartFailure(errorCode);

				error.setMessage("不支持蓝牙");
				error.setStatus(errorCode);
				callback.onFailure(error);
			}

			@Override
			public void onStartSuccess(AdvertiseSettings settingsInEffect) {
				super.onStartSuccess(settingsInEffect);

				callback.onSuccess(new Info());
			}
		};

		// Check if all features are supported
		if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
			error.setMessage("不支持蓝牙");

			callback.onFailure(error);
			return;
		}

		// On a first run, each failed check below leaves adapter or advertiser null, and that is
		// how perform knows to return without reporting again.
		adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null) {
			error.setMessage("未找到蓝牙适配器");

			callback.onFailure(error);
			return;
		}

		if (!adapter.isEnabled()) {
			error.setMessage("蓝牙未开启");

			callback.onFailure(error);
			return;
		}

		if (adapter.isMultipleAdvertisementSupported()) {
			advertiser = adapter.getBluetoothLeAdvertiser();

			if (advertiser == null) {
				error.setMessage("不支持BLE Peripheral");

				callback.onFailure(error);
			}
		} else {
			error.setMessage("不支持Bluetooth LE");

			callback.onFailure(error);
		}
	}

	private byte[] hexStringToBytes(String hexString) {
		if (hexString == null || hexString.equals("")) {
			return null;
		}
		hexString = hexString.toUpperCase();
		// Two characters make one byte: "A1" gives 0xA << 4 | 0x1 = 0xA1. With an odd length the
		// last character is not read.
		int length = hexString.length() / 2;
		char[] hexChars = hexString.toCharArray();
		byte[] d = new byte[length];
		for (int i = 0; i < length; ++i) {
			int pos = i * 2;
			d[i] = (byte) (hexDigitValue(hexChars[pos]) << 4 | hexDigitValue(hexChars[pos + 1]));
		}
		return d;
	}

	@Override
	protected void perform() {
		initAdvertiser();

		if (adapter == null || advertiser == null) {
			return;
		}

		if (!adapter.isEnabled()) {
			error.setMessage("蓝牙未开启");

			callback.onFailure(error);

			return;
		}

		AdvertiseSettings settings = buildAdvertiseSettings(true, 0);
		AdvertiseData data = buildAdvertiseData(key);

		advertiser.startAdvertising(settings, data, advertiseCallback);

		try {
			// Blocks the calling thread while the advertisement runs, and the start result arrives
			// through advertiseCallback in the meantime. The advertisement is stopped afterwards
			// even if the sleep is interrupted.
			Thread.sleep(3000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		advertiser.stopAdvertising(advertiseCallback);
	}

	public void setCallback(InfoCallback<Info> callback) {
		this.callback = callback;
	}
}
