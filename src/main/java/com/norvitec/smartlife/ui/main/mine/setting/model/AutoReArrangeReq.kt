/*
 * Holds one boolean flag, auto, as an immutable data class value.
 */
package com.norvitec.smartlife.ui.main.mine.setting.model

data class AutoReArrangeReq(val auto: Boolean)
