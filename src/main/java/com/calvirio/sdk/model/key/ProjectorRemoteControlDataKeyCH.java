/*
 * Labels for projector keys, linked to ProjectorRemoteControlDataKey by constant name; getKey
 * returns the label, e.g. KEYSTONE_ADD gives 梯形+ and VOL_SUB gives 音量-.
 */
package com.calvirio.sdk.model.key;

/**
 * Projector key labels, by key name.
 */
public enum ProjectorRemoteControlDataKeyCH {
	BOOT("开机"),
	DOWN("下"),
	EXIT("退出"),
	FOCUS_ADD("焦距+"),
	FOCUS_SUB("焦距-"),
	KEYSTONE_ADD("梯形+"),
	KEYSTONE_SUB("梯形-"),
	LEFT("左"),
	LIGHTNESS("亮度"),
	MENU("菜单"),
	MUTE("静音"),
	NEXT("下一个"),
	OK("确定"),
	PAUSE("暂停"),
	POWER("电源"),
	POWEROFF("关机"),
	PRE("上一个"),
	RIGHT("右"),
	SIGNAL("信号源"),
	UP("上"),
	VOL_ADD("音量+"),
	VOL_SUB("音量-");

	private final String key;

	ProjectorRemoteControlDataKeyCH(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
