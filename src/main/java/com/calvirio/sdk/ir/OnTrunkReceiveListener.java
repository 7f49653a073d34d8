/*
 * Has a single method, so a lambda can implement it.
 */
package com.calvirio.sdk.ir;

/**
 * Receives pass-through (trunk) data the device sends back.
 */
public interface OnTrunkReceiveListener {
	void onTrunkReceive(byte[] data);
}
