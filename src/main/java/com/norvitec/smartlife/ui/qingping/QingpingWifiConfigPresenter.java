/*
 * Drives first-time Wi-Fi setup of a Qingping board over BLE, and its binding on the server.
 * startSearch rescans until an advertiser whose name contains "Qingping" appears and reads
 * temperature and humidity from its advertisement. connectDevice then subscribes to notifications
 * and chains the bind write, the token write and the AP-scan command through their success
 * callbacks. Type 0x17 notifications are reassembled into the AP list for ScanApListener.
 * sendWifiConfig writes the chosen credentials in packets, and a type 0x9 notification or a 60 s
 * timeout reports to JoinApListener; the handler, dialog, deviceMac and reassembly buffers are
 * shared by all these callbacks.
 */
package com.norvitec.smartlife.ui.qingping;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.norvitec.common.dialog.DialogProgressLoading;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.event.CodeMessage;
import com.norvitec.smartlife.data.model.request.GiftAddRequest;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.util.BleUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.ArrayUtils;

/**
 * 清平控制板第一次接入wifi网络
 */

public class QingpingWifiConfigPresenter extends BasePresenter<QingpingContract.View2> {
    private final static String TAG = "c";
    private BluetoothClient bluetoothClient;
    private SearchRequest searchRequest;
    /**
     * scanDuration and scanTimes feed the single SearchRequest built in the constructor, which
     * every restart of startSearch reuses; changing them later has no effect on it.
     */
    private int scanDuration = 3000;
    private int scanTimes = 1;
    private String deviceMac;
    private QingpingContract.View2 view4;
    /**
     * connectDevice resets this flag and joinSucceeded; dataSent is set only after sendWifiConfig
     * has issued all its writes, and onSendTimeout reads both so that only a send with no success
     * notification is reported as failed.
     */
    private boolean dataSent = false; //是否发送了ap信息
    private boolean joinSucceeded = false;
    private Handler handler; //处理timeout
    private DialogProgressLoading progressDialog;
    /**
     * Stays null until a Qingping advertisement is parsed; until then bindDevice sends "0" for
     * both values.
     */
    private String[] sensorValues; //温度 + 湿度
    /**
     * scanHotspot clears apListMessage and the first 0x17 packet sets it; retryHotspotScan rescans
     * only while it is still null, so a first packet alone stops the retries.
     */
    QingpingMessage apListMessage = null; //Ap列表信息
    QingpingMessage dataMessage = null; //传感器信息

    private JoinApListener joinApListener;
    private ScanApListener scanApListener;

    public QingpingWifiConfigPresenter(BaseActivity activity, QingpingContract.View2 view) {
        super(activity);
        this.view4 = view;
        if (null == bluetoothClient) bluetoothClient = new BluetoothClient(baseActivity);
        //搜索蓝牙设备
        searchRequest = new SearchRequest.Builder()
                .a(scanDuration, scanTimes)
                .build();

        // The no-argument Handler binds to the constructing thread's Looper, so the presenter must
        // be built on a Looper thread, and every delayed retry and timeout runs there.
        handler = new Handler();
        progressDialog = new DialogProgressLoading(activity);
    }

    public void startSearch() {
        // Clearing deviceMac makes the stop and cancel callbacks below restart the search until a
        // matching device is found, with no limit on the number of rounds.
        deviceMac = null; //清空mac地址
        bluetoothClient.search(searchRequest, new SearchResponse() {
            @Override
            public void a() {
                Log.i(TAG, "onSearchStarted");
            }

            @Override
            public void onDeviceFounded(SearchResult result) {
                String name = result.a();
                Log.e(TAG, BleUtil.parseScanRecord(result.scanRecord).toString());
                // For a matching advertiser, the sensor bytes are parsed and the address is stored
                // before connecting, so the stop callback sees a non-empty deviceMac and does not
                // start another search.
                if (name.contains("Qingping")) {
                    String macAddress = result.b();
                    Log.e(TAG, BleUtil.toHexString(result.scanRecord));
                    Log.e(TAG, "MAC: " + macAddress);
                    parseSensorData(result.scanRecord);
                    deviceMac = macAddress;
                    bluetoothClient.a();
                    connectDevice(deviceMac);
                }
            }

            @Override
            public void b() {
                Log.i(TAG, "onSearchStopped");
                if (TextUtils.isEmpty(deviceMac)) startSearch();
            }

            @Override
            public void c() {
                Log.i(TAG, "onSearchCanceled");
                if (TextUtils.isEmpty(deviceMac)) startSearch();
            }
        });
    }

