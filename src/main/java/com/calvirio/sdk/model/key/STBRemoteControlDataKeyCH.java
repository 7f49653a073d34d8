/*
 * Display labels for set-top box keys; getKey returns the label, not a table string. Each constant
 * has a twin in STBRemoteControlDataKey, so valueOf(key.name()) finds the label, e.g. LOOPPLAY
 * gives 轮播. Digit keys keep the digit itself as their label.
 */
package com.calvirio.sdk.model.key;

/**
 * STB key labels, by key name.
 */
public enum STBRemoteControlDataKeyCH {
	BACK("返回"),
	BLUE("蓝"),
	BOOT("开机"),
	CHANNEL_ADD("频道+"),
	CHANNEL_SUB("频道-"),
	DOWN("下"),
	EIGHT("8"),
	EPG("节目指南"),
	EXIT("退出"),
	FAVOURITE("喜爱"),
	FIVE("5"),
	FOUR("4"),
	GREEN("绿"),
	GUIDE("导视"),
	INFO("信息"),
	INPUTMETHOD("输入法"),
	INTERACTIVE("互动"),
	LEFT("左"),
	LIVE("直播"),
	LOCATION("定位"),
	LOOPPLAY("轮播"),
	MENU("菜单"),
	MUTE("静音"),
	NEXT("下一个"),
	NINE("9"),
	OK("确定"),
	ONE("1"),
	POWER("电源"),
	PRE("上一个"),
	RECALL("回看"),
	RED("红"),
	RIGHT("右"),
	SERVICE("服务"),
	SET("设置"),
	SEVEN("7"),
	SIGNAL("信号源"),
	SIX("6"),
	THREE("3"),
	TRACK("声道"),
	TVPOWER("电视电源"),
	TWO("2"),
	UP("上"),
	VOD("点播"),
	VOLUME_ADD("音量+"),
	VOLUME_SUB("音量-"),
	YELLOW("黄"),
	ZERO("0");

	private final String key;

	STBRemoteControlDataKeyCH(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
