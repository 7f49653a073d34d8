/*
 * Snapshot of a remote's state: one AirKey per control category plus keyValue, the code string
 * last looked up. AirV1Command.getCurrStatus fills power, mode, temperature and keyValue and
 * leaves the rest null. equals and hashCode cover all eight fields, each null-safe, so statuses
 * can be compared or used as map keys.
 */
package com.calvirio.sdk.model;

/**
 * 空调当前状态：各类按键及对应的遥控码键值
 * 
 * 
 */
public class AirStatus {

	private AirKey power;
	private AirKey mode;
	private AirKey speed;
	private AirKey temp;

	private AirKey windUp;
	private AirKey windLeft;
	private AirKey sleep;

	/**
	 * Code string whose KeyCode was last requested, e.g. an "a"-prefixed mode-plus-temperature key
	 * built in AirV1Command.
	 */
	private String keyValue;

	public AirKey getPower() {
		return power;
	}

	public void setPower(AirKey power) {
		this.power = power;
	}

	public AirKey getMode() {
		return mode;
	}

	public void setMode(AirKey mode) {
		this.mode = mode;
	}

	public AirKey getSpeed() {
		return speed;
	}

	public void setSpeed(AirKey speed) {
		this.speed = speed;
	}

	public AirKey getTemp() {
		return temp;
	}

	public void setTemp(AirKey temp) {
		this.temp = temp;
	}

	public AirKey getWindUp() {
		return windUp;
	}

	public void setWindUp(AirKey windUp) {
		this.windUp = windUp;
	}

	public AirKey getWindLeft() {
		return windLeft;
	}

	public void setWindLeft(AirKey windLeft) {
		this.windLeft = windLeft;
	}

	public AirKey getSleep() {
		return sleep;
	}

	public void setSleep(AirKey sleep) {
		this.sleep = sleep;
	}

	public String getKeyValue() {
		return keyValue;
	}

	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier hash where a null field adds 0. Worked example: all fields null
		// gives 31^8 = 852891037441, which wraps in int arithmetic to -1807454463.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((keyValue == null) ? 0 : keyValue.hashCode());
		result = prime * result + ((mode == null) ? 0 : mode.hashCode());
		result = prime * result + ((power == null) ? 0 : power.hashCode());
		result = prime * result + ((sleep == null) ? 0 : sleep.hashCode());
		result = prime * result + ((speed == null) ? 0 : speed.hashCode());
		result = prime * result + ((temp == null) ? 0 : temp.hashCode());
		result = prime * result + ((windLeft == null) ? 0 : windLeft.hashCode());
		result = prime * result + ((windUp == null) ? 0 : windUp.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance never equals an AirStatus.
		if (getClass() != obj.getClass())
			return false;
		AirStatus other = (AirStatus) obj;
		if (keyValue == null) {
			if (other.keyValue != null)
				return false;
		} else if (!keyValue.equals(other.keyValue))
			return false;
		// AirKey does not override equals, so the key fields match only when both statuses hold
		// the very same AirKey instances or both are null.
		if (mode == null) {
			if (other.mode != null)
				return false;
		} else if (!mode.equals(other.mode))
			return false;
		if (power == null) {
			if (other.power != null)
				return false;
		} else if (!power.equals(other.power))
			return false;
		if (sleep == null) {
			if (other.sleep != null)
				return false;
		} else if (!sleep.equals(other.sleep))
			return false;
		if (speed == null) {
			if (other.speed != null)
				return false;
		} else if (!speed.equals(other.speed))
			return false;
		if (temp == null) {
			if (other.temp != null)
				return false;
		} else if (!temp.equals(other.temp))
			return false;
		if (windLeft == null) {
			if (other.windLeft != null)
				return false;
		} else if (!windLeft.equals(other.windLeft))
			return false;
		if (windUp == null) {
			if (other.windUp != null)
				return false;
		} else if (!windUp.equals(other.windUp))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints all eight fields; AirKey has no toString override, so non-null keys print in the
		// default Object form.
		return "AirStatus [power=" + power + ", mode=" + mode
				+ ", speed=" + speed + ", temp=" + temp + ", windUp="
				+ windUp + ", windLeft=" + windLeft + ", sleep=" + sleep
				+ ", keyValue=" + keyValue + "]";
	}

}
