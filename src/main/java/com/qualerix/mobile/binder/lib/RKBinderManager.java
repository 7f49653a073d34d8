/*
 * Entry point of the binding library: one shared instance owns the scanner, the GATT link built on
 * that scanner, and the voice-assistant helper. A caller scans through btScanner and connects
 * through btMirror. It then calls bind or getWifiList, which run BindRunnable or WifiListRunnable
 * on the thread pool. The package-private steps awaitHandShaking, bindV1, bindV2 and
 * requestWifiList send over that same link. The protocol version learnt in the handshake lives in
 * BTStateManager and is reset whenever the link drops.
 */
package com.qualerix.mobile.binder.lib;

import com.qualerix.mobile.binder.lib.bean.BdfRequestBean;
import com.qualerix.mobile.binder.lib.bean.BdfResponseBean;
import com.qualerix.mobile.binder.lib.bluetooth.BTAdapterHolder;
import com.qualerix.mobile.binder.lib.bluetooth.BTMirror;
import com.qualerix.mobile.binder.lib.bluetooth.BTScanner;
import com.qualerix.mobile.binder.lib.bluetooth.BTStateManager;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTSendCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTStateChangeListener;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBinderCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IGetWifiListCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;
import com.qualerix.mobile.lib.entity.bean.bluetooth.DeviceBinderData;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Binding a speaker over Bluetooth: scan, connect, handshake (the speaker tells its binder
 * protocol version), the speaker's Wi-Fi list, and sending the network configuration.
 */
public class RKBinderManager {

    static final long HANDSHAKE_TIMEOUT_SECONDS = 10;
    private static final RKBinderManager INSTANCE = new RKBinderManager();

    private final BTScanner scanner = new BTScanner();
    /**
     * The mirror shares this scanner so connect can look up devices found by a scan.
     */
    private final BTMirror mirror = new BTMirror(scanner);
    private final RKBinderAlexaHelper alexa = new RKBinderAlexaHelper(this);

    private RKBinderManager() {
    }

    public static RKBinderManager getInstance() {
        return INSTANCE;
    }

    public static BTScanner btScanner() {
        return INSTANCE.scanner;
    }

    public static BTMirror btMirror() {
        return INSTANCE.mirror;
    }

    public RKBinderAlexaHelper alexa() {
        return alexa;
    }

    public void registerBTStateChangeListener(IBTStateChangeListener listener) {
        // Delegates to the adapter holder, which keeps only the latest listener.
        BTAdapterHolder.getInstance().registerReceiver(listener);
    }

    public void bind(DeviceBinderData data, IBinderCallBack callback) {
        // Returns at once; the work runs on a ThreadPoolHelper thread.
        ThreadPoolHelper.getInstance().threadExecute(new BindRunnable(this, data, callback));
    }

    /** Binds only when the connected speaker is targetDevice. */
    public void bind(String targetDevice, DeviceBinderData data, IBinderCallBack callback) {
        BTDeviceBean current = mirror.getCurrentDevice();
        // Compares against the connected device's advertised name. With nothing connected, or
        // another speaker connected, the callback fails on the calling thread, carrying the
        // connected device or an empty bean when there is none.
        if (current == null || !targetDevice.equals(current.getName())) {
            callback.onSendFailed(generateCurrentBtDevice(),
                    new BleException("ble_device_not_connected", "The device is not connected: " + targetDevice));
            return;
        }
        bind(data, callback);
    }

    public void getWifiList(IGetWifiListCallBack callback) {
        ThreadPoolHelper.getInstance().threadExecute(new WifiListRunnable(this, callback));
    }

    public void getWifiList(String deviceName, IGetWifiListCallBack callback) {
        BTDeviceBean current = mirror.getCurrentDevice();
        // Same check as the targeted bind, failing through onGetFailed.
        if (current == null || !deviceName.equals(current.getName())) {
            callback.onGetFailed(generateCurrentBtDevice(),
                    new BleException("ble_device_not_connected", "The device is not connected: " + deviceName));
            return;
        }
        getWifiList(callback);
    }