    public void connectDevice(String mac) {
        // Both flags are cleared on every attempt, including reconnects from scanHotspot and
        // sendWifiConfig, so a timeout still pending from an earlier send reports nothing.
        dataSent = false;
        joinSucceeded = false;
        // If no device has been found yet, this returns without showing the dialog or calling any
        // listener.
        if (TextUtils.isEmpty(mac)) {
            Log.e(TAG, "connect fail, device not found yet");
            return;
        }

        progressDialog.setMessage("加载中...");
        if (!progressDialog.isShowing()) progressDialog.show();
        // Status 0 counts as connected, and notifications are registered before the bind write.
        // Any other status closes the dialog and reports a failed join.
        bluetoothClient.connect(mac, (status, profile) -> {
            if (status == 0) {
                Log.e(TAG, "连接成功！");
                registerNotifications();
                //绑定设备
                writeCharacteristic(mac, QingpingContract.SERVICE_UUID, QingpingContract.AUTH_CHARACTERISTIC_UUID,
                        QingpingContract.BIND_COMMAND);
            } else {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                if (null != joinApListener)
                    joinApListener.onJoinResult(false);
            }
        });
    }

    /**
     * 发送自定义指令
     */
    public void writeCharacteristic(String mac, UUID big_char_uuid, UUID little_char_uuid, byte[] value) {
        // Whatever UUIDs and value are passed, a 0 response leads to the token write on the auth
        // characteristic and, on its 0 response, to scanHotspot. A non-zero code at either step
        // ends the chain with only the log, and the loading dialog stays up.
        bluetoothClient.b(mac, big_char_uuid, little_char_uuid, value, (responseCode) -> {
            if (responseCode == 0) { //绑定设备成功, 开始进行Token认证
                Log.e(TAG, "绑定设备成功， 开始进行Token认证");
                bluetoothClient.a(mac, QingpingContract.SERVICE_UUID, QingpingContract.AUTH_CHARACTERISTIC_UUID,
                        QingpingContract.TOKEN_COMMAND, (responseCode1) -> {
                            if (responseCode1 == 0) {
                                Log.i(TAG, "Token认证成功！");
                                scanHotspot();
                            }
                        });
            }
        });
    }

    /**
     * 发送扫描热点指令
     */
    public void scanHotspot() {
        //如果设备没有连接
        if (bluetoothClient.b(deviceMac) != 2) {
            // When the status value for deviceMac is not 2, it reconnects instead of writing,
            // which restarts the bind, token and scan chain.
            connectDevice(deviceMac);
            return;
        }

        Log.e(TAG, "开始扫描热点");
        // Clearing the buffer lets retryHotspotScan tell whether any AP packet has arrived since
        // this request.
        apListMessage = null;
        bluetoothClient.a(deviceMac, QingpingContract.SERVICE_UUID, QingpingContract.DATA_CHARACTERISTIC_UUID,
                QingpingContract.SCAN_AP_COMMAND, responseCode -> {
                    // The retry is armed only on a 0 write response, and each retry arms another,
                    // so scans repeat every minute until an AP packet arrives or disconnectDevice
                    // clears the handler.
                    if (responseCode == 0) {
                        Log.i(TAG, "热点扫描成功");
                        //60s没有上报wifi信息，则重新进行扫描

                        handler.postDelayed(() -> retryHotspotScan(), 60 * 1000);
                    }
                });
    }

