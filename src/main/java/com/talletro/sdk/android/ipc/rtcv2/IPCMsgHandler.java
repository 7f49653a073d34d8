/*
 * Works out the message type of an incoming device message from its command number, read from a
 * cmd element in XML or a "cmd" integer in JSON, and looks it up with
 * IPCMsgApiType.getSipTypeByRespondCmd.
 */
package com.talletro.sdk.android.ipc.rtcv2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class IPCMsgHandler {

	/**
	 * 从XML数据的cmd节点解析消息类型
	 * 
	 * @return IPCMsgApiType
	 */
	protected static IPCMsgApiType parseXMLData(String xmlData) {
		Pattern praiseID = Pattern.compile("<cmd>[^>]*</cmd>");
		Matcher php = praiseID.matcher(xmlData);
		// "null" marks that no cmd element was found.
		String cmd = "null";
		if (php.find()) {
			cmd = php.group();
		}
		// The tags are cut off by offset, e.g. "<cmd>160</cmd>" gives substring(5, 9) = "160".
		// Empty "<cmd></cmd>" gives "", which maps to UNKNOWN_MSG_API_TYPE.
		int start_php = "<cmd>".length();
		int end_php = cmd.length() - "</cmd>".length();
		if (!cmd.equals("null")) {
			return IPCMsgApiType.getSipTypeByRespondCmd(cmd.substring(start_php, end_php));
		} else {
			return IPCMsgApiType.UNKNOWN_MSG_API_TYPE;
		}
	}

	/**
	 * 从JSON数据的cmd字段解析消息类型
	 * 
	 * @return IPCMsgApiType
	 */

	protected static IPCMsgApiType parseJsonData(String jsonData) {
		// A missing or non-integer "cmd", or invalid JSON, lands in the catch and yields
		// UNKNOWN_MSG_API_TYPE.
		try {
			JSONObject jsonObject = new JSONObject(jsonData);
			int cmd = jsonObject.getInt("cmd");
			return IPCMsgApiType.getSipTypeByRespondCmd(String.valueOf(cmd));
		} catch (Exception e) {
			return IPCMsgApiType.UNKNOWN_MSG_API_TYPE;
		}
	}
}
