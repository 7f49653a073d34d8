/*
 * Extension functions that mark each SmartSceneConfigView in a scene's configuration layout as
 * having or lacking a matching device. They work from the set of device type ids found across the
 * user's subareas. SmartSceneDetailActivity picks one bind function for each scene and calls it
 * when the device list arrives. The two id lists at the bottom are shared by every function that
 * fills the air condition or light views.
 */
package com.norvitec.smartlife.ui.main.discovery.smartScene

import android.view.View
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.main.discovery.smartScene.widget.SmartSceneConfigView

/**
 * Returns true at the first id in types that is also in allTypes, and false for an empty types
 * list.
 */
private fun SmartSceneDetailActivity.containsAnyType(allTypes: HashSet<Int>, types: List<Int>): Boolean {
    types.forEach { type ->
        if (allTypes.contains(type)) {
            return true
        }
    }
    return false
}

fun SmartSceneDetailActivity.bindAirFresh(view: View, types: HashSet<Int>) {
    view.findViewById<SmartSceneConfigView>(R.id.view_air_fresh).setHasDevice(types.contains(6300))
}

fun SmartSceneDetailActivity.bindAirCleanerGroup(view: View, types: HashSet<Int>) {
    val viewAirCleaner = view.findViewById<SmartSceneConfigView>(R.id.view_air_cleaner)
    val viewAirCondition = view.findViewById<SmartSceneConfigView>(R.id.view_air_condition)
    val viewLight = view.findViewById<SmartSceneConfigView>(R.id.view_light)

    viewAirCleaner.setHasDevice(types.contains(6100))
    // For example, with types {4005, 6100} the air cleaner and light views get true and the air
    // condition view gets false.
    viewAirCondition.setHasDevice(containsAnyType(types, airConditionTypeIds))
    viewLight.setHasDevice(containsAnyType(types, lightTypeIds))
}

fun SmartSceneDetailActivity.bindRobotClean(view: View, types: HashSet<Int>) {
    view.findViewById<SmartSceneConfigView>(R.id.view_robot_clean).setHasDevice(types.contains(6004))
}

fun SmartSceneDetailActivity.bindAirConditionAndLight(view: View, types: HashSet<Int>) {
    val viewAirCondition = view.findViewById<SmartSceneConfigView>(R.id.view_air_condition)
    val viewLight = view.findViewById<SmartSceneConfigView>(R.id.view_light)

    viewAirCondition.setHasDevice(containsAnyType(types, airConditionTypeIds))
    viewLight.setHasDevice(containsAnyType(types, lightTypeIds))
}

fun SmartSceneDetailActivity.bindTvAndAirCondition(view: View, types: HashSet<Int>) {
    val viewTv = view.findViewById<SmartSceneConfigView>(R.id.view_tv)
    val viewAirCondition = view.findViewById<SmartSceneConfigView>(R.id.view_air_condition)

    viewTv.setHasDevice(types.contains(6002))
    viewAirCondition.setHasDevice(containsAnyType(types, airConditionTypeIds))
}

/**
 * The light view is marked as having a device if any one of these ids is in the set.
 */
private val lightTypeIds = listOf(
        4001, 4000, 4005, 4004
)

private val airConditionTypeIds = listOf(
        6003, 6202
)
