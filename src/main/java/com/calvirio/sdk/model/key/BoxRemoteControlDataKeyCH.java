/*
 * getKey returns the display label. The constants mirror BoxRemoteControlDataKey, so
 * valueOf(key.name()) finds a label, e.g. TVPOWER gives 电视电源.
 */
package com.calvirio.sdk.model.key;

/**
 * Box key labels, by key name.
 */
public enum BoxRemoteControlDataKeyCH {
	BACK("返回"),
	BOOT("开机"),
	DOWN("下"),
	EXIT("退出"),
	LEFT("左"),
	MENU("菜单"),
	MUTE("静音"),
	OK("确定"),
	POWER("电源"),
	RIGHT("右"),
	SIGNAL("信号源"),
	TVPOWER("电视电源"),
	UP("上"),
	VOLUME_ADD("音量+"),
	VOLUME_SUB("音量-");

	private final String key;

	BoxRemoteControlDataKeyCH(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
