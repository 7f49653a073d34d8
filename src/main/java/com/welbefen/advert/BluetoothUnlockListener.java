/*
 * BluetoothManager posts each outcome to the main looper before calling this, so implementations
 * run on the main thread.
 */
package com.welbefen.advert;

/**
 * 蓝牙开门结果：1 为已开门，其它为失败
 */
public interface BluetoothUnlockListener {
    void onUnlockResult(int result);
}
