/*
 * One scope row, with its binding state toward the edited group and whether it can be toggled.
 */
package com.norvitec.smartlife.ui.main.mine.group.model

data class GroupScopeBean(
    val id: String = "",
    val name: String = "",
    /** 当前编辑群组中是否已绑定区域 */
    var bound: Boolean = false,
    var self: Boolean = false,
    var enabled: Boolean = true,
    var group_name: String = ""
)
