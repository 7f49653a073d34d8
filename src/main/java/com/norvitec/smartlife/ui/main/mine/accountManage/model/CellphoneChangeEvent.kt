/*
 * Carries the new cellphone number posted on RxBus after a successful change.
 */
package com.norvitec.smartlife.ui.main.mine.accountManage.model

data class CellphoneChangeEvent(val cellphone: String)
