/*
 * Event that carries whether a group is left empty.
 */
package com.norvitec.smartlife.ui.main.mine.group

data class GroupSettingEvent(val isGroupEmpty: Boolean)
