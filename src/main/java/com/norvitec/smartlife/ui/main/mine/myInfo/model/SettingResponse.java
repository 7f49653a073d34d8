package com.norvitec.smartlife.ui.main.mine.myInfo.model;

/**
 * User settings as the cloud answers them after an update.
 */
public class SettingResponse {
}
