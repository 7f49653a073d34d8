/*
 * Holds a state's number and name for subclasses to define as constants. toString gives the name,
 * and the protected constructor limits creation to subclasses and this package.
 */
package com.cynonex.voip.sdk;

/**
 * 状态常量的基类：编号与名称；状态以实例本身区分（引用比较）
 */
public class EVVoipState {
	private final int stateId;
	private final String stateName;

	protected EVVoipState(int stateId, String stateName) {
		this.stateId = stateId;
		this.stateName = stateName;
	}

	public int getStateId() {
		return stateId;
	}

	public String getStateName() {
		return stateName;
	}

	@Override
	public String toString() {
		return stateName;
	}
}
