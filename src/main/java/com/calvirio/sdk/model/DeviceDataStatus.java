package com.calvirio.sdk.model;

/**
 * Result states reported for learning, sending and saving, with one learning-success value per
 * signal kind.
 */
public enum DeviceDataStatus {

	/** 红外学习成功 */
	DATA_LEARNING_SUCCESS,

	/** 433学习成功 */
	DATA_LEARNING_SUCCESS_433,

	/** 315学习成功 */
	DATA_LEARNING_SUCCESS_315,

	/** 学习失败 */
	DATA_LEARNING_FAILED,

	/** 发送指令成功 */
	DATA_SEND_OK,

	/** 保存成功 */
	DATA_SAVE_SUCCESS

}
