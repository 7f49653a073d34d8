/*
 * Loads the voice-help string arrays from application resources once, when the companion is first
 * accessed. helpList feeds the speech adapter's help row. helpArrays groups five device
 * categories, and detailTitles holds their titles.
 */
package com.norvitec.smartlife.ui.main.speech

import androidx.annotation.ArrayRes
import com.norvitec.smartlife.R
import com.norvitec.smartlife.App

class VoiceHelpData {

    companion object {
        val helpList = readStringArray(R.array.voice_help_array).toList()

        /**
         * Fixed order: light, air conditioning, curtain, sweeper, then control profile.
         */
        val helpArrays = arrayListOf(
                readStringArray(R.array.voice_help_light),
                readStringArray(R.array.voice_help_air_condition),
                readStringArray(R.array.voice_help_curtain),
                readStringArray(R.array.voice_help_sweeper),
                readStringArray(R.array.voice_help_ctrl_profile)
        )

        val detailTitles = readStringArray(R.array.voice_help_detail_title).toList()

        /**
         * All arrays are read eagerly in the companion initializer, so App.getApplication() must
         * already return the application before VoiceHelpData is first touched.
         */
        private fun readStringArray(@ArrayRes id: Int): Array<String> {
            return App.getApplication().resources.getStringArray(id)
        }
    }

}
