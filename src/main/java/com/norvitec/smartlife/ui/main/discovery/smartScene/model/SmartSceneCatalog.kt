/*
 * Every function builds a fresh SmartSceneItem or SmartSceneDetail per call, so nothing is cached
 * or shared. The first item argument is the configType, 0 to 4. Each detail wraps the matching
 * item builder, so a detail's scene has the same values as the list entry. envItems and dailyItems
 * return the two groups in a fixed order.
 */
package com.norvitec.smartlife.ui.main.discovery.smartScene.model

import com.norvitec.smartlife.R

/**
 * The fixed smart scenes: environment ones (env alarm, sleep, clean) and daily-life ones
 * (leaving, back home), with their detail pages.
 */
object SmartSceneCatalog {

    fun envItem() = SmartSceneItem(0, "环境预警", R.drawable.bg_smart_scene_env, "室内空气超标时自动净化")
    fun sleepItem() = SmartSceneItem(1, "睡眠模式", R.drawable.bg_smart_scene_sleep, "入睡时调节空气、空调和灯光")
    fun cleanItem() = SmartSceneItem(2, "清扫模式", R.drawable.bg_smart_scene_clean, "定时让扫地机器人打扫")
    fun leavingItem() = SmartSceneItem(3, "离家模式", R.drawable.bg_smart_scene_leaving, "离家时关闭空调和灯光")
    fun homeItem() = SmartSceneItem(4, "回家模式", R.drawable.bg_smart_scene_home, "回家时打开电视和空调")

    fun envItems(): List<SmartSceneItem> = listOf(envItem(), sleepItem(), cleanItem())
    fun dailyItems(): List<SmartSceneItem> = listOf(leavingItem(), homeItem())

    fun envDetail() = SmartSceneDetail(envItem(), "Environment Alarm", "检测到室内空气质量超标时，自动打开新风系统。")
    fun sleepDetail() = SmartSceneDetail(sleepItem(), "Sleep Mode", "入睡时打开空气净化器，调节空调温度并关闭灯光。")
    fun cleanDetail() = SmartSceneDetail(cleanItem(), "Clean Mode", "在设定的时间让扫地机器人开始清扫。")
    fun leaveDetail() = SmartSceneDetail(leavingItem(), "Leaving Mode", "离家时关闭空调和所有灯光。")
    fun backDetail() = SmartSceneDetail(homeItem(), "Back Home Mode", "回家时打开电视和空调。")
}
