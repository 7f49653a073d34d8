package com.norvitec.smartlife.ui.main.mine.myInfo.model;

/**
 * Body of the user settings update.
 */
public class SettingRequest {
}
