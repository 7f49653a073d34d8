/*
 * TV key strings, with the constants sorted alphabetically and a twin of each in
 * TVRemoteControlDataKeyCH. Table lookups must use getKey, since CHANNEL_ADD is ch+, PRE is
 * previous, VOLUME_SUB is vol-, and the digits are 0 to 9.
 */
package com.calvirio.sdk.model.key;

/**
 * TV key names as the remote-control code tables store them.
 */
public enum TVRemoteControlDataKey {
	AUDIOMODEL("audiomodel"),
	BACK("back"),
	BOOT("boot"),
	BROWSE("browse"),
	CHANNEL_ADD("ch+"),
	CHANNEL_SUB("ch-"),
	CHILDLOCK("childlock"),
	DEL("del"),
	/**
	 * The table string is the four characters -/-- and is matched exactly as written.
	 */
	DIGIT("-/--"),
	DOWN("down"),
	EIGHT("8"),
	EXIT("exit"),
	FAVOURITE("favourite"),
	FF("ff"),
	FIVE("5"),
	FOUR("4"),
	IMAGEMODEL("imagemodel"),
	INFO("info"),
	LEFT("left"),
	MENU("menu"),
	MUTE("mute"),
	NEXT("next"),
	NICAM("nicam"),
	NINE("9"),
	OK("ok"),
	ONE("1"),
	PAUSE("pause"),
	PLAY("play"),
	POWER("power"),
	PRE("previous"),
	REW("rew"),
	RIGHT("right"),
	SCREENSHOT("screenshot"),
	SEVEN("7"),
	SIGNAL("signal"),
	SIX("6"),
	SLEEP("sleep"),
	SOUND("sound"),
	SPIN("spin"),
	STOP("stop"),
	THREE("3"),
	TIMER("timer"),
	TVSWAP("tvswap"),
	TVSYS("tvsys"),
	TWO("2"),
	UP("up"),
	VOLUME_ADD("vol+"),
	VOLUME_SUB("vol-"),
	ZERO("0"),
	ZOOM("zoom");

	private final String key;

	TVRemoteControlDataKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
