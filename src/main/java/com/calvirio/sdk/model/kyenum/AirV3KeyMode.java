/*
 * An immutable set of flags telling which key fields a code table fills. equals and hashCode both
 * use all six flags, so patterns work as HashMap keys and in sets.
 */
package com.calvirio.sdk.model.kyenum;

import java.io.Serializable;

/**
 * Which of the six fields of a "mode_speed_temp_windU_windL_sleep" key hold a value. Two patterns
 * are equal when the same fields are present.
 */
public class AirV3KeyMode implements Serializable {

	private static final long serialVersionUID = 1L;

	private final boolean mode;
	private final boolean speed;
	private final boolean temp;
	private final boolean u;
	private final boolean l;
	private final boolean sleep;

	public AirV3KeyMode(boolean mode, boolean speed, boolean temp, boolean u, boolean l, boolean sleep) {
		this.mode = mode;
		this.speed = speed;
		this.temp = temp;
		this.u = u;
		this.l = l;
		this.sleep = sleep;
	}

	public boolean isMode() {
		return mode;
	}

	public boolean isSpeed() {
		return speed;
	}

	public boolean isTemp() {
		return temp;
	}

	public boolean isU() {
		return u;
	}

	public boolean isL() {
		return l;
	}

	public boolean isSleep() {
		return sleep;
	}

	@Override
	public boolean equals(Object o) {
		// Also false for null.
		if (!(o instanceof AirV3KeyMode)) {
			return false;
		}
		AirV3KeyMode k = (AirV3KeyMode) o;
		return mode == k.mode && speed == k.speed && temp == k.temp && u == k.u && l == k.l && sleep == k.sleep;
	}

	@Override
	public int hashCode() {
		// The flags pack into bits 0 to 5, so each pattern gets its own hash from 0 to 63; mode
		// and temp alone give 1 | 4 = 5.
		return (mode ? 1 : 0) | (speed ? 2 : 0) | (temp ? 4 : 0) | (u ? 8 : 0) | (l ? 16 : 0) | (sleep ? 32 : 0);
	}
}
