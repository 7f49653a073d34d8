/*
 * Labels mirror DVDRemoteControlDataKey constant by constant, so name() links the two, and getKey
 * yields the label text. Digit keys keep the digit as their label, e.g. EIGHT gives 8.
 */
package com.calvirio.sdk.model.key;

/**
 * DVD key labels, by key name.
 */
public enum DVDRemoteControlDataKeyCH {
	BACK("返回"),
	BOOT("开机"),
	DOWN("下"),
	EIGHT("8"),
	FF("快进"),
	FIVE("5"),
	FOUR("4"),
	LEFT("左"),
	MENU("菜单"),
	MODE("模式"),
	MUTE("静音"),
	NEXT("下一个"),
	NINE("9"),
	OK("确定"),
	ONE("1"),
	PAUSE("暂停"),
	PLAY("播放"),
	POWER("电源"),
	PRE("上一个"),
	REW("快退"),
	RIGHT("右"),
	SEVEN("7"),
	SIGNAL("信号源"),
	SIX("6"),
	STOP("停止"),
	SWICTH("切换"),
	THREE("3"),
	TITLE("标题"),
	TVPOWER("电视电源"),
	TWO("2"),
	UP("上"),
	VOLUME_ADD("音量+"),
	VOLUME_SUB("音量-"),
	ZERO("0");

	private final String key;

	DVDRemoteControlDataKeyCH(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
