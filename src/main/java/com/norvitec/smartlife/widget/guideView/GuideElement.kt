/*
 * Holds how one overlay view is placed: a view or layout resource, a direction from the anchor,
 * alignment flags and margins.
 */
package com.norvitec.smartlife.widget.guideView

import android.view.View

class GuideElement private constructor() {

    lateinit var margin: Margin
    var view: View? = null
        private set
    var layoutId = -1
        private set
    lateinit var direction: Anchor.Direction

    // alignment flags, see applyAlignment
    var alignment = 6
        private set

    /**
     * -1 has every flag bit set.
     */
    var anchorAlignment = -1
        private set

    data class Margin(val left: Int, val top: Int, val right: Int, val bottom: Int) {
        companion object {
            val ZERO = Margin(0, 0, 0, 0)
        }
    }

}
