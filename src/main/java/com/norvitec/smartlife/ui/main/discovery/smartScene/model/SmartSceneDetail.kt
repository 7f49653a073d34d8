/*
 * Immutable holder: the constructor values are private and read only through same-named functions,
 * so Java calls sceneItem() rather than a getter.
 */
package com.norvitec.smartlife.ui.main.discovery.smartScene.model

/**
 * The detail page of a smart scene: the scene, its English name and its description.
 */
class SmartSceneDetail(
        private val sceneItem: SmartSceneItem,
        private val englishName: String,
        private val description: String
) {
    fun sceneItem(): SmartSceneItem = sceneItem
    fun englishName(): String = englishName
    fun description(): String = description
}
