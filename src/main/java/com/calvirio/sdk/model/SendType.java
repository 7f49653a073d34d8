package com.calvirio.sdk.model;

public enum SendType {

	/**红外方式发送*/
	Infrared,
	/**射频方式发送*/
	RadioFrequency,
	/** 智能红外模式*/
	RadioFrequencySP,
	/**SDK对接数据中转转发红外*/
	Trunk
}
