/*
 * Scans for LE devices that advertise a fixed service UUID, connects to one that is close enough,
 * and writes the key to a characteristic of that service. perform calls prepareScan to check the
 * hardware and build the callbacks, then scans for 3000 ms on its own thread. After the scan it
 * acts by mode: it leaves the result to a connection that mode 0 already started, or in mode 1 it
 * connects to the strongest device found. The GATT chain runs connect, discover, write, report,
 * disconnect and close.
 */
package com.cynonex.weiju.command.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;
import android.os.ParcelUuid;
import android.util.Log;

import com.cynonex.weiju.WeijuCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.Info;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * 发送开锁密钥
 *
 */
public class SendUnlockBluetoothCommand extends WeijuCommand {

	private String key;
	/**
	 * onScanResult fills this list and perform reads it after the scan; prepareScan clears it,
	 * along with both flags, so a reused command starts fresh.
	 */
	private List<ScanResult> scanResults = new ArrayList<>();
	private BluetoothAdapter adapter;
	private BluetoothLeScanner scanner;
	private BluetoothDevice device;
	private ScanCallback scanCallback;
	private BluetoothGattCallback gattCallback;
	private InfoCallback<com.cynonex.weiju.info.Info> callback;
	private CommandError error = new CommandError();
	/**
	 * written is set when the key write completes, and connecting is set when mode 0 starts a
	 * connection. perform checks both so that it does not send a second report.
	 */
	private boolean written;
	private boolean connecting;
	private int rssi;
	/**
	 * Defaults to 1. Mode 0 connects to the first result at -80 or stronger; mode 1 picks the
	 * strongest result after the scan; any other value ends perform without a report.
	 */
	private int mode = 1;
	
	public SendUnlockBluetoothCommand(InfoCallback<com.cynonex.weiju.info.Info> callback, Activity context, String key) {
		super(context);
		
		this.callback = callback;
		this.key = key;
	}

	private void prepareScan() {
		if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
			error.setMessage("不支持蓝牙");

			callback.onFailure(error);
			return;
		}

		adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null) {
			error.setMessage("未找到蓝牙适配器");

			callback.onFailure(error);
			return;
		}

		scanResults.clear();
		written = false;
		connecting = false;

		gattCallback = new BluetoothGattCallback() {
			@Override
			public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
				super.onCharacteristicWrite(gatt, characteristic, status);

				written = true;

				if (status == BluetoothGatt.GATT_SUCCESS) {
					callback.onSuccess(new Info(rssi));
				} else {
					error.setStatus(status);
					error.setMessage("开锁失败");
					callback.onFailure(error);
				}

				// Waits 200 ms on the callback thread before disconnecting; the disconnect then
				// reaches onConnectionStateChange, which closes the GATT.
				try {
					Thread.sleep(200L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				gatt.disconnect();
			}

			@Override
			public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
				super.onConnectionStateChange(gatt, status, newState);

				if (newState == BluetoothProfile.STATE_CONNECTED) {
					Log.i("weiju_sdk", "STATE_CONNECTED");
					gatt.discoverServices();
				} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
					Log.i("weiju_sdk", "STATE_DISCONNECTED");
					device = null;
					gatt.close();
				}
			}

			@Override
			public void onServicesDiscovered(BluetoothGatt gatt, int status) {
				super.onServicesDiscovered(gatt, status);

				if (status == BluetoothGatt.GATT_SUCCESS) {
					// The key is written, as its default-charset bytes, only when discovery
					// succeeded and the service exists. Every other case reports failure and
					// disconnects.
					BluetoothGattService service = gatt.getService(UUID.fromString("00002396-0000-1000-8000-00805F9B34FB"));
					if (service != null) {
						BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString("00003234-0000-1000-8000-00805F9B34FB"));
						characteristic.setValue(key.getBytes());
						gatt.writeCharacteristic(characteristic);
						return;
					}
				}

				error.setMessage("未找到服务");
				callback.onFailure(error);
				gatt.disconnect();
			}
		};

		scanner = adapter.getBluetoothLeScanner();
		scanCallback = new ScanCallback() {
			@Override
			public void onBatchScanResults(List<ScanResult> results) {
				super.onBatchScanResults(results);

			}

			@Override
			public void onScanFailed(int errorCode) {
				super.onScanFailed(errorCode);

				Log.i("weiju_sdk", "errorCode:" + errorCode);

				error.setStatus(errorCode);
				error.setMessage("扫描设备失败");

				callback.onFailure(error);
      }

      @Override
      public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);

				Log.i("weiju_sdk", "onScanResult:" + result.getDevice().getName());
				Log.i("weiju_sdk", "onScanResult:" + result.getRssi());

				// Mode 0 keeps every result so that perform can tell out of range from nothing
				// found. It connects to the first result at -80 or stronger: -70 connects, while
				// -85 is skipped.
				if (mode == 0) {
					scanResults.add(result);

					if (result.getRssi() < -80) {
						return;
					}

					rssi = result.getRssi();

					scanResults.clear();
					// Scanning stops before the connection starts, and connecting is set so that
					// perform leaves the report to the GATT callbacks.
					scanner.stopScan(scanCallback);

					connecting = true;
					result.getDevice().connectGatt(context, false, gattCallback);
				} else if (mode == 1) {
					scanResults.add(result);
				}
			}
		};
	}

	@Override
	protected void perform() {
		prepareScan();
		if (adapter == null) {
			return;
		}

		if (!adapter.isEnabled()) {
			error.setMessage("蓝牙未开启");

			callback.onFailure(error);
			return;
		}

    List<ScanFilter> filters = new ArrayList<>();
    filters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("00002396-0000-1000-8000-00805F9B34FB")).build());
    ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();

    scanner.startScan(filters, settings, scanCallback);
		Log.i("weiju_sdk", "startScan");

		try {
			// The scan runs for 3000 ms on the calling thread, and any mode 0 connection starts
			// from the scan callback during this time.
			Thread.sleep(3000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		Log.i("weiju_sdk", "stopScan");
		scanner.stopScan(scanCallback);

		if (mode == 0) {
			// If a mode 0 connection has been started, the GATT callbacks report the result
			// and nothing more is sent here.
			if (written || connecting || scanResults == null) {
				return;
			}

			// Results are left over only if every device seen was weaker than -80, so this case is
			// out of range.
			if (!scanResults.isEmpty()) {
				error.setMessage("超出距离");
			} else {
				error.setMessage("没有扫描到设备");
			}
		} else if (mode == 1) {
			if (scanResults != null && !scanResults.isEmpty()) {
				// Sorts strongest first: for -60 and -75, Integer.compare(-75, -60) is negative,
				// so -60 comes first. A device seen several times has several entries.
				Collections.sort(scanResults, new Comparator() {
					@Override
					public int compare(Object lhs, Object rhs) {
						return compareByRssi((ScanResult)lhs, (ScanResult)rhs);
					}

					public int compareByRssi(ScanResult p1,ScanResult p2) {
						// int类型比较大小
						return Integer.compare(p2.getRssi(), p1.getRssi());
					}
				});

				ScanResult result = scanResults.get(0);

				Log.i("weiju_sdk", "mini rssi:" + result.getRssi());

				// Only the strongest entry is tested, so one device at -80 or better is enough to
				// connect, and the result then comes from the GATT callbacks.
				if (result.getRssi() < -80) {
					error.setMessage("当前位置离设备太远，请靠近开锁");
					error.setStatus(1000002);
					error.setRssi(result.getRssi());
				} else {
					rssi = result.getRssi();

					result.getDevice().connectGatt(context, false, gattCallback);

					return;
				}
			} else {
				error.setMessage("未找到设备");
				error.setStatus(1000003);
			}
		} else {
			return;
		}

		callback.onFailure(error);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
}
