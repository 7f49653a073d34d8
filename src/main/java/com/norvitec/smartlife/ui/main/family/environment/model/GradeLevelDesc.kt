/*
 * Describes one air quality grade band: a parsed color int, a range title and health text.
 */
package com.norvitec.smartlife.ui.main.family.environment.model

data class GradeLevelDesc(val color: Int, val title: String, val desc: String)
