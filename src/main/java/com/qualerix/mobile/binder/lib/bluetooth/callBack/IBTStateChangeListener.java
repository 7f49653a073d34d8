/*
 * Has a single method, so it can be given as a lambda.
 */
package com.qualerix.mobile.binder.lib.bluetooth.callBack;

/** The phone's Bluetooth was switched on (true) or off (false). */
public interface IBTStateChangeListener {
    void onBTStateChange(boolean isOpen);
}
