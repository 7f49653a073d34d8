/*
 * Base floating-window view: a black frame whose own click calls a replaceable callback.
 * Subclasses add the video view and release playback in onRemoved.
 */
package com.norvitec.smartlife.widget.floatview

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout

/**
 * Content of the floating video window: a tap runs the click listener (usually reopening the
 * camera screen).
 */
open class VideoFloatView(context: Context) : FrameLayout(context) {

    private var onViewClick: (() -> Unit)? = null

    init {
        setBackgroundColor(Color.BLACK)
        // Reads the field at click time, so a listener set later still runs; with none set, a tap
        // does nothing.
        setOnClickListener { onViewClick?.invoke() }
    }

    fun setOnViewClickListener(listener: () -> Unit) {
        onViewClick = listener
    }

    /** The window was taken away; subclasses stop what they play. */
    open fun onRemoved() {
    }
}
