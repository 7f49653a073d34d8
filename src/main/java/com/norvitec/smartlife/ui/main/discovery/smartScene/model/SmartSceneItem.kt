/*
 * Immutable holder read through same-named functions. Being Serializable lets it travel as an
 * Intent or Bundle extra, and imageRes is a drawable resource id.
 */
package com.norvitec.smartlife.ui.main.discovery.smartScene.model

import java.io.Serializable

/**
 * One smart scene of the discovery page: its config type (0 env alarm, 1 sleep, 2 clean robot,
 * 3 leaving, 4 home), name, picture and short text.
 */
class SmartSceneItem(
        private val configType: Int,
        private val name: String,
        private val imageRes: Int,
        private val summary: String
) : Serializable {
    fun configType(): Int = configType
    fun name(): String = name
    fun imageRes(): Int = imageRes
    fun summary(): String = summary
}