    /**
     * 60s之后, 如果apListMessage仍然为空，则重新扫描热点
     */
    private void retryHotspotScan() {
        if (apListMessage == null) {
            Log.e(TAG, "开始重新扫描热点");
            scanHotspot();
        }
    }

    /**
     * 发送设备Ap信息,连接无线网络
     */
    public void sendWifiConfig(String wifiName, String wifiPassword) {
        // As in scanHotspot, a status other than 2 triggers a reconnect; these credentials are not
        // kept, so they are not sent after it.
        if (bluetoothClient.b(deviceMac) != 2) {
            Log.i(TAG, "device not connected");
            connectDevice(deviceMac);
            return;
        }


        progressDialog.setMessage("连接中，请稍候");
        if (!progressDialog.isShowing()) progressDialog.show();
        // The payload is the SSID, a comma and the quoted password in the platform default
        // charset; e.g. Home and pass1234 give Home,"pass1234", which is 15 bytes.
        String ap = wifiName + ",\"" + wifiPassword + "\"";
        Log.e(TAG, wifiName);
        byte[] value = ap.getBytes();
        // The header is the payload length plus one, cast to a byte, followed by type 0x9, the
        // same type the join-result notification carries; for the 15-byte example it is [16, 9].
        byte[] header = new byte[]{(byte) ((byte) value.length + 1), 0x9};
        int length = value.length;
        // The first packet is the header plus up to 18 payload bytes, 20 bytes at most.
        if (value.length > 0) { //前18位
            byte[] src1 = ArrayUtils.addAll(header, ArrayUtils.subarray(value, 0, 18));
            bluetoothClient.b(deviceMac, QingpingContract.SERVICE_UUID, QingpingContract.DATA_CHARACTERISTIC_UUID,
                    src1, new BleWriteResponse() {
                @Override
                public void onResponse(int i) {
                    Log.e(TAG, "ap write left: " + i);
                }
            });
            // If the payload is shorter than 18 bytes, all of it goes in this first packet and the
            // loop sends nothing more.
            length -= 0x12;
        }
        //剩下的部分
        while (length > 0) {
            // For a 40-byte payload, the first packet carries bytes 0-17 and leaves length at 22.
            // The loop then sends bytes 18-37, then bytes 38-39 with end clamped to value.length,
            // and stops at -18.
            int begin = value.length - length;
            int end = length > 20 ? begin + 20 : value.length;
            byte[] src1 = ArrayUtils.subarray(value, begin, end);
            bluetoothClient.b(deviceMac, QingpingContract.SERVICE_UUID, QingpingContract.DATA_CHARACTERISTIC_UUID,
                    src1, new BleWriteResponse() {
                @Override
                public void onResponse(int i) {
                    Log.e(TAG, "ap write right: " + i);
                }
            });
            length -= 20; //剩余内容
        }
        // Writes are issued without waiting for their responses, which are only logged. Each call
        // arms its own 60 s timeout, which closes the dialog and reports failure unless
        // joinSucceeded was set.
        dataSent = true;
        handler.postDelayed(() -> onSendTimeout(), 60 * 1000);
    }

    //60s之后，还没有收到消息,隐藏进度条等待
    private void onSendTimeout() {
        if (progressDialog.isShowing()) progressDialog.dismiss();
        if (dataSent && !joinSucceeded) {
            if (null != joinApListener)
                joinApListener.onJoinResult(false);
        }
    }

