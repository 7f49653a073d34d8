/*
 * Labels for TV keys; getKey returns the label, and the constants match TVRemoteControlDataKey by
 * name. DIGIT keeps -/-- and the digit keys keep their digit. The others are Chinese text, e.g.
 * NICAM gives 丽音 and TVSYS gives 制式.
 */
package com.calvirio.sdk.model.key;

/**
 * TV key labels, by key name.
 */
public enum TVRemoteControlDataKeyCH {
	AUDIOMODEL("音效模式"),
	BACK("返回"),
	BOOT("开机"),
	BROWSE("浏览"),
	CHANNEL_ADD("频道+"),
	CHANNEL_SUB("频道-"),
	CHILDLOCK("童锁"),
	DEL("删除"),
	DIGIT("-/--"),
	DOWN("下"),
	EIGHT("8"),
	EXIT("退出"),
	FAVOURITE("喜爱"),
	FF("快进"),
	FIVE("5"),
	FOUR("4"),
	IMAGEMODEL("图像模式"),
	INFO("信息"),
	LEFT("左"),
	MENU("菜单"),
	MUTE("静音"),
	NEXT("下一个"),
	NICAM("丽音"),
	NINE("9"),
	OK("确定"),
	ONE("1"),
	PAUSE("暂停"),
	PLAY("播放"),
	POWER("电源"),
	PRE("上一个"),
	REW("快退"),
	RIGHT("右"),
	SCREENSHOT("截屏"),
	SEVEN("7"),
	SIGNAL("信号源"),
	SIX("6"),
	SLEEP("睡眠"),
	SOUND("伴音"),
	SPIN("旋转"),
	STOP("停止"),
	THREE("3"),
	TIMER("定时"),
	TVSWAP("画面切换"),
	TVSYS("制式"),
	TWO("2"),
	UP("上"),
	VOLUME_ADD("音量+"),
	VOLUME_SUB("音量-"),
	ZERO("0"),
	ZOOM("缩放");

	private final String key;

	TVRemoteControlDataKeyCH(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