    /**
     * Blocks (off the main thread) until the connected speaker has told its protocol version;
     * asks for it once when not known yet. Gives up after HANDSHAKE_TIMEOUT_SECONDS, leaving
     * version 0.
     */
    void awaitHandShaking() {
        // A non-zero version means this link has already handshaken; disconnect resets it to 0, so
        // each new connection handshakes again. When not connected there is no one to ask.
        if (BTStateManager.getInstance().getCurrentVersion() != 0 || !mirror.isConnected()) {
            return;
        }
        // The latch lets the calling thread wait for the GATT callback thread. Both the failure
        // path and the reply path count it down, so the wait ends early either way.
        final CountDownLatch latch = new CountDownLatch(1);
        mirror.send(BdfRequestBean.newBuilder().topic("handshake").toJson(), new IBTSendCallBack<Object>() {
            @Override
            public void onSendFailed(BTDeviceBean btDeviceBean, BleException bleException) {
                Logger.e("handshake failed: " + bleException);
                latch.countDown();
            }

            @Override
            public void onResponse(BTDeviceBean btDeviceBean, Object obj) {
                // Example: a reply whose data map holds version 2 stores 2; a missing data map or
                // a non-numeric version leaves 0.
                BdfResponseBean<?> bean = JSONHelper.fromJson((String) obj, BdfResponseBean.class, Map.class);
                Object version = bean == null || bean.getData() == null ? null : ((Map<?, ?>) bean.getData()).get("version");
                if (version instanceof Number) {
                    BTStateManager.getInstance().setCurrentVersion(((Number) version).intValue());
                }
                latch.countDown();
            }
        });
        try {
            // The timeout result isn't checked: after 10 s with no answer the version simply stays
            // 0.
            latch.await(HANDSHAKE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and carries on as if timed out.
            Thread.currentThread().interrupt();
        }
        // Only version-2 speakers get the getSn request. Its reply goes to DeviceIdCallBack and
        // isn't awaited, so this method can return before the id is known.
        if (BTStateManager.getInstance().getCurrentVersion() == 2) {
            mirror.send(BdfRequestBean.newBuilder().topic("getSn").toJson(),
                    new BdfResponseCallBack(this, new DeviceIdCallBack(this), String.class));
        }
    }

    void bindV1(String json, IBinderCallBack callback) {
        // Version-1 path: the caller's JSON is sent as is, and the reply goes straight to
        // BinderSendCallBack.
        mirror.send(json, new BinderSendCallBack(this, callback));
    }

    void bindV2(DeviceBinderData data, IBinderCallBack callback) {
        // Version-2 path: the data is wrapped in a bind envelope, and the reply passes through
        // BdfResponseCallBack before reaching BinderSendCallBack.
        String json = BdfRequestBean.<DeviceBinderData>newBuilder().topic("bind").data(data).toJson();
        mirror.send(json, new BdfResponseCallBack(this, new BinderSendCallBack(this, callback), Object.class));
    }

    void requestWifiList(String data, IGetWifiListCallBack callback) {
        // WifiListTypeToken supplies the generic list type the reply is parsed into.
        mirror.send(data, new BdfResponseCallBack(this, new WifiListSendCallBack(this, callback),
                new WifiListTypeToken(this).getType()));
    }

    BTDeviceBean generateCurrentBtDevice() {
        BTDeviceBean current = mirror.getCurrentDevice();
        // Never returns null, so failure callbacks always receive a bean.
        return current == null ? new BTDeviceBean() : current;
    }

    public void releaseBT() {
        // Clearing the found list makes a later connect fail until a new scan finds the speaker;
        // disconnect also resets the handshake state.
        scanner.stopBTScanAndClearList();
        mirror.disconnect();
    }
}
