package com.norvitec.smartlife.ui.main.family.robot.qualerix

import androidx.fragment.app.Fragment

// 创建fragment事件
data class AddFragmentEvent(val fragment: Fragment, val clearStack: Boolean)