    /**
     * 注册通知接口
     */
    private void registerNotifications() {
        if (null == deviceMac) return;
        //接收设备的通知
        bluetoothClient.a(deviceMac, QingpingContract.SERVICE_UUID, QingpingContract.NOTIFY_CHARACTERISTIC_UUID,
                new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                Log.e(TAG, bytesToString(value));
                QingpingMessage msg = QingpingMessage.parse(value);
                Log.i(TAG, "notify received :" + msg.toString());
                // Type 0x9 carries the join result: a trimmed code of "00" or "0" sets
                // joinSucceeded before the listener is told of success, and any other code reports
                // failure. The dialog closes even when no listener is set.
                String code = msg.getCode().trim();
                if (msg.getType() == 0x9) {
                    //隐藏进度条
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    if (null != joinApListener) {
                        if (code.equals("00") || code.equals("0")) {
                            joinSucceeded = true;
                            joinApListener.onJoinResult(true);
                        } else {
                            if (!msg.getCode().equals("00"))
                                joinApListener.onJoinResult(false);
                        }
                    }
                }
                //数据粘包处理
                if (msg.isValid()) {
                    //处理ap信息
                    if (msg.getType() == 0x17) {
                        // Only packets that pass isValid reach this point: a first packet replaces
                        // the buffer, later packets append to it, and the last one triggers
                        // delivery.
                        if (msg.isFirst()) apListMessage = msg;
                        else apListMessage.append(msg);
                        if (msg.isLast()) {
                            Log.i(TAG, "ap list msg : " + apListMessage.getData());
                            // The AP list is comma separated. An empty list gives an empty
                            // array.
                            String[] itemList = splitApList(apListMessage.getData());
                            // Duplicate SSIDs are dropped in first-seen order before the listener
                            // gets the list, and the dialog closes only after the last packet.
                            List<String> apList = toUniqueList(itemList);
                            if (null != scanApListener)
                                scanApListener.onApsScanned(apList);
                            //隐藏进度条
                            if (progressDialog.isShowing()) progressDialog.dismiss();
                        }
                    } else if (msg.getType() == 0x18) {
                        //处理传感器信息 和 或者wifi连接信息
                        if (msg.isFirst()) {
                            // Type 0x18 data is reassembled the same way but only logged when
                            // complete; bindDevice takes its sensor values from the advertisement
                            // instead.
                            dataMessage = msg;
                        } else {
                            dataMessage.append(msg);
                        }
                        if (msg.isLast()) {
                            Log.i(TAG, "data msg : " + dataMessage.getData());
                        }

                    }
                }
            }

            @Override
            public void onResponse(int code) {

            }
        });
        //输出自定义通知的内容
        bluetoothClient.a(deviceMac, QingpingContract.SERVICE_UUID,
                QingpingContract.CUSTOM_NOTIFY_CHARACTERISTIC_UUID, new BleNotifyResponse() {
            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    Log.i(TAG, "register notify ok");
                }
            }

            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                // Values from the custom characteristic are only logged, each byte as two
                // lowercase hex digits and a space; e.g. {0x0A, 0xFF} logs "0a ff ".
                StringBuffer buf = new StringBuffer();
                for (byte b : value) {
                    buf.append(String.format("%02x ", b));
                }
                Log.i(TAG, "notify received : " + buf.toString());
            }
        });
    }

    /**
     * 解析Ap信息
     */
    private String[] splitApList(String str) {
        // String.split keeps empty entries in the middle and drops trailing ones, so "A,,B," gives
        // [A, , B].
        if (!TextUtils.isEmpty(str)) return str.split(",");
        return new String[0];
    }

    /**
     * 获取是否可以连接热点
     */
    public void setJoinApResponseListener(JoinApListener listener) {
        // Each kind of listener is held singly: a new one replaces the old, and null turns those
        // callbacks off.
        this.joinApListener = listener;
    }

    /**
     * 设置搜索得到的ap回调
     */
    public void setScanApResponseListener(ScanApListener listener) {
        this.scanApListener = listener;
    }

    interface JoinApListener {
        void onJoinResult(boolean success);
    }

    interface ScanApListener {
        void onApsScanned(List<String> apList);
    }

    /**
     * 绑定设备
     */
    public void bindDevice() {
        // With parsed values these are float strings from parseSensorData, e.g. "26.6".
        String temperature = sensorValues == null ? "0" : sensorValues[0];
        String humidity = sensorValues == null ? "0" : sensorValues[1];
        // The server gets the address without colons, so deviceMac must be set first. On success a
        // CodeMessage(1) goes to RxBus and the view is told; error handling is left to
        // ApiObserver.
        dataManager.bindDevice(new GiftAddRequest(stripMacColons(deviceMac),
                temperature, humidity))
                .compose(baseActivity.getTransformer())
                .subscribe(new ApiObserver<EmptyResponse>(baseActivity, true) {
                    @Override
                    protected void onSuccess(EmptyResponse data) {
                        super.onSuccess(data);
                        //刷新设备列表
                        RxBus.getInstance().post(new CodeMessage(1));
                        //回调设备软绑定方法
                        view4.onBindSuccess();
                    }
                });
    }

    /**
     * 解绑设备
     */
    public void unbindDevice(String deviceId) {
        // Works like bindDevice, but posts CodeMessage(2, deviceId) so subscribers learn which
        // device was removed.
        dataManager.unbindDevice(deviceId).compose(baseActivity.getTransformer())
                .subscribe(new ApiObserver<EmptyResponse>(baseActivity, true) {
                    @Override
                    protected void onSuccess(EmptyResponse data) {
                        super.onSuccess(data);
                        //刷新设备列表
                        RxBus.getInstance().post(new CodeMessage(2, deviceId));
                        //回调设备解绑方法
                        view4.onUnbindSuccess();
                    }
                });
    }

    /**
     * 断开与设备的连接
     */
    public void disconnectDevice() {
        // Pending retries and send timeouts are removed first so they cannot fire afterwards. Once
        // bluetoothClient is null, any later Bluetooth call on this presenter throws
        // NullPointerException.
        handler.removeCallbacksAndMessages(null);
        bluetoothClient.a(deviceMac);
        bluetoothClient = null;
    }

    /**
     * Keeps the first occurrence of each item in order, using a linear contains check; e.g. [A, B,
     * A] gives [A, B].
     */
    private List<String> toUniqueList(String[] itemlist) {
        List<String> res = new ArrayList<>();
        for (String item : itemlist) {
            if (!res.contains(item)) res.add(item);
        }
        return res;
    }

    //去除冒号分隔符
    private String stripMacColons(String mac) {
        // E.g. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
        String padded_mac = mac;
        String padded_mac2 = padded_mac.replaceAll(":", "");
        return padded_mac2;
    }

    /**
     * Bytes print as signed decimals, each followed by a comma, so 0xFF shows as -1; e.g. {1, -1}
     * gives "1,-1,".
     */
    private String bytesToString(byte[] value) {
        StringBuilder builder = new StringBuilder();
        for (byte b : value) {
            builder.append(b);
            builder.append(",");
        }
        return builder.toString();
    }

    /**
     * 解析传感器数据: 从广播数据的十六进制串中读取温度和湿度(小端, 单位0.1)
     */

    private void parseSensorData(byte[] data) {
        // Characters 34-41 are read as two pairs of digit pairs with the second pair as the high
        // part; e.g. "0A01" at 34 gives "010A", which is 266, so 26.6. A hex string shorter than
        // 42 characters makes substring throw inside onDeviceFounded.
        String value_str = BleUtil.toHexString(data);
        String temperature = value_str.substring(34, 36);
        String temperature1 = value_str.substring(36, 38);
        String humidity = value_str.substring(38, 40);
        String humidity1 = value_str.substring(40, 42);
        float temperatureValue = (float) Integer.parseInt(temperature1 + temperature, 16) / 10;
        float humidityValue = (float) Integer.parseInt(humidity1 + humidity, 16) / 10;
        // The array is created once and overwritten on each later parse, so bindDevice sends the
        // latest reading.
        if (null == sensorValues) sensorValues = new String[2];
        sensorValues[0] = temperatureValue + "";
        sensorValues[1] = humidityValue + "";
    }
}
