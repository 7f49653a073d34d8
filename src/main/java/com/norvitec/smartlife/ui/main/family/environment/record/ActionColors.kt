/*
 * Maps an action name to the color int used to draw it. Unknown names get DEFAULT_COLOR, as do the
 * purifier and humidifier entries.
 */
package com.norvitec.smartlife.ui.main.family.environment.record

import android.graphics.Color
import androidx.annotation.ColorInt

object ActionColors {
    /**
     * Built on the first getColor call. Because DEFAULT_COLOR is lazy too, it is ready here
     * whatever the declaration order.
     */
    private val COLOR_MAP: HashMap<String, Int> by lazy {
        val hashMap = HashMap<String, Int>()

        hashMap["air_purifier"] = DEFAULT_COLOR
        hashMap["humidifier"] = DEFAULT_COLOR

        hashMap["air_conditioner"] = Color.parseColor("#00B58D")
        hashMap["window"] = Color.parseColor("#FFA739")
        hashMap["fresh_air"] = Color.parseColor("#00B58D")

        hashMap
    }

    private val DEFAULT_COLOR: Int by lazy { Color.parseColor("#4285F4") }

    @ColorInt
    fun getColor(name: String): Int {
        // Names must match exactly, case included.
        return COLOR_MAP[name] ?: DEFAULT_COLOR
    }

}
